/*
 * Loads the Normal skeleton and maps the shared SpineAnimations keys onto its animations, passing
 * the soldier type to SpineUnit. loadSkeleton writes into the map it is given and returns the
 * parsed data, so the caller keeps both.
 */
package com.raldaren.knightania.fighting.spine;

import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.badlogic.gdx.Gdx;
import com.raldaren.knightania.Enums.SpineAnimations;
import com.raldaren.knightania.assets.SkeletonAtlas;

import java.util.HashMap;

public class NormalSpine extends SpineUnit {

	public NormalSpine() {
		super("data/FightingScreen/Spine/Normal.json",WarriorType.soldier);
	}

	@Override
	public SkeletonData loadSkeleton(SkeletonAtlas atlas, HashMap<SpineAnimations, Animation> animations, String skeletonPath ) {
		// Reads the internal JSON file through the atlas. An animation name missing from the file
		// leaves its key mapped to null rather than throwing.
		SkeletonData result = new SkeletonJson(atlas).readSkeletonData(Gdx.files.internal(skeletonPath));

    animations.put(SpineAnimations.basicStance ,                   result.findAnimation("BasicStand"));
    // shootArrowAnimation reuses BasicStand, so a shoot request just shows the idle stance.
    animations.put(SpineAnimations.shootArrowAnimation ,           result.findAnimation("BasicStand"));
    animations.put(SpineAnimations.walkAnimation ,                 result.findAnimation("Walk"));
    animations.put(SpineAnimations.runAnimation ,                  result.findAnimation("Run"));
    // Each attack key gets a distinct animation here (SpearStab, ShieldBash, SpearStab2), whereas
    // Big plays ClubSmash for all three.
    animations.put(SpineAnimations.attack1Animation ,              result.findAnimation("SpearStab"));
    animations.put(SpineAnimations.attack2Animation ,              result.findAnimation("ShieldBash"));
    animations.put(SpineAnimations.attack3Animation ,              result.findAnimation("SpearStab2"));
    animations.put(SpineAnimations.dieAnimation ,                  result.findAnimation("Death"));
    animations.put(SpineAnimations.victoryAnimation ,              result.findAnimation("Victory"));
    
		return result;
	}

}
