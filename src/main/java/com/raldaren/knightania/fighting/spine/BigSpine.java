package com.raldaren.knightania.fighting.spine;

import com.a.a.a_2;
import com.a.a.ac;
import com.a.a.ad;
import com.badlogic.gdx.Gdx;
import com.raldaren.knightania.Enums.SpineAnimations;
import com.raldaren.knightania.common.SkeletonAtlas;

import java.util.HashMap;

/**
 * Spine unit for the tank warrior type.
 */
public class BigSpine extends SpineUnit {

	public BigSpine() {
		super("data/FightingScreen/Spine/Big.json",WarriorType.tank);
	}

	@Override
	public ac loadSkeleton(SkeletonAtlas atlas, HashMap<SpineAnimations, a_2> animations, String skeletonPath ) {
		// The map is filled from this skeleton, so every clip name below must exist in Big.json.
		ac result = new ad(atlas).a(Gdx.files.internal(skeletonPath));

    animations.put(SpineAnimations.basicStance ,                   result.f("BasicStand"));
    // Tanks have no shooting clip, so the shoot slot plays the standing pose.
    animations.put(SpineAnimations.shootArrowAnimation ,           result.f("BasicStand"));
    animations.put(SpineAnimations.walkAnimation ,                 result.f("Walk"));
    animations.put(SpineAnimations.runAnimation ,                  result.f("Run"));
    // All three attack slots play the same club smash, so any attack choice looks the same.
    animations.put(SpineAnimations.attack1Animation ,              result.f("ClubSmash"));
    animations.put(SpineAnimations.attack2Animation ,              result.f("ClubSmash"));
    animations.put(SpineAnimations.attack3Animation ,              result.f("ClubSmash"));
    animations.put(SpineAnimations.dieAnimation ,                  result.f("Death"));
    animations.put(SpineAnimations.victoryAnimation ,              result.f("Victory"));
    
		return result;
	}

}
