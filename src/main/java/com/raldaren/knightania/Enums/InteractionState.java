/*
 * Declares eight plain constants with no fields or methods; name() returns each identifier as
 * spelled.
 */
package com.raldaren.knightania.Enums;

public enum InteractionState
{
	GotInteraction,
	Show,
	Accept,
	Dismiss,
	IgnoreByFreq,
	IgnoreByOneOfAType,
	IgnoreByTutorial,
	InvalidModel
}
