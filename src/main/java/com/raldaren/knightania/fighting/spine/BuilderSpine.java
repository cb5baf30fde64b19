/*
 * Loads the builder's Spine skeleton, which maps only a standing pose and two building clips, and
 * hands out one reused actor. It passes no warrior type. createActor builds the actor from the
 * chosen skeleton on the first call, and on later calls it resets and returns that same actor,
 * ignoring the new arguments.
 */
package com.raldaren.knightania.fighting.spine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.raldaren.knightania.Enums.SpineAnimations;
import com.raldaren.knightania.assets.SkeletonAtlas;
import com.raldaren.knightania.fighting.textures.SpineActor;

import java.util.HashMap;

public class BuilderSpine extends SpineUnit {
	
	public BuilderSpine() {
		// With type null, flipped false and skipMirror true, SpineUnit's atlas-name expression
		// yields "builder" before it reaches type.toString(), and flipped false still loads the
		// mirrored skeleton.
		super("data/FightingScreen/Spine/Builder.json", null, false, true);
	}
	
	
	@Override
	public Animation getAnimation(SpineAnimations animationType, boolean mirrored) 
	{
		Animation animation = null;
		
		HashMap<SpineAnimations, Animation> animations = mirrored ? mirroredAnimations : normalAnimations;
		
		Animation fallbackAnimation = animations.get(SpineAnimations.basicStance);
		animation = animations.get(animationType);
		
		// Any slot other than the three mapped below, such as walkAnimation, returns the
		// BasicStand clip.
		return animation != null ? animation : fallbackAnimation;
	}
	
	@Override
	public SkeletonData loadSkeleton(SkeletonAtlas atlas, HashMap<SpineAnimations, Animation> animations, String skeletonPath) {
		SkeletonJson skeletonJson = new SkeletonJson(atlas);
		FileHandle f = Gdx.files.internal(skeletonPath);
		
		SkeletonData skeletonData = skeletonJson.readSkeletonData(f);
		
		animations.put(SpineAnimations.basicStance, skeletonData.findAnimation("BasicStand"));
		animations.put(SpineAnimations.building, skeletonData.findAnimation("Building"));
		animations.put(SpineAnimations.buildingTalking, skeletonData.findAnimation("BuildingTalking"));
		
		return skeletonData;
	}
	
	
	/**
	 * Null until the first createActor call; the inherited four-argument createActor never reads
	 * it.
	 */
	SpineActor cachedActor;
	// The builder actor is created once and reset on every later request
	@Override
	public SpineActor createActor(float scale, boolean skipMirror, boolean flipped) {
		
		if (cachedActor == null){
			
			
			this.flipped = flipped;
			SkeletonData skeleton;
			if(skipMirror)
				skeleton = mirroredSkeleton;
			else
				skeleton = this.skeleton;
			
			skeleton.findBone("root").setScale(scale, scale);
			cachedActor =new SpineActor(skeleton, unitType, false, true, flipped, skipMirror, true);
		}
		else{
			cachedActor.resetActorState();
			cachedActor.clearAnimationState();
			cachedActor.resetSkeletonPose();
			cachedActor.refreshSkeleton();
			
		}
		
		return cachedActor;
	}
}
