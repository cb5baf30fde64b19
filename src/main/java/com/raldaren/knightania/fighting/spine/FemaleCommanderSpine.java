/*
 * Loads the female commander's Spine skeleton and maps each animation slot to her clips.
 * SpineUnit's constructor calls it for both the normal and the mirrored atlas. Her attacks are two
 * sword slashes and a shield bash, and she adds an angry talking clip.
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

public class FemaleCommanderSpine extends SpineUnit {

	public FemaleCommanderSpine() 
	{
		super("data/FightingScreen/Spine/FemaleCommander.json", WarriorType.commander_female);
	}
	
	@Override
	public SkeletonData loadSkeleton(SkeletonAtlas atlas, HashMap<SpineAnimations, Animation> animations, String skeletonPath) {
		SkeletonJson skeletonJson = new SkeletonJson(atlas);
		FileHandle f = Gdx.files.internal(skeletonPath);
		
		SkeletonData skeletonData = skeletonJson.readSkeletonData(f);
		
		animations.put(SpineAnimations.basicStance, skeletonData.findAnimation("BasicStand"));
		// The commander has no shooting clip, so shootArrowAnimation plays the standing pose.
		animations.put(SpineAnimations.shootArrowAnimation, skeletonData.findAnimation("BasicStand"));
		animations.put(SpineAnimations.walkAnimation, skeletonData.findAnimation("Walk"));
		animations.put(SpineAnimations.runAnimation, skeletonData.findAnimation("Run"));
		animations.put(SpineAnimations.attack1Animation, skeletonData.findAnimation("SwordSlash"));
		animations.put(SpineAnimations.attack2Animation, skeletonData.findAnimation("ShieldBash"));
		animations.put(SpineAnimations.attack3Animation, skeletonData.findAnimation("SwordSlash2"));
		
		animations.put(SpineAnimations.dieAnimation, skeletonData.findAnimation("Death"));
		animations.put(SpineAnimations.victoryAnimation, skeletonData.findAnimation("Victory"));
		// tutorialAnimation is not mapped here, so getAnimation returns BasicStand for it.
		animations.put(SpineAnimations.angryTalking, skeletonData.findAnimation("TalkingAngry"));
		
		return skeletonData;
	}
}
