/*
 * Drives the Oracle character, whose skeleton reuses the fight animation keys for expressions such
 * as talking, fear and joy rather than combat moves. getAnimation reads the inherited
 * normalAnimations map and falls back to the idle stance for any key without an animation.
 * createActor builds one SpineActor on its first call and returns that same instance, reset, on
 * each later call. randomAttackAnimation picks one of the three attack keys, which map to
 * different talking clips.
 */
package com.raldaren.knightania.fighting.spine;

import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.badlogic.gdx.Gdx;
import com.raldaren.knightania.Enums.SpineAnimations;
import com.raldaren.knightania.assets.SkeletonAtlas;
import com.raldaren.knightania.fighting.textures.SpineActor;
import com.raldaren.knightania.users.profile.access.CurrentUserAccess;

import java.util.HashMap;

public class OracleSpine extends SpineUnit {

	/**
	 * Null until the first createActor call; every call after that returns this instance.
	 */
	SpineActor cachedActor;

  public OracleSpine() {
		super("data/FightingScreen/Spine/Oracle.json", null, true, false);
	}

  @Override
  public Animation getAnimation(SpineAnimations animation, boolean mirrored) {
    // Both values of mirrored read the same normalAnimations map. A key that is absent, or mapped
    // to null because findAnimation found no such name, yields the basicStance animation instead.
    Animation basic = normalAnimations.get(SpineAnimations.basicStance);
    
    Animation val = normalAnimations.get(animation);
    
    return val == null ? basic : val;
  }
  
  @Override
	public SkeletonData loadSkeleton(SkeletonAtlas atlas, HashMap<SpineAnimations, Animation> animations, String skeletonPath ) {
		SkeletonData result = new SkeletonJson(atlas).readSkeletonData(Gdx.files.internal(skeletonPath));

    animations.put(SpineAnimations.basicStance ,                   result.findAnimation("BasicStand"));
    // The keys keep their fight names but point at expression clips, for example dieAnimation
    // plays AngryTalking and victoryAnimation plays MagicEyes.
    animations.put(SpineAnimations.shootArrowAnimation ,           result.findAnimation("Scared"));
    animations.put(SpineAnimations.walkAnimation ,                 result.findAnimation("Happy"));
    animations.put(SpineAnimations.runAnimation ,                  result.findAnimation("SadTalk"));
    animations.put(SpineAnimations.attack1Animation ,              result.findAnimation("Talking2"));
    animations.put(SpineAnimations.attack2Animation ,              result.findAnimation("Talking3"));
    animations.put(SpineAnimations.attack3Animation ,              result.findAnimation("Talking4"));
    animations.put(SpineAnimations.dieAnimation ,                  result.findAnimation("AngryTalking"));
    animations.put(SpineAnimations.victoryAnimation ,              result.findAnimation("MagicEyes"));
    
		return result;
	}

  public SpineAnimations randomAttackAnimation(){
    
    SpineAnimations oracleAnimation = null;
    
    // A result of 1, 2 or 3 selects the matching attack key. Any other value goes to the default
    // case and returns basicStance.
    switch (CurrentUserAccess.randomInt(1, 3)){
      case 1:
        oracleAnimation = SpineAnimations.attack1Animation;
        break;
      case 2:
        oracleAnimation = SpineAnimations.attack2Animation;
        break;
      case 3:
        oracleAnimation = SpineAnimations.attack3Animation;
        break;
      default:
        oracleAnimation = SpineAnimations.basicStance;
        break;
    }
    
    return oracleAnimation;
  }
  
  @Override
  public SpineActor createActor(float scale, boolean skipMirror, boolean flip) {
    if (cachedActor == null){
      // Scale and flip are applied only on this first call. Later calls keep the values set here,
      // and every holder of the returned actor sees the same reset instance.
      flipped = flip;
      skeleton.findBone("root").setScale(scale,scale);
      cachedActor = new SpineActor(skeleton, unitType, true, false, flip, false, true);
    } else {
      // the actor is created once and reset on reuse
      cachedActor.resetActorState();
      cachedActor.clearAnimationState();
      cachedActor.resetSkeletonPose();
      cachedActor.refreshSkeleton();
    }
    
    return cachedActor;
    
  }
}
