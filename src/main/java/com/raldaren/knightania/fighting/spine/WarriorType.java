/*
 * Lists the kinds of units and specials a fight can contain. Static lookups turn a type into its
 * balance config name, enter sound, texture and category. Config names come from the BalanceConfig
 * singleton and textures from UnitTextures. getBuildingTexture goes from a building ID to its
 * warrior type and presentation level. Every helper takes the type as an argument, so a null
 * argument throws in the switch or in the equals call.
 */
package com.raldaren.knightania.fighting.spine;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.raldaren.knightania.Enums.Sounds;
import com.raldaren.knightania.utils.balance.BalanceConfig;
import com.raldaren.knightania.fighting.textures.UnitTextures;
import com.raldaren.knightania.perets.Models.User.BuildingType;
import com.raldaren.knightania.perets.Models.User.Buildings.BuildingID;
import com.raldaren.knightania.perets.Models.User.Buildings.PeretsBuilding;

public enum WarriorType
{
	commander_male,
	commander_female,
	soldier,
	archer,
	tank,
	mage,
	horseman,
	griffin,
	antiTank,
	smallFighters,
	lasher,
	specialsFireball,
	specialsFreeze,
	specialsLighting;

  /**
   * Resolves the building once and uses it twice: its BuildingType-derived warrior type and its
   * presentation level together pick the texture, so the image follows the building's level.
   */
  public static TextureRegion getBuildingTexture(BuildingID id)
  {
    PeretsBuilding currBuilding = id.getBuilding();
    return UnitTextures.getUnitTexture(BuildingType.getWarriorType(currBuilding), currBuilding.getPresentationLevel());
  }
  
	public static String getConfigName(WarriorType wt)
	{
    // All fourteen constants have a case, so this returns null only if the chosen BalanceConfig
    // field is itself null. griffin reads the ELEPHANT field.
    String id = null;
    
    switch (wt)
    {
      case commander_male:
        id = BalanceConfig.getInstance().COMMANDER_MALE;
        break;
      
      case commander_female:
        id = BalanceConfig.getInstance().COMMANDER_FEMALE;
        break;
      
      case soldier:
        id = BalanceConfig.getInstance().SOLDIER;
        break;
      
      case archer:
        id = BalanceConfig.getInstance().ARCHER;
        break;
      
      case tank:
        id = BalanceConfig.getInstance().TANK;
        break;
      
      case mage:
        id = BalanceConfig.getInstance().MAGE;
        break;
      
      case horseman:
        id = BalanceConfig.getInstance().HORSEMAN;
        break;
        
      case griffin:
        id = BalanceConfig.getInstance().ELEPHANT;
        break;
      
      case antiTank:
        id = BalanceConfig.getInstance().ANTITANK;
        break;
      
      case smallFighters:
        id = BalanceConfig.getInstance().SMALL_FIGHTERS;
        break;
      
      case lasher:
        id = BalanceConfig.getInstance().LASHER;
        break;
      
      case specialsFireball:
        id = BalanceConfig.getInstance().FIREBALL;
        break;
      
      case specialsFreeze:
        id = BalanceConfig.getInstance().FREEZE;
        break;
      
      case specialsLighting:
        id = BalanceConfig.getInstance().LIGHTNING;
        break;
    }
    
    return id;
	}
	
	public static boolean isCommander(WarriorType warriorType)
	{
		// equals is called on the argument, so passing null throws instead of returning false.
		return warriorType.equals(WarriorType.commander_male) || warriorType.equals(WarriorType.commander_female);
	}
	
	public static boolean isSpecial(WarriorType warriorType)
	{
		return warriorType.equals(WarriorType.specialsLighting) || warriorType.equals(WarriorType.specialsFireball) || warriorType.equals(WarriorType.specialsFreeze);
	}
	
	/**
	 * Always asks for level 1, unlike getBuildingTexture, which uses the building's presentation
	 * level.
	 */
	public static TextureRegion getTexture(WarriorType warriorType)
	{
		return UnitTextures.getUnitTexture(warriorType,1);
	}
	
	public static Sounds getEnterSound(WarriorType warriorType)
	{
		// The three specials have no case and get null, so callers must handle a missing sound.
		// Both commanders share commanderEnter, antiTank shares tankEnter and smallFighters shares
		// soldierEnter, while griffin plays elephantEnter.
		Sounds enterSound = null;

		switch (warriorType)
		{
			case commander_male:
				enterSound = Sounds.commanderEnter;
				break;

			case commander_female:
				enterSound = Sounds.commanderEnter;
				break;

			case soldier:
				enterSound = Sounds.soldierEnter;
				break;

			case archer:
				enterSound = Sounds.archerEnter;
				break;

			case tank:
				enterSound = Sounds.tankEnter;
				break;

			case mage:
				enterSound = Sounds.mageEnter;
				break;

			case antiTank:
			  enterSound = Sounds.tankEnter;
        break;
        
			case horseman:
				enterSound = Sounds.horseEnter;
				break;

			case griffin:
				enterSound = Sounds.elephantEnter;
				break;

			case smallFighters:
				enterSound = Sounds.soldierEnter;
				break;

			case lasher:
				enterSound = Sounds.lasherEnter;
				break;
		}
		return enterSound;
	}
}
