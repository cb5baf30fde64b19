/*
 * Declares three plain constants with no fields or methods; ordinal() follows declaration order.
 */
package com.raldaren.knightania.Enums;

public enum MusicPlayed
{
	MENU,
	PRE_BATTLE,
	BATTLE
}
