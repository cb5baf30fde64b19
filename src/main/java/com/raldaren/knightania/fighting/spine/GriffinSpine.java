/*
 * Loads the griffin's Spine skeleton and maps the game's animation slots to its clips. SpineUnit's
 * constructor runs it once per atlas, filling the normal and mirrored tables alike.
 */
package com.raldaren.knightania.fighting.spine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.raldaren.knightania.Enums.SpineAnimations;
import com.raldaren.knightania.assets.SkeletonAtlas;

import java.util.HashMap;

public class GriffinSpine extends SpineUnit {

	public GriffinSpine() {
		super("data/FightingScreen/Spine/Griffin.json", WarriorType.griffin);
	}
	
	@Override
	public SkeletonData loadSkeleton(SkeletonAtlas atlas, HashMap<SpineAnimations, Animation> animations, String skeletonPath) {
		SkeletonJson skeletonJson = new SkeletonJson(atlas);
		FileHandle f = Gdx.files.internal(skeletonPath);
		
		SkeletonData skeletonData = skeletonJson.readSkeletonData(f);
		
		animations.put(SpineAnimations.basicStance, skeletonData.findAnimation("BasicStand"));
		// With no shooting clip, shootArrowAnimation falls to the standing pose.
		animations.put(SpineAnimations.shootArrowAnimation, skeletonData.findAnimation("BasicStand"));
		animations.put(SpineAnimations.walkAnimation, skeletonData.findAnimation("Walk"));
		// The griffin has no separate run clip here, so runAnimation reuses Walk.
		animations.put(SpineAnimations.runAnimation, skeletonData.findAnimation("Walk"));
		animations.put(SpineAnimations.attack1Animation, skeletonData.findAnimation("Attack1"));
		animations.put(SpineAnimations.attack2Animation, skeletonData.findAnimation("Attack2"));
		// attack3 repeats Attack1, so the three attack slots play Attack1, Attack2, Attack1.
		animations.put(SpineAnimations.attack3Animation, skeletonData.findAnimation("Attack1"));
		
		animations.put(SpineAnimations.dieAnimation, skeletonData.findAnimation("Death"));
		// No tutorial or talking slot is set; getAnimation answers those with BasicStand.
		animations.put(SpineAnimations.victoryAnimation, skeletonData.findAnimation("Victory"));
		
		return skeletonData;
	}
}
