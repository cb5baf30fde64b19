package com.raldaren.knightania.fighting.spine;

import com.a.a.a_2;
import com.a.a.ac;
import com.a.a.ad;
import com.badlogic.gdx.Gdx;
import com.raldaren.knightania.Enums.SpineAnimations;
import com.raldaren.knightania.common.SkeletonAtlas;

import java.util.HashMap;

/**
 * Spine unit for the mage warrior type, built from the Sorceress skeleton file.
 */
public class SorceressSpine extends SpineUnit {

	public SorceressSpine() {
		super("data/FightingScreen/Spine/Sorceress.json", WarriorType.mage);
	}

	@Override
	public ac loadSkeleton(SkeletonAtlas atlas, HashMap<SpineAnimations, a_2> animations, String skeletonPath ) {
		// Every animation lookup below uses this loaded skeleton data, so it must exist before the
		// map is filled.
		ac result = new ad(atlas).a(Gdx.files.internal(skeletonPath));

    // Several game animations share one clip: attack1, attack3 and shootArrow all play "Shoot".
    // Clip names must match the skeleton file exactly.
    animations.put(SpineAnimations.basicStance ,                   result.f("BasicStand"));
    animations.put(SpineAnimations.angryTalking ,                  result.f("BasicStand2"));
    animations.put(SpineAnimations.shootArrowAnimation ,           result.f("Shoot"));
    animations.put(SpineAnimations.walkAnimation ,                 result.f("Walk"));
    animations.put(SpineAnimations.runAnimation ,                  result.f("Run"));
    animations.put(SpineAnimations.attack1Animation ,              result.f("Shoot"));
    animations.put(SpineAnimations.attack2Animation ,              result.f("Shoot2"));
    animations.put(SpineAnimations.attack3Animation ,              result.f("Shoot"));
    animations.put(SpineAnimations.dieAnimation ,                  result.f("Death"));
    animations.put(SpineAnimations.victoryAnimation ,              result.f("Victory"));
    // Only this unit maps a tutorial pose; other units leave that key out of the map.
    animations.put(SpineAnimations.tutorialAnimation ,             result.f("PoseTutorial"));
 
		return result;
	}

}
