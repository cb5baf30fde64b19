/*
 * Declares six plain constants with no fields or methods; ordinal() follows declaration order.
 */
package com.raldaren.knightania.Enums;

public enum ExplanationOptions
{
	GOLD,
	FOOD,
	SHIELD,
	TROPHIES,
	BUILDERS,
	PLAYER
}
