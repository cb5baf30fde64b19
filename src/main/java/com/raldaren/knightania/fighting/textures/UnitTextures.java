/*
 * Maps a warrior type and a level to the icon shown for that unit. getUnitTexture switches on the
 * type and delegates to one private helper per icon family. The unit helpers choose among seven
 * level tiers from ButtonPatches.unitIcons, while the three spells ignore the level and read their
 * textures from AssetLoader. A null or unlisted type yields an empty TextureRegion instead of
 * null.
 */
package com.raldaren.knightania.fighting.textures;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.raldaren.knightania.assets.AssetLoader;
import com.raldaren.knightania.assets.ButtonPatches;
import com.raldaren.knightania.fighting.spine.WarriorType;
import com.raldaren.knightania.perets.Models.User.BuildingType;

public class UnitTextures
{	
	private static TextureRegion getLightingTexture()
	{
		return AssetLoader.getLightningTexture();
	}
	
	private static TextureRegion getFireballTexture() {
		// The fireball and freeze icons reuse the building textures at level 1, whatever unit
		// level was passed to getUnitTexture.
		return AssetLoader.getBuildingTexture(BuildingType.specialsFireball, 1);
	}
	
	private static TextureRegion getFreezeTexture() {
		return AssetLoader.getBuildingTexture(BuildingType.specialsFreeze, 1);
	}
	
	/**
	 * Tiers by level: up to 3 gives icon1, 4 to 7 icon2, 8 to 11 icon3, 12 to 17 icon4, 18 to 20
	 * icon5, 21 to 27 icon6, and 28 and above icon7. Zero or negative levels land in the first
	 * tier. For example, level 15 fails the first three checks and matches 11 < 15 <= 17, giving
	 * soldierIcon4.
	 */
	private static TextureRegion getSoldierTexture(int level)
	{
		return
				
				level <= 3  							?ButtonPatches.unitIcons.soldierIcon1:
				level > 3  		&& level <= 7  			?ButtonPatches.unitIcons.soldierIcon2:
				level > 7  		&& level <= 11  		?ButtonPatches.unitIcons.soldierIcon3:
				level > 11  	&& level <= 17  		?ButtonPatches.unitIcons.soldierIcon4:
				level > 17  	&& level <= 20  		?ButtonPatches.unitIcons.soldierIcon5:
				level > 20  	&& level <= 27  		?ButtonPatches.unitIcons.soldierIcon6:
				level > 27  							?ButtonPatches.unitIcons.soldierIcon7:
				ButtonPatches.unitIcons.soldierIcon1	;
	}
	
	/**
	 * Uses the same level tiers as the soldier helper; level 8, for instance, gives archerIcon3.
	 */
	private static TextureRegion getArcherTexture(int level)
	{
		return
				
				level <= 3  							?ButtonPatches.unitIcons.archerIcon1:
				level > 3  		&& level <= 7  			?ButtonPatches.unitIcons.archerIcon2:
				level > 7  		&& level <= 11  		?ButtonPatches.unitIcons.archerIcon3:
				level > 11  	&& level <= 17  		?ButtonPatches.unitIcons.archerIcon4:
				level > 17  	&& level <= 20  		?ButtonPatches.unitIcons.archerIcon5:
				level > 20  	&& level <= 27  		?ButtonPatches.unitIcons.archerIcon6:
				level > 27  							?ButtonPatches.unitIcons.archerIcon7:
				ButtonPatches.unitIcons.archerIcon1	;
	}
	
	/**
	 * Same tiers as the soldier helper: level 20 is the top of tier five and returns tankIcon5,
	 * and level 21 moves to tankIcon6.
	 */
	private static TextureRegion getTankTexture(int level)
	{
		return
				
				level <= 3  							?ButtonPatches.unitIcons.tankIcon1:
				level > 3  		&& level <= 7  			?ButtonPatches.unitIcons.tankIcon2:
				level > 7  		&& level <= 11  		?ButtonPatches.unitIcons.tankIcon3:
				level > 11  	&& level <= 17  		?ButtonPatches.unitIcons.tankIcon4:
				level > 17  	&& level <= 20  		?ButtonPatches.unitIcons.tankIcon5:
				level > 20  	&& level <= 27  		?ButtonPatches.unitIcons.tankIcon6:
				level > 27  							?ButtonPatches.unitIcons.tankIcon7:
				ButtonPatches.unitIcons.tankIcon1	;
	}
	
	/**
	 * Same level tiers as the soldier icons; any level of 28 or more returns horsemanIcon7.
	 */
	private static TextureRegion getHorsemanTexture(int level)
	{
		return
				
				level <= 3  							?ButtonPatches.unitIcons.horsemanIcon1:
				level > 3  		&& level <= 7  			?ButtonPatches.unitIcons.horsemanIcon2:
				level > 7  		&& level <= 11  		?ButtonPatches.unitIcons.horsemanIcon3:
				level > 11  	&& level <= 17  		?ButtonPatches.unitIcons.horsemanIcon4:
				level > 17  	&& level <= 20  		?ButtonPatches.unitIcons.horsemanIcon5:
				level > 20  	&& level <= 27  		?ButtonPatches.unitIcons.horsemanIcon6:
				level > 27  							?ButtonPatches.unitIcons.horsemanIcon7:
				ButtonPatches.unitIcons.horsemanIcon1;
	}
	
