/*
 * Loads the male commander's Spine skeleton from Main.json and maps animation slots to its clips.
 * SpineUnit's constructor runs it once per atlas. It maps two tutorial poses and an angry talking
 * clip, and it is the only unit here that maps tutorialAnimation2.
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

public class MaleCommanderSpine extends SpineUnit {

	public MaleCommanderSpine() {
		super("data/FightingScreen/Spine/Main.json", WarriorType.commander_male);
	}
	
	@Override
	public SkeletonData loadSkeleton(SkeletonAtlas atlas, HashMap<SpineAnimations, Animation> animations, String skeletonPath) {
		SkeletonJson skeletonJson = new SkeletonJson(atlas);
		FileHandle f = Gdx.files.internal(skeletonPath);
		
		SkeletonData skeletonData = skeletonJson.readSkeletonData(f);
		
		animations.put(SpineAnimations.basicStance, skeletonData.findAnimation("BasicStand"));
		// shootArrowAnimation has no dedicated clip and plays the standing pose.
		animations.put(SpineAnimations.shootArrowAnimation, skeletonData.findAnimation("BasicStand"));
		animations.put(SpineAnimations.walkAnimation, skeletonData.findAnimation("Walk"));
		animations.put(SpineAnimations.runAnimation, skeletonData.findAnimation("Run"));
		// The attack slots match the female commander's: SwordSlash, ShieldBash and SwordSlash2.
		// SpineUnit's default mapping uses SwordSlash3 for attack3 instead.
		animations.put(SpineAnimations.attack1Animation, skeletonData.findAnimation("SwordSlash"));
		animations.put(SpineAnimations.attack2Animation, skeletonData.findAnimation("ShieldBash"));
		animations.put(SpineAnimations.attack3Animation, skeletonData.findAnimation("SwordSlash2"));
		
		animations.put(SpineAnimations.dieAnimation, skeletonData.findAnimation("Death"));
		animations.put(SpineAnimations.victoryAnimation, skeletonData.findAnimation("Victory"));
		animations.put(SpineAnimations.angryTalking, skeletonData.findAnimation("TalkingAngry"));
		animations.put(SpineAnimations.tutorialAnimation, skeletonData.findAnimation("PoseTutorial"));
		// Only this class maps tutorialAnimation2; on any other unit getAnimation returns
		// BasicStand for it.
		animations.put(SpineAnimations.tutorialAnimation2, skeletonData.findAnimation("PoseTutorial2"));
		
		return skeletonData;
	}
}
