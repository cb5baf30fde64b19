package com.raldaren.knightania.Enums;

/**
 * used for defining different types of bars.
 */
public enum BarType
{
	/**
	 * NO_TYPE means no bar type is set.
	 */
	NO_TYPE,
	GOLD_BAR,
	FOOD_BAR,
	SHIELD_BAR,
	TROPHIES_BAR,
	HP_BAR,
	GEMS_BAR,
	BUILDERS_BAR,
	TIME_BAR
}
