package com.raldaren.knightania.fighting.textures;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.raldaren.knightania.fighting.spine.WarriorType;

/**
 * A scene2d actor that plays and draws one Spine skeleton of a unit.
 */
public class SpineActor extends Actor
{
    private static SkeletonRenderer renderer;

    private final Skeleton skeleton;
    private final AnimationState state;
    private final boolean flipped, useBatch;

    public SpineActor(SkeletonData data, WarriorType unitType, boolean flipped, boolean skipMirror, boolean useBatch)
    {
        this(data, unitType, false, false, flipped, skipMirror, useBatch);
    }

    /**
     * flipped draws the skeleton facing the other way; useBatch false leaves the drawing to the
     * owner. The caller has already picked the (mirrored) skeleton, so unitType, oracle, builder
     * and skipMirror change nothing here.
     */
    public SpineActor(SkeletonData data, WarriorType unitType, boolean oracle, boolean builder, boolean flipped, boolean skipMirror, boolean useBatch)
    {
        this.flipped = flipped;
        this.useBatch = useBatch;
        skeleton = new Skeleton(data);
        state = new AnimationState(new AnimationStateData(data));
        refreshSkeleton();
    }

    public Skeleton getSkeleton()
    {
        return skeleton;
    }

    public AnimationState getState()
    {
        return state;
    }

    /**
     * Drops the actions and colour a previous user left on the actor.
     */
    public void resetActorState()
    {
        clearActions();
        setColor(Color.WHITE);
        setVisible(true);
    }

    /**
     * Stops every playing animation and forgets the listeners of the previous user.
     */
    public void clearAnimationState()
    {
        state.clearTracks();
        state.clearListeners();
    }

    public void resetSkeletonPose()
    {
        skeleton.setToSetupPose();
    }

    /**
     * Applies the flip and recomputes the bones' world transforms.
     */
    public void refreshSkeleton()
    {
        skeleton.setScaleX(flipped ? -1 : 1);
        skeleton.updateWorldTransform();
    }

    @Override
    public void act(float delta)
    {
        super.act(delta);
        state.update(delta);
        state.apply(skeleton);
        skeleton.updateWorldTransform();
    }

    @Override
    public void draw(Batch batch, float parentAlpha)
    {
        if (!useBatch)
        {
            return;
        }
        if (renderer == null)
        {
            renderer = new SkeletonRenderer();
        }
        skeleton.setPosition(getX(), getY());
        skeleton.getColor().set(getColor()).a *= parentAlpha;
        skeleton.updateWorldTransform();
        renderer.draw(batch, skeleton);
    }
}
