package com.raldaren.knightania.fighting.spine;

import com.a.a.a_2;
import com.a.a.ac;
import com.a.a.ad;
import com.badlogic.gdx.Gdx;
import com.raldaren.knightania.Enums.SpineAnimations;
import com.raldaren.knightania.common.SkeletonAtlas;

import java.util.HashMap;

/**
 * Spine unit for the soldier warrior type.
 */
public class NormalSpine extends SpineUnit {

	public NormalSpine() {
		super("data/FightingScreen/Spine/Normal.json",WarriorType.soldier);
	}

	@Override
	public ac loadSkeleton(SkeletonAtlas atlas, HashMap<SpineAnimations, a_2> animations, String skeletonPath ) {
		// The map is filled from this skeleton, so every clip name below must exist in
		// Normal.json.
		ac result = new ad(atlas).a(Gdx.files.internal(skeletonPath));

    animations.put(SpineAnimations.basicStance ,                   result.f("BasicStand"));
    // Soldiers have no shooting clip, so the shoot slot plays the standing pose.
    animations.put(SpineAnimations.shootArrowAnimation ,           result.f("BasicStand"));
    animations.put(SpineAnimations.walkAnimation ,                 result.f("Walk"));
    animations.put(SpineAnimations.runAnimation ,                  result.f("Run"));
    // Three different attack clips give callers a choice of attack animations.
    animations.put(SpineAnimations.attack1Animation ,              result.f("SpearStab"));
    animations.put(SpineAnimations.attack2Animation ,              result.f("ShieldBash"));
    animations.put(SpineAnimations.attack3Animation ,              result.f("SpearStab2"));
    animations.put(SpineAnimations.dieAnimation ,                  result.f("Death"));
    animations.put(SpineAnimations.victoryAnimation ,              result.f("Victory"));
    
		return result;
	}

}
