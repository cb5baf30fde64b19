/*
 * Declares six plain constants with no fields or methods; ordinal() follows declaration order.
 */
package com.raldaren.knightania.Enums;

public enum FlagOptions
{
	CAN_TRAIN,
	RECOVER,
	UPGRADE,
	NONE,
	CONVERT,
	EMPTY
}
