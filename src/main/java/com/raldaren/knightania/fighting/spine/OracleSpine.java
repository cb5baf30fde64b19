package com.raldaren.knightania.fighting.spine;

import com.a.a.a_2;
import com.a.a.ac;
import com.a.a.ad;
import com.badlogic.gdx.Gdx;
import com.raldaren.knightania.Enums.SpineAnimations;
import com.raldaren.knightania.common.SkeletonAtlas;
import com.raldaren.knightania.fighting.textures.SpineActor;
import com.raldaren.knightania.logic.user.access.CurrentUserAccess;

import java.util.HashMap;

/**
 * Oracle is not a fighting unit: its animation slots hold talking and mood clips, and it keeps one
 * reusable actor.
 */
public class OracleSpine extends SpineUnit {

	SpineActor skeleton2;

  public OracleSpine() {
		// No warrior type is passed, so unitType may be null when the actor is built.
		super("data/FightingScreen/Spine/Oracle.json", null, true, false);
	}

  @Override
  public a_2 getAnimation(SpineAnimations animation, boolean reverse) {
    HashMap<SpineAnimations, a_2> currAnimations = normalAnimations;
    
    a_2 basic = currAnimations.get(SpineAnimations.basicStance);
    
    a_2 val = currAnimations.get(animation);
    
    return val == null ? basic : val;
  }
  
  @Override
	public ac loadSkeleton(SkeletonAtlas atlas, HashMap<SpineAnimations, a_2> animations, String skeletonPath ) {
		ac result = new ad(atlas).a(Gdx.files.internal(skeletonPath));

    animations.put(SpineAnimations.basicStance ,                   result.f("BasicStand"));
    // Slot names do not describe these clips; callers choose the slot to get the expression listed
    // here.
    animations.put(SpineAnimations.shootArrowAnimation ,           result.f("Scared"));
    animations.put(SpineAnimations.walkAnimation ,                 result.f("Happy"));
    animations.put(SpineAnimations.runAnimation ,                  result.f("SadTalk"));
    animations.put(SpineAnimations.attack1Animation ,              result.f("Talking2"));
    animations.put(SpineAnimations.attack2Animation ,              result.f("Talking3"));
    animations.put(SpineAnimations.attack3Animation ,              result.f("Talking4"));
    animations.put(SpineAnimations.dieAnimation ,                  result.f("AngryTalking"));
    animations.put(SpineAnimations.victoryAnimation ,              result.f("MagicEyes"));
    
		return result;
	}

  /**
   * Picks attack1, attack2 or attack3. The default branch gives basicStance if randomInt returns a
   * value outside 1 to 3.
   */
  public SpineAnimations randomAttackAnimation(){
    
    SpineAnimations oracleAnimation = null;
    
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
  public SpineActor createActor(float scale, boolean timescaled, boolean flip) {
    if (skeleton2 == null){
      flipped = flip;
      ac tmpSkeleton = skeleton;
      // Scales the shared skeleton's root bone in place, so it happens only once with the first
      // scale passed.
      tmpSkeleton.a("root").a(scale,scale);
      skeleton2 = new SpineActor(tmpSkeleton, unitType, true, false, flip, false, true);
    } else {
      // the actor is created once and reset on reuse
      skeleton2.resetActorState();
      skeleton2.clearAnimationState();
      skeleton2.resetSkeletonPose();
      skeleton2.refreshSkeleton();
    }
    
    return skeleton2;
    
  }
}
