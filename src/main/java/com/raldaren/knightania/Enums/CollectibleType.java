/*
 * Maps each of 26 constants to a String read from a field of the BalanceConfig singleton. Each
 * constant stores its field once through the constructor, while getValue reads the same field
 * again from BalanceConfig.getInstance() on every call, so it returns whatever the current
 * instance holds at that moment. Some constants share one field: FOOD and FOOD_COLLECTOR both read
 * FOOD_COLLECTOR, and GOLD and GOLD_MINER both read GOLD_COLLECTOR.
 */
package com.raldaren.knightania.Enums;

import com.raldaren.knightania.utils.balance.BalanceConfig;

public enum CollectibleType
{
	/**
	 * These arguments are read once, when the enum class is first loaded, so BalanceConfig.getInstance()
	 * must be usable by then.
	 */
	AMBROSIA(BalanceConfig.getInstance().AMBROSIA_MINING),
	ANTITANK(BalanceConfig.getInstance().ANTITANK),
	ARCHER(BalanceConfig.getInstance().ARCHER),
	ARCHER_TOWER(BalanceConfig.getInstance().ARCHER_TOWER),
	BUILDING_TIME(BalanceConfig.getInstance().BUILDING_TIME),
	CATAPULT(BalanceConfig.getInstance().CATAPULT),
	CHEST(BalanceConfig.getInstance().CHEST_CHANCE),
	CHEST_TIME(BalanceConfig.getInstance().CHEST_OPEN_TIME),
	COMMANDER_FEMALE(BalanceConfig.getInstance().COMMANDER_MALE),
	COMMANDER_MALE(BalanceConfig.getInstance().COMMANDER_MALE),
	ELEPHANT(BalanceConfig.getInstance().ELEPHANT),
	FIRE(BalanceConfig.getInstance().FIREBALL),
	FOOD(BalanceConfig.getInstance().FOOD_COLLECTOR),
	FOOD_COLLECTOR(BalanceConfig.getInstance().FOOD_COLLECTOR),
	FORTRESS(BalanceConfig.getInstance().FORTRESS),
	GOLD(BalanceConfig.getInstance().GOLD_COLLECTOR),
	GOLD_MINER(BalanceConfig.getInstance().GOLD_COLLECTOR),
	HORSEMAN(BalanceConfig.getInstance().HORSEMAN),
	MAGE(BalanceConfig.getInstance().MAGE),
	SOLDIER(BalanceConfig.getInstance().SOLDIER),
	SOLDIERS(BalanceConfig.getInstance().SMALL_FIGHTERS),
	TANK(BalanceConfig.getInstance().TANK),
	TIME_FREEZE(BalanceConfig.getInstance().FREEZE_BALL),
	TRAINING_TIME(BalanceConfig.getInstance().UNIT_TRAINING_TIME),
	LIGHTING(BalanceConfig.getInstance().LIGHTNING),
	LASHER(BalanceConfig.getInstance().LASHER);
	

	/**
	 * Holds the config string captured when the enum class loads; getValue returns it only from
	 * its default branch.
	 */
	private String value;

	/**
	 * Only stores the argument, so a config field that is null at class load stays null here.
	 */
	private CollectibleType(String value)
	{
		this.value = value;
	}

	/**
	 * Returns this constant's config string by a fresh lookup instead of the stored field; a null
	 * config field gives null.
	 */
	public String getValue()
	{
		// Each case names the same BalanceConfig field as that constant's constructor argument. A
		// new constant needs an entry in both places to get a live lookup; otherwise it falls
		// through to the snapshot in value.
		switch(this)
		{
		case AMBROSIA: return BalanceConfig.getInstance().AMBROSIA_MINING;
		case ANTITANK: return BalanceConfig.getInstance().ANTITANK;
		case ARCHER: return BalanceConfig.getInstance().ARCHER;
		case ARCHER_TOWER: return BalanceConfig.getInstance().ARCHER_TOWER;
		case BUILDING_TIME : return BalanceConfig.getInstance().BUILDING_TIME;
		case CATAPULT: return BalanceConfig.getInstance().CATAPULT;
		case CHEST: return BalanceConfig.getInstance().CHEST_CHANCE;
		case CHEST_TIME : return BalanceConfig.getInstance().CHEST_OPEN_TIME;
		case COMMANDER_MALE: return BalanceConfig.getInstance().COMMANDER_MALE;
		case COMMANDER_FEMALE: return BalanceConfig.getInstance().COMMANDER_MALE;
		case ELEPHANT: return BalanceConfig.getInstance().ELEPHANT;
		case FIRE: return BalanceConfig.getInstance().FIREBALL;
		case FOOD: return BalanceConfig.getInstance().FOOD_COLLECTOR;
		case FOOD_COLLECTOR: return BalanceConfig.getInstance().FOOD_COLLECTOR;
		case FORTRESS: return BalanceConfig.getInstance().FORTRESS;
		case GOLD: return BalanceConfig.getInstance().GOLD_COLLECTOR;
		case GOLD_MINER: return BalanceConfig.getInstance().GOLD_COLLECTOR;
		case HORSEMAN: return BalanceConfig.getInstance().HORSEMAN;
		case MAGE: return BalanceConfig.getInstance().MAGE;
		case SOLDIER: return BalanceConfig.getInstance().SOLDIER;
		case SOLDIERS: return BalanceConfig.getInstance().SMALL_FIGHTERS;
		case TANK: return BalanceConfig.getInstance().TANK;
		case TIME_FREEZE: return BalanceConfig.getInstance().FREEZE_BALL;
		case TRAINING_TIME: return BalanceConfig.getInstance().UNIT_TRAINING_TIME;
		case LIGHTING: return BalanceConfig.getInstance().LIGHTNING;
		case LASHER: return BalanceConfig.getInstance().LASHER;

		default: return value;
		}
	}
}
