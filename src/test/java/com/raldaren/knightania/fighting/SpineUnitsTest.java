/*
 * Uses the shared game's loaded assets to check every Spine unit in UNITS. AssetLoader's instance
 * must return the expected animation name for each SpineAnimations slot in both its normal and
 * mirrored form. It also checks that createActor scales the root bone, and that the builder and
 * oracle units hand back one reused actor, reset each time.
 */
package com.raldaren.knightania.fighting;

import static org.junit.Assert.*;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.raldaren.knightania.Enums.SpineAnimations;
import com.raldaren.knightania.TestGame;
import com.raldaren.knightania.assets.AssetLoader;
import com.raldaren.knightania.fighting.spine.*;
import com.raldaren.knightania.fighting.textures.SpineActor;

import org.junit.BeforeClass;
import org.junit.Test;

/** The Spine units the game loads at start: their animations and actors. */
public class SpineUnitsTest
{
    @BeforeClass
    public static void start()
    {
        // The assets are loaded before any test in this class reads a unit.
        TestGame.start();
    }

    /** Animation names from shootArrowAnimation on (basicStance: BasicStand); "-": falls back to it. */
    private static final Object[][] UNITS = {
        { ArcherSpine.class, "ShootHigh Walk Run ShootLow ShootHigh ShootLow Death Victory - PoseTutorial" },
        { BigSpine.class, "BasicStand Walk Run ClubSmash ClubSmash ClubSmash Death Victory" },
        { BuilderSpine.class, "- - - - - - - - - - - Building BuildingTalking" },
        { FemaleCommanderSpine.class, "BasicStand Walk Run SwordSlash ShieldBash SwordSlash2 Death Victory TalkingAngry" },
        { GriffinSpine.class, "BasicStand Walk Walk Attack1 Attack2 Attack1 Death Victory" },
        { HorsemanSpine.class, "BasicStand Walk Gallop SpearStab1Low SpearStab2Low2 SpearStab2High Death Victory" },
        { LasherSpine.class, "Attack Walk Run Attack Attack Attack Death Victory" },
        { MaleCommanderSpine.class, "BasicStand Walk Run SwordSlash ShieldBash SwordSlash2 Death Victory TalkingAngry PoseTutorial PoseTutorial2" },
        { NormalSpine.class, "BasicStand Walk Run SpearStab ShieldBash SpearStab2 Death Victory" },
        { OracleSpine.class, "Scared Happy SadTalk Talking2 Talking3 Talking4 AngryTalking MagicEyes" },
        { SorceressSpine.class, "Shoot Walk Run Shoot Shoot2 Shoot Death Victory BasicStand2 PoseTutorial" },
    };

    @Test
    public void everyUnitLoadsItsAnimationsInBothSkeletons()
    {
        // Each row holds a unit class and a space-separated list of animation names.
        for (Object[] row : UNITS)
        {
            // Cast from Object, since the table mixes classes and strings.
            SpineUnit unit = AssetLoader.getUnit((Class<? extends SpineUnit>) row[0]);
            String[] names = ((String) row[1]).split(" ");
            for (boolean mirrored : new boolean[] { false, true })
            {
                // Slot 0 always expects BasicStand, and slot i expects names[i - 1]; for
                // ArcherSpine, slot 1 expects ShootHigh and slot 9 ("-") expects BasicStand. Slots
                // after the row's last name are not checked.
                for (int i = 0; i <= names.length; i++)
                {
                    String expected = i == 0 || names[i - 1].equals("-") ? "BasicStand" : names[i - 1];
                    // This relies on the enum's declaration order matching the order of the names
                    // in UNITS.
                    SpineAnimations slot = SpineAnimations.values()[i];
                    assertEquals(row[0] + " " + slot, expected, unit.getAnimation(slot, mirrored).getName());
                }
                // chestGlow is checked separately, and resolves to BasicStand for every unit.
                assertEquals("BasicStand", unit.getAnimation(SpineAnimations.chestGlow, mirrored).getName());
            }
        }
    }

    @Test
    public void actorsGetTheRootBoneScaled()
    {
        TestGame.onGame(() ->
        {
            SpineUnit archer = AssetLoader.getUnit(ArcherSpine.class);
            // Two calls with different arguments must give distinct actors, each with its first
            // argument as the root bone scale.
            SpineActor normal = archer.createActor(0.5f, false, false);
            SpineActor mirrored = archer.createActor(0.75f, true, true);
            assertNotSame(normal, mirrored);
            assertEquals(0.5f, normal.getSkeleton().getRootBone().getScaleX(), 0);
            assertEquals(0.75f, mirrored.getSkeleton().getRootBone().getScaleY(), 0);
        });
    }

    @Test
    public void builderAndOracleReuseOneResetActor()
    {
        TestGame.onGame(() ->
        {
            for (SpineUnit unit : new SpineUnit[] { AssetLoader.getUnit(BuilderSpine.class), AssetLoader.getUnit(OracleSpine.class) })
            {
                SpineActor actor = unit.createActor(0.6f, true, false);
                // Each step dirties a different part of the actor: track 0's animation, a pending
                // action, a colour fade and the root bone's x.
                actor.getState().setAnimation(0, unit.getAnimation(SpineAnimations.walkAnimation, false), true);
                actor.addAction(Actions.fadeOut(5));
                actor.act(0.5f);
                actor.getSkeleton().getRootBone().setX(40);

                // A second createActor call, even with a different scale, returns the same object,
                // with each of those changes undone.
                assertSame(actor, unit.createActor(0.9f, true, false));
                assertNull(actor.getState().getCurrent(0));
                assertEquals(0, actor.getActions().size);
                assertEquals(Color.WHITE, actor.getColor());
                assertEquals(0, actor.getSkeleton().getRootBone().getX(), 0);
                assertEquals(0, actor.getSkeleton().getRootBone().getWorldX(), 0);
            }
        });
    }
}
