/*
 * Holds a unit's Spine atlas and skeleton in a normal and a mirrored variant, each with its own
 * table from animation slot to clip, and builds actors from them. The constructor creates the
 * atlases, then calls the overridable loadSkeleton once per variant to read the JSON and fill the
 * matching table. getAnimation reads one table and falls back to the standing pose. createActor
 * picks a variant, scales its root bone and wraps it in a SpineActor.
 */
package com.raldaren.knightania.fighting.spine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.raldaren.knightania.Enums.SpineAnimations;
import com.raldaren.knightania.assets.AssetLoader;
import com.raldaren.knightania.assets.SkeletonAtlas;
import com.raldaren.knightania.fighting.textures.SpineActor;

import java.util.HashMap;

public class SpineUnit {
	
	protected SkeletonAtlas atlas;
	protected SkeletonAtlas mirroredAtlas;
	protected SkeletonData skeleton;
	protected SkeletonData mirroredSkeleton;
	protected boolean flipped;
	protected WarriorType unitType;
	
	protected HashMap<SpineAnimations, Animation> normalAnimations = new HashMap<SpineAnimations, Animation>();
	protected HashMap<SpineAnimations, Animation> mirroredAnimations = new HashMap<SpineAnimations, Animation>();
	
	public SpineUnit(String skeletonPath, WarriorType type) 
	{
		this(skeletonPath, type, false, false);
	}
	
	/**
	 * flipped true loads only the normal atlas and leaves mirroredAtlas and mirroredSkeleton null.
	 * loadSkeleton runs here, before subclass field initializers, so overrides must not rely on
	 * their own fields.
	 */
	public SpineUnit(String skeletonPath, WarriorType type, boolean flipped, boolean skipMirror) 
	{
		unitType = type;

		// The atlas name is "oracle" when flipped, else "builder" when skipMirror, else the type's
		// name. The last argument to getSkeletonAtlasFile is false here and true for the mirrored
		// atlas.
		atlas = new SkeletonAtlas(AssetLoader.getSkeletonAtlasFile(type, flipped, skipMirror, false), flipped ? "oracle" : skipMirror ? "builder" : type.toString());

		if (!flipped)
			mirroredAtlas = new SkeletonAtlas(AssetLoader.getSkeletonAtlasFile(type, flipped, skipMirror, true), flipped ? "oracle" : skipMirror ? "builder" : type.toString());
		
		skeleton = loadSkeleton(atlas, normalAnimations, skeletonPath);
		
		if (!flipped)
			mirroredSkeleton = loadSkeleton(mirroredAtlas, mirroredAnimations, skeletonPath);
	}
	
	// Falls back to the basic stance when the requested animation is not mapped
	public Animation getAnimation(SpineAnimations animationType, boolean mirrored) 
	{
		Animation animation = null;
		
		HashMap<SpineAnimations, Animation> animations = mirrored ? mirroredAnimations : normalAnimations;
		
		Animation fallbackAnimation = animations.get(SpineAnimations.basicStance);
		animation = animations.get(animationType);
		
		return animation != null ? animation : fallbackAnimation;
	}

	public SkeletonData loadSkeleton(SkeletonAtlas atlas, HashMap<SpineAnimations, Animation> animations, String skeletonPath) 
	{
		SkeletonJson skeletonJson = new SkeletonJson(atlas);
		FileHandle f = Gdx.files.internal(skeletonPath);
		
		SkeletonData skeletonData = skeletonJson.readSkeletonData(f);
		
		// Default mapping for units without an override: walking uses MainWalk and attack3 uses
		// SwordSlash3. Victory is not mapped, so getAnimation gives BasicStand for it.
		animations.put(SpineAnimations.basicStance, skeletonData.findAnimation("BasicStand"));
		animations.put(SpineAnimations.shootArrowAnimation, skeletonData.findAnimation("BasicStand"));
		animations.put(SpineAnimations.walkAnimation, skeletonData.findAnimation("MainWalk"));
		animations.put(SpineAnimations.runAnimation, skeletonData.findAnimation("Run"));
		animations.put(SpineAnimations.attack1Animation, skeletonData.findAnimation("SwordSlash"));
		animations.put(SpineAnimations.attack2Animation, skeletonData.findAnimation("ShieldBash"));
		animations.put(SpineAnimations.attack3Animation, skeletonData.findAnimation("SwordSlash3"));
		
		animations.put(SpineAnimations.dieAnimation, skeletonData.findAnimation("Death"));
		
		return skeletonData;
	}
	
	public SpineActor createActor(float scale, boolean skipMirror, boolean flipped) {
		return createActor(scale, skipMirror, flipped, true);
	}
	
	
	public SpineActor createActor(float scale, boolean skipMirror, boolean flipped, boolean useBatch) {
		this.flipped = flipped;
		SkeletonData skeleton;
		// skipMirror true selects the skeleton read with the mirrored atlas, which is null for a
		// unit built with flipped true.
		if(skipMirror)
			skeleton = mirroredSkeleton;
		else
			skeleton = this.skeleton;
		
		// The scale is set on the shared skeleton data, so it carries over to later actors built
		// from it. A skeleton with no bone named root makes findBone return null and this line
		// throw.
		skeleton.findBone("root").setScale(scale, scale);
		return new SpineActor(skeleton, unitType, flipped, skipMirror, useBatch);
	}

}