	/**
	 * The griffin's early tiers are shifted down: up to 1 gives icon1, 2 to 5 icon2, 6 to 9 icon3,
	 * 10 to 13 icon4, then 14 to 20, 21 to 27 and 28 up give icon5 to icon7. So level 10 gives
	 * griffinIcon4 where a soldier would get icon3.
	 */
	private static TextureRegion getGriffinTexture(int level)
	{
		return
				
				level <= 1  							?ButtonPatches.unitIcons.griffinIcon1:
				level > 1  		&& level <= 5  			?ButtonPatches.unitIcons.griffinIcon2:
				level > 5  		&& level <= 9  			?ButtonPatches.unitIcons.griffinIcon3:
				level > 9  		&& level <= 13  		?ButtonPatches.unitIcons.griffinIcon4:
				level > 13  	&& level <= 20  		?ButtonPatches.unitIcons.griffinIcon5:
				level > 20  	&& level <= 27  		?ButtonPatches.unitIcons.griffinIcon6:
				level > 27  							?ButtonPatches.unitIcons.griffinIcon7:
				ButtonPatches.unitIcons.griffinIcon1;
	}
	
	/**
	 * Same tiers as the soldier helper, so level 3 still returns mageIcon1 and level 4 returns
	 * mageIcon2.
	 */
	private static TextureRegion getMageTexture(int level)
	{
		return
				
				level <= 3  							?ButtonPatches.unitIcons.mageIcon1:
				level > 3  		&& level <= 7  			?ButtonPatches.unitIcons.mageIcon2:
				level > 7  		&& level <= 11  		?ButtonPatches.unitIcons.mageIcon3:
				level > 11  	&& level <= 17  		?ButtonPatches.unitIcons.mageIcon4:
				level > 17  	&& level <= 20  		?ButtonPatches.unitIcons.mageIcon5:
				level > 20  	&& level <= 27  		?ButtonPatches.unitIcons.mageIcon6:
				level > 27  							?ButtonPatches.unitIcons.mageIcon7:
				ButtonPatches.unitIcons.mageIcon1;
	}
	
	/**
	 * Same tiers as the soldier helper; level 27 is the last level that returns lasherIcon6.
	 */
	private static TextureRegion getLasherTexture(int level)
	{
		return
				
				level <= 3  							?ButtonPatches.unitIcons.lasherIcon1:
				level > 3  		&& level <= 7  			?ButtonPatches.unitIcons.lasherIcon2:
				level > 7  		&& level <= 11  		?ButtonPatches.unitIcons.lasherIcon3:
				level > 11  	&& level <= 17  		?ButtonPatches.unitIcons.lasherIcon4:
				level > 17  	&& level <= 20  		?ButtonPatches.unitIcons.lasherIcon5:
				level > 20  	&& level <= 27  		?ButtonPatches.unitIcons.lasherIcon6:
				level > 27  							?ButtonPatches.unitIcons.lasherIcon7:
				ButtonPatches.unitIcons.lasherIcon1;
	}	
	
	
	// man selects the male commander icons, otherwise the female ones
	private static TextureRegion getCommanderTexture(int level, boolean man) {
		// The level tier is chosen as for soldiers, and the flag only switches within that tier;
		// level 12 with man false gives femaleCommanderIcon4.
		return
		
		level <= 3  							?(man?ButtonPatches.unitIcons.maleCommanderIcon1:ButtonPatches.unitIcons.femaleCommanderIcon1):
		level > 3  		&& level <= 7  			?(man?ButtonPatches.unitIcons.maleCommanderIcon2:ButtonPatches.unitIcons.femaleCommanderIcon2):
		level > 7  		&& level <= 11  		?(man?ButtonPatches.unitIcons.maleCommanderIcon3:ButtonPatches.unitIcons.femaleCommanderIcon3):
		level > 11  	&& level <= 17  		?(man?ButtonPatches.unitIcons.maleCommanderIcon4:ButtonPatches.unitIcons.femaleCommanderIcon4):
		level > 17  	&& level <= 20  		?(man?ButtonPatches.unitIcons.maleCommanderIcon5:ButtonPatches.unitIcons.femaleCommanderIcon5):
		level > 20  	&& level <= 27  		?(man?ButtonPatches.unitIcons.maleCommanderIcon6:ButtonPatches.unitIcons.femaleCommanderIcon6):
		level > 27  							?(man?ButtonPatches.unitIcons.maleCommanderIcon7:ButtonPatches.unitIcons.femaleCommanderIcon7):
		ButtonPatches.unitIcons.maleCommanderIcon1;
	}

	/**
	 * A null warrior, or a type with no case below, gets a new empty TextureRegion instead of
	 * null.
	 */
	public static TextureRegion getUnitTexture(WarriorType warrior, int level) {

		TextureRegion tex = null;
		
		if(warrior == null) {
			tex = new TextureRegion();
			
		}else{
			
			switch(warrior) {
			case soldier:
				tex = getSoldierTexture(level);
				break;
			// smallFighters shares the soldier icons.
			case smallFighters:
				tex = getSoldierTexture(level);
				break;
			case horseman:
				tex = getHorsemanTexture(level);
				break;
			case mage:
				tex = getMageTexture(level);
				break;
			case tank:
				tex = getTankTexture(level);
				break;
			case archer:
				tex = getArcherTexture(level);
				break;
			// antiTank shares the archer icons.
			case antiTank:
				tex = getArcherTexture(level);
				break;
			case griffin:
				tex = getGriffinTexture(level);
				break;
			case lasher:
				tex = getLasherTexture(level);
				break;
			// The two commander types share one helper and are told apart by the boolean.
			case commander_male:
				tex = getCommanderTexture(level,true);
				break;
			case commander_female:
				tex = getCommanderTexture(level,false);
				break;
				
			case specialsFireball:
				tex = getFireballTexture();
				break;
			case specialsFreeze:
				tex = getFreezeTexture();
				break;
			case specialsLighting:
				tex = getLightingTexture();
				break;
			default:
				tex = new TextureRegion();
			}
		}
		
		return tex;
	}
}
