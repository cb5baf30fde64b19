package com.raldaren.knightania.Enums;

import com.raldaren.knightania.helpers.config.BalanceConfig;

/**
 * Each constant pairs with a string read from BalanceConfig. FOOD and FOOD_COLLECTOR share one
 * config entry, and so do GOLD and GOLD_MINER.
 */
public enum CollectibleType
{
	/**
	 * These arguments are read once, when the enum class is first loaded, so BalanceConfig.get()
	 * must be usable by then.
	 */
	AMBROSIA(BalanceConfig.get().AMBROSIA_MINING),
	ANTITANK(BalanceConfig.get().ANTITANK),
	ARCHER(BalanceConfig.get().ARCHER),
	ARCHER_TOWER(BalanceConfig.get().ARCHER_TOWER),
	BUILDING_TIME(BalanceConfig.get().BUILDING_TIME),
	CATAPULT(BalanceConfig.get().CATAPULT),
	CHEST(BalanceConfig.get().CHEST_CHANCE),
	CHEST_TIME(BalanceConfig.get().CHEST_OPEN_TIME),
	COMMANDER_FEMALE(BalanceConfig.get().COMMANDER_MALE),
	COMMANDER_MALE(BalanceConfig.get().COMMANDER_MALE),
	ELEPHANT(BalanceConfig.get().ELEPHANT),
	FIRE(BalanceConfig.get().FIREBALL),
	FOOD(BalanceConfig.get().FOOD_COLLECTOR),
	FOOD_COLLECTOR(BalanceConfig.get().FOOD_COLLECTOR),
	FORTRESS(BalanceConfig.get().FORTRESS),
	GOLD(BalanceConfig.get().GOLD_COLLECTOR),
	GOLD_MINER(BalanceConfig.get().GOLD_COLLECTOR),
	HORSEMAN(BalanceConfig.get().HORSEMAN),
	MAGE(BalanceConfig.get().MAGE),
	SOLDIER(BalanceConfig.get().SOLDIER),
	SOLDIERS(BalanceConfig.get().SMALL_FIGHTERS),
	TANK(BalanceConfig.get().TANK),
	TIME_FREEZE(BalanceConfig.get().FREEZE_BALL),
	TRAINING_TIME(BalanceConfig.get().UNIT_TRAINING_TIME),
	LIGHTING(BalanceConfig.get().LIGHTNING),
	LASHER(BalanceConfig.get().LASHER);
	

	/**
	 * This holds the config value as it was at class load. getValue() reads it only in the default
	 * branch.
	 */
	private String value;

	private CollectibleType(String value)
	{
		this.value = value;
	}

	/**
	 * This reads BalanceConfig again on every call, so it picks up config changes made after the
	 * enum loaded. A new constant without a case here returns its load-time value.
	 */
	public String getValue()
	{
		switch(this)
		{
		case AMBROSIA: return BalanceConfig.get().AMBROSIA_MINING;
		case ANTITANK: return BalanceConfig.get().ANTITANK;
		case ARCHER: return BalanceConfig.get().ARCHER;
		case ARCHER_TOWER: return BalanceConfig.get().ARCHER_TOWER;
		case BUILDING_TIME : return BalanceConfig.get().BUILDING_TIME;
		case CATAPULT: return BalanceConfig.get().CATAPULT;
		case CHEST: return BalanceConfig.get().CHEST_CHANCE;
		case CHEST_TIME : return BalanceConfig.get().CHEST_OPEN_TIME;
		case COMMANDER_MALE: return BalanceConfig.get().COMMANDER_MALE;
		case COMMANDER_FEMALE: return BalanceConfig.get().COMMANDER_MALE;
		case ELEPHANT: return BalanceConfig.get().ELEPHANT;
		case FIRE: return BalanceConfig.get().FIREBALL;
		case FOOD: return BalanceConfig.get().FOOD_COLLECTOR;
		case FOOD_COLLECTOR: return BalanceConfig.get().FOOD_COLLECTOR;
		case FORTRESS: return BalanceConfig.get().FORTRESS;
		case GOLD: return BalanceConfig.get().GOLD_COLLECTOR;
		case GOLD_MINER: return BalanceConfig.get().GOLD_COLLECTOR;
		case HORSEMAN: return BalanceConfig.get().HORSEMAN;
		case MAGE: return BalanceConfig.get().MAGE;
		case SOLDIER: return BalanceConfig.get().SOLDIER;
		case SOLDIERS: return BalanceConfig.get().SMALL_FIGHTERS;
		case TANK: return BalanceConfig.get().TANK;
		case TIME_FREEZE: return BalanceConfig.get().FREEZE_BALL;
		case TRAINING_TIME: return BalanceConfig.get().UNIT_TRAINING_TIME;
		case LIGHTING: return BalanceConfig.get().LIGHTNING;
		case LASHER: return BalanceConfig.get().LASHER;

		// Every current constant has a case above, so this branch is reached only by constants
		// added later.
		default: return value;
		}
	}
}
