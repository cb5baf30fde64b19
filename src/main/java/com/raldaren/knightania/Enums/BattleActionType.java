/*
 * Translates between the warrior types used by the fighting code and the action types of a battle,
 * in both directions, and tells which actions stand for a warrior. Two pairs differ in name:
 * griffin maps to elephant and specialsLighting maps to specialsDestroyer, both ways. surrender is
 * the one action with no warrior: isWarriorType gives false for it and warriorTypeForType gives
 * null.
 */
package com.raldaren.knightania.Enums;

import com.raldaren.knightania.fighting.spine.WarriorType;

public enum BattleActionType
{
	commander_male, commander_female, soldier, archer, tank, mage, lasher, horseman, elephant, smallFighters, antiTank, specialsFireball, specialsDestroyer, specialsFreeze, surrender;

	/**
	 * Returns null for any WarriorType not listed here; a null argument throws
	 * NullPointerException from the switch.
	 */
	public static BattleActionType actionTypeForWarriorType(WarriorType type)
	{
		switch (type)
		{
		case commander_male:
			return commander_male;
		case commander_female:
			return commander_female;
		case soldier:
			return soldier;
		case archer:
			return archer;
		case tank:
			return tank;
		case mage:
			return mage;
		case horseman:
			return horseman;
		case griffin:
			return elephant;
		case smallFighters:
			return smallFighters;
		case lasher:
			return lasher;
		case antiTank:
			return antiTank;
		case specialsFireball:
			return specialsFireball;
		case specialsLighting:
			return specialsDestroyer;
		case specialsFreeze:
			return specialsFreeze;
		default:
			return null;

		}
	}

	/**
	 * True for every constant except surrender, which matches exactly the cases where
	 * warriorTypeForType returns non-null.
	 */
	public static boolean isWarriorType(BattleActionType type)
	{
		switch (type)
		{
		case commander_male:
			return true;
		case commander_female:
			return true;
		case soldier:
			return true;
		case archer:
			return true;
		case tank:
			return true;
		case mage:
			return true;
		case lasher:
			return true;
		case horseman:
			return true;
		case elephant:
			return true;
		case smallFighters:
			return true;
		case antiTank:
			return true;
		case specialsFireball:
			return true;
		case specialsDestroyer:
			return true;
		case specialsFreeze:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Inverse of actionTypeForWarriorType for each warrior action, e.g. elephant gives
	 * WarriorType.griffin and griffin gives elephant back; surrender falls to the default and
	 * yields null.
	 */
	public static WarriorType warriorTypeForType(BattleActionType type)
	{
		switch (type)
		{
		case commander_male:
			return WarriorType.commander_male;
		case commander_female:
			return WarriorType.commander_female;
		case soldier:
			return WarriorType.soldier;
		case archer:
			return WarriorType.archer;
		case tank:
			return WarriorType.tank;
		case mage:
			return WarriorType.mage;
		case lasher:
			return WarriorType.lasher;
		case antiTank:
			return WarriorType.antiTank;
		case horseman:
			return WarriorType.horseman;
		case elephant:
			return WarriorType.griffin;
		case smallFighters:
			return WarriorType.smallFighters;
		case specialsDestroyer:
			return WarriorType.specialsLighting;
		case specialsFireball:
			return WarriorType.specialsFireball;
		case specialsFreeze:
			return WarriorType.specialsFreeze;
		default:
			return null;
		}
	}
}
