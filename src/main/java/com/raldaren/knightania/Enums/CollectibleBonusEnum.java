/*
 * Collectible bonus kinds, each with a description text read from the balance configuration.
 */
package com.raldaren.knightania.Enums;

import com.raldaren.knightania.utils.balance.BalanceConfig;

public enum CollectibleBonusEnum
{
	damage, hp, collectivity, buildingHp, chestChance, ambrosiaBonus, capacity, time;

	/**
	 * Fetches the BalanceConfig instance on each call; collectivity reads COLLECTIBILITY and
	 * chestChance reads BETTER_CHEST_CHANCE.
	 */
	public static String getDescriptionByValue(CollectibleBonusEnum cbe)
	{
		switch(cbe)
		{
		case damage:
			return BalanceConfig.getInstance().DAMAGE;
		case hp:
			return BalanceConfig.getInstance().HP;
		case collectivity:
			return BalanceConfig.getInstance().COLLECTIBILITY;
		case buildingHp:
			return BalanceConfig.getInstance().BUILDING_HP;
		case chestChance:
			return BalanceConfig.getInstance().BETTER_CHEST_CHANCE;
		case ambrosiaBonus:
			return BalanceConfig.getInstance().AMBROSIA_BONUS;
		case capacity:
			return BalanceConfig.getInstance().CAPACITY;
		case time:
			return BalanceConfig.getInstance().TIME;
		}

		// Java requires a return here because the switch has no default case.
		return "";
	}
}
