/*
 * Declares five Currency constants with no fields or methods; name() returns each identifier
 * exactly as spelled.
 */
package com.raldaren.knightania.Enums;

public enum Currency
{
	gold,
	food,
	gems,
	special,
	luckyCoins;
	
}
