/*
 * Loads the Sorceress skeleton and binds SpineAnimations keys to its animations, passing the mage
 * type to SpineUnit. Beyond the common keys it also fills angryTalking and tutorialAnimation,
 * which the other units in this package leave out of their maps.
 */
package com.raldaren.knightania.fighting.spine;

import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.badlogic.gdx.Gdx;
import com.raldaren.knightania.Enums.SpineAnimations;
import com.raldaren.knightania.assets.SkeletonAtlas;

import java.util.HashMap;

public class SorceressSpine extends SpineUnit {

	public SorceressSpine() {
		super("data/FightingScreen/Spine/Sorceress.json", WarriorType.mage);
	}

	@Override
	public SkeletonData loadSkeleton(SkeletonAtlas atlas, HashMap<SpineAnimations, Animation> animations, String skeletonPath ) {
		// Reads the internal JSON through the atlas. Any animation name not found in the file
		// leaves its key mapped to null.
		SkeletonData result = new SkeletonJson(atlas).readSkeletonData(Gdx.files.internal(skeletonPath));

    animations.put(SpineAnimations.basicStance ,                   result.findAnimation("BasicStand"));
    // The angryTalking key points at a second idle clip, BasicStand2.
    animations.put(SpineAnimations.angryTalking ,                  result.findAnimation("BasicStand2"));
    animations.put(SpineAnimations.shootArrowAnimation ,           result.findAnimation("Shoot"));
    animations.put(SpineAnimations.walkAnimation ,                 result.findAnimation("Walk"));
    animations.put(SpineAnimations.runAnimation ,                  result.findAnimation("Run"));
    // Shoot backs shootArrowAnimation, attack1 and attack3, so only attack2 differs, with Shoot2.
    animations.put(SpineAnimations.attack1Animation ,              result.findAnimation("Shoot"));
    animations.put(SpineAnimations.attack2Animation ,              result.findAnimation("Shoot2"));
    animations.put(SpineAnimations.attack3Animation ,              result.findAnimation("Shoot"));
    animations.put(SpineAnimations.dieAnimation ,                  result.findAnimation("Death"));
    animations.put(SpineAnimations.victoryAnimation ,              result.findAnimation("Victory"));
    animations.put(SpineAnimations.tutorialAnimation ,             result.findAnimation("PoseTutorial"));
 
		return result;
	}

}
