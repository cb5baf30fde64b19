/*
 * Loads the horseman's Spine skeleton from HorseMan.json and maps the animation slots to its
 * clips. SpineUnit's constructor runs it once for the normal atlas and once for the mirrored one.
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

public class HorsemanSpine extends SpineUnit {

	public HorsemanSpine() 
	{
		super("data/FightingScreen/Spine/HorseMan.json", WarriorType.horseman);
	}
	
	@Override
	public SkeletonData loadSkeleton(SkeletonAtlas atlas, HashMap<SpineAnimations, Animation> animations, String skeletonPath) {
		SkeletonJson skeletonJson = new SkeletonJson(atlas);
		FileHandle f = Gdx.files.internal(skeletonPath);
		
		SkeletonData skeletonData = skeletonJson.readSkeletonData(f);
		
		animations.put(SpineAnimations.basicStance, skeletonData.findAnimation("BasicStand"));
		// This unit has no shooting clip, so shootArrowAnimation shows the standing pose.
		animations.put(SpineAnimations.shootArrowAnimation, skeletonData.findAnimation("BasicStand"));
		animations.put(SpineAnimations.walkAnimation, skeletonData.findAnimation("Walk"));
		animations.put(SpineAnimations.runAnimation, skeletonData.findAnimation("Gallop"));
		// Each attack slot gets its own spear stab clip, unlike the archer, griffin and lasher,
		// which reuse clips across slots.
		animations.put(SpineAnimations.attack1Animation, skeletonData.findAnimation("SpearStab1Low"));
		animations.put(SpineAnimations.attack2Animation, skeletonData.findAnimation("SpearStab2Low2"));
		animations.put(SpineAnimations.attack3Animation, skeletonData.findAnimation("SpearStab2High"));
		
		animations.put(SpineAnimations.dieAnimation, skeletonData.findAnimation("Death"));
		// No tutorial or talking slot is mapped, so getAnimation returns BasicStand for those.
		animations.put(SpineAnimations.victoryAnimation, skeletonData.findAnimation("Victory"));
		return skeletonData;
	}
}
