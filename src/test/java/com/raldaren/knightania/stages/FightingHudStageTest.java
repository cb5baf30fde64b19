/*
 * Drives the fighting HUD the way a player would. Before each test the own camp is shown. Each
 * test then touches named actors, waits for the screen's HUD to be replaced, and checks
 * visibility, gold, fight-controller state and what the test server recorded. Actors are looked up
 * by name through find, or read by reflection when they are private fields of the HUD's helper.
 * Tests that change gold, trophies, the tutorial step or System.out put the old value back in a
 * finally block, since that state outlives the test.
 */
package com.raldaren.knightania.stages;

import static org.junit.Assert.*;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.raldaren.knightania.Assets;
import com.raldaren.knightania.NewGUI.EvoStar.Utils.TempTextMessageHelper;
import com.raldaren.knightania.TestGame;
import com.raldaren.knightania.game.levels.LevelScreen;
import com.raldaren.knightania.game.levels.LevelStarter;
import com.raldaren.knightania.perets.Models.Fighting.Opponent;
import com.raldaren.knightania.perets.Models.Resources;
import com.raldaren.knightania.perets.Models.StateManager;
import com.raldaren.knightania.perets.Perets;
import com.raldaren.knightania.perets.Results.StartLevelResult;
import com.raldaren.knightania.server.GameServer;
import com.raldaren.knightania.utils.balance.BalanceConfig;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/** The fighting HUD's jobs, touched through the level's stage from the game's start. */
public class FightingHudStageTest
{
    /**
     * The test server keeps a lastOpponents list and, in levelStarts, the name of each level
     * started; the tests read these after the HUD changes.
     */
    private final GameServer server = TestGame.server();
    private FightingHudStage hud;

    @Before
    public void showOwnCamp()
    {
        // show returns only once the shown HUD differs from the one before, so hud is the own
        // camp's stage.
        hud = show(() -> TestGame.onGame(() -> Assets.game.showOwnCamp()));
    }

    @Test
    public void fightButtonStartsTheNearestOpponentsLevel()
    {
        // With the server's lastOpponents emptied, the first level started is checked by its
        // opponent's name.
        server.lastOpponents.clear();
        Actor fight = find(hud, "fight");
        assertFalse(fight.isVisible());
        // The fight button stays hidden until switchScreen is touched once.
        TestGame.touch(hud, find(hud, "switchScreen"));
        assertTrue(fight.isVisible());
        // Two more switches go back and forth. The count below then shows that switching never
        // adds a second wheelOfFortune actor.
        TestGame.touch(hud, find(hud, "switchScreen"));
        TestGame.touch(hud, find(hud, "switchScreen"));
        assertEquals(1, (long) TestGame.onGame(() -> Arrays.stream(hud.getRoot().getChildren().toArray()).filter(a -> "wheelOfFortune".equals(a.getName())).count()));
        // levelStarts is sized before the touch and polled after it, as the server's record can
        // land after the new HUD is shown.
        int starts = server.levelStarts.size();
        FightingHudStage level = touchAndWait(hud, fight);
        TestGame.waitFor(() -> server.levelStarts.size() > starts);
        assertEquals("ragnar", server.levelStarts.get(starts));
        assertTrue(find(level, "PreFightStartBattle").isVisible());
        assertTrue(find(level, "nextEnemy").isVisible());
        // find gives null when no actor has the name. So these two lines check that the fireball
        // deploy button exists and the friend commander button does not.
        assertNotNull(find(level, "DEPLOY_TROOP_PREFIXspecialsFireball"));
        assertNull(find(level, "friendCommander"));
    }

    @Test
    public void nextEnemyPaysGoldAndStartsAnotherLevel()
    {
        FightingHudStage level = preAttack();
        int gold = resources().gold;
        int starts = server.levelStarts.size();
        FightingHudStage next = touchAndWait(level, find(level, "nextEnemy"));
        // Checked right after the new HUD shows: one nextEnemy costs 50 gold.
        assertEquals(gold - 50, resources().gold);
        TestGame.waitFor(() -> server.levelStarts.size() > starts);
        touchAndWait(next, find(next, "nextEnemy"));
        TestGame.waitFor(() -> server.levelStarts.size() > starts + 1);
        // Two nextEnemy touches in a row start two different opponents.
        assertNotEquals(server.levelStarts.get(starts), server.levelStarts.get(starts + 1));
    }

    @Test
    public void nextEnemyWithTooLittleGoldShowsTheErrorInRed()
    {
        FightingHudStage level = preAttack();
        int gold = resources().gold;
        // 10 is below the 50 that nextEnemy costs.
        TestGame.onGame(() -> resources().gold = 10);
        try
        {
            // touch rather than touchAndWait: no new HUD comes, so waiting for one would wait on a
            // change that never happens.
            TestGame.touch(level, find(level, "nextEnemy"));
            // message polls the overlay until a label with this text appears.
            assertEquals(Color.RED, message("Not enough gold").getStyle().fontColor);
            assertEquals(10, resources().gold);
            assertSame(level, current());
        }
        finally
        {
            // Gold is put back even when an assert fails, because later tests use the same game
            // data.
            TestGame.onGame(() -> resources().gold = gold);
        }
    }

    @Test
    public void nextEnemyWithoutOpponentGivesTheGoldBack()
    {
        FightingHudStage level = preAttack();
        int gold = resources().gold;
        // With 5000 new trophies no opponent is found, and the gold for the search must come back;
        // finally resets trophies to 120.
        TestGame.onGame(() -> resources().newTrophies = 5000);
        try
        {
            TestGame.touch(level, find(level, "nextEnemy"));
            // Called only for its wait, which ends once the config's NO_SPARTANS_FOUND text is
            // shown.
            message(BalanceConfig.getInstance().NO_SPARTANS_FOUND);
            assertEquals(gold, resources().gold);
            assertSame(level, current());
        }
        finally
        {
            TestGame.onGame(() -> resources().newTrophies = 120);
        }
    }

    @Test
    public void battleRunsTheFightAndSurrenderShowsTheOwnCamp() throws Exception
    {
        FightingHudStage level = preAttack();
        // surrenderButton is a private field of the helper, so it is read by reflection.
        Actor surrender = field(level.helper, "surrenderButton");
        PrintStream out = System.out;
        // System.out is swapped for a buffer to catch the screen-awake lines the host prints.
        // Autoflush is on, and the old stream comes back in finally.
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try
        {
            TestGame.touch(level, find(level, "PreFightStartBattle"));
            assertTrue(level.fightController.running);
            assertTrue(printed.toString().contains("screen: kept on"));
            assertFalse(find(level, "PreFightStartBattle").isVisible());
            assertTrue(surrender.isVisible());
            // Surrender stops the fight, lets the screen turn off and brings back the own camp,
            // where clans is visible.
            FightingHudStage camp = touchAndWait(level, surrender);
            assertFalse(level.fightController.running);
            assertTrue(printed.toString().contains("screen: may turn off"));
            assertTrue(find(camp, "clans").isVisible());
        }
        finally
        {
            System.setOut(out);
        }
    }

    @Test
    public void replayButtonsPlayAndPauseAtTheirSpeed()
    {
        final StartLevelResult replay = level();
        // A bare result with isReplay set is enough for LevelStarter to open a replay HUD.
        replay.isReplay = true;
        FightingHudStage r = show(() -> TestGame.onGame(() -> LevelStarter.start(replay)));
        Actor normal = r.helper.normalSpeedPlayPauseButton, half = r.helper.halfSpeedPlayPauseButton, twice = r.helper.doubleSpeedPlayPauseButton;
        // The first touch on double speed plays at 2 and hides the other two buttons. A second
        // touch pauses and shows them, and touching half resumes at 0.5.
        TestGame.touch(r, twice);
        assertTrue(r.fightController.running);
        assertEquals(2f, r.fightController.speed, 0f);
        assertFalse(normal.isVisible() || half.isVisible());
        TestGame.touch(r, twice);
        assertTrue(StateManager.isFightPaused);
        assertTrue(normal.isVisible() && half.isVisible());
        TestGame.touch(r, half);
        assertEquals(0.5f, r.fightController.speed, 0f);
        assertFalse(StateManager.isFightPaused);
        // The auto-scroll button turns camera follow off.
        TestGame.touch(r, find(r, "autoScrollButton"));
        assertFalse(r.fightController.cameraFollow);
    }

    @Test
    public void visitShowsTheFightInfoAndTheBackButton() throws Exception
    {
        final StartLevelResult visit = level();
        // Visit-only: the fight info and the surrender button show, while the start and friend
        // commander buttons stay hidden.
        visit.isVisitOnly = true;
        FightingHudStage v = show(() -> TestGame.onGame(() -> LevelStarter.start(visit)));
        assertTrue(find(v, "fightInfo").isVisible());
        assertTrue(field(v.helper, "surrenderButton").isVisible());
        assertFalse(find(v, "PreFightStartBattle").isVisible());
        assertFalse(find(v, "friendCommander").isVisible());
        TestGame.touch(v, find(v, "switchScreen"));
        assertTrue(find(v, "fight").isVisible());
    }

    @Test
    public void replayAndVisitShowInTheTutorial()
    {
        // milestoneStep 0 puts the game in the tutorial, and finally sets it back to 6.
        TestGame.onGame(() -> Perets.gameData().milestoneStep = 0);
        try
        {
            for (final boolean replay : new boolean[] { true, false })
            {
                final StartLevelResult level = level();
                level.isReplay = replay;
                level.isVisitOnly = !replay;
                FightingHudStage shown = show(() -> TestGame.onGame(() -> LevelStarter.start(level)));
                // In the tutorial the auto-scroll button is not built at all. The play/pause
                // button shows only for the replay pass.
                assertNull(find(shown, "autoScrollButton"));
                assertEquals(replay, shown.helper.normalSpeedPlayPauseButton.isVisible());
            }
        }
        finally
        {
            TestGame.onGame(() -> Perets.gameData().milestoneStep = 6);
        }
    }

    /**
     * A StartLevelResult with an empty Opponent and default flags; callers set isReplay or
     * isVisitOnly.
     */
    private static StartLevelResult level()
    {
        StartLevelResult level = new StartLevelResult();
        level.opponent = new Opponent();
        return level;
    }

    /**
     * From the own camp, switchScreen reveals fight, and touching fight leads to the pre-attack
     * HUD returned here.
     */
    private FightingHudStage preAttack()
    {
        TestGame.touch(hud, find(hud, "switchScreen"));
        return touchAndWait(hud, find(hud, "fight"));
    }

    private static Resources resources()
    {
        return Perets.gameData().resources;
    }

    private static Actor find(FightingHudStage stage, String name)
    {
        // findActor searches the whole tree under the root and gives the first actor with that
        // name, or null.
        return TestGame.onGame(() -> stage.getRoot().findActor(name));
    }

    private static Actor field(Object owner, String name) throws Exception
    {
        // getDeclaredField looks only at the runtime class itself, not its superclasses; a missing
        // name throws NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (Actor) field.get(owner);
    }

    private static FightingHudStage current()
    {
        // The cast to LevelScreen throws ClassCastException while any other screen is shown.
        return TestGame.onGame(() -> ((LevelScreen) Assets.game.getScreen()).hud);
    }

    /** Runs work on the test thread and waits for the next level's HUD. */
    private static FightingHudStage show(Runnable work)
    {
        // old is taken before work runs, and the wait compares by identity. Work that does not
        // replace the HUD therefore never satisfies the wait.
        FightingHudStage old = current();
        work.run();
        TestGame.waitFor(() -> ((LevelScreen) Assets.game.getScreen()).hud != old);
        return current();
    }

    private static FightingHudStage touchAndWait(FightingHudStage stage, Actor actor)
    {
        return show(() -> TestGame.touch(stage, actor));
    }

    private static Label message(String text)
    {
        // A one-element array, since the lambda can write into it but not to a local. A later
        // match in the same scan overwrites an earlier one.
        Label[] found = new Label[1];
        TestGame.waitFor(() ->
        {
            for (Actor actor : Assets.game.overlayStage.getActors())
            {
                // Every actor carrying the helper's NAME is cast to Label.
                if (TempTextMessageHelper.NAME.equals(actor.getName()) && text.equals(((Label) actor).getText().toString()))
                {
                    found[0] = (Label) actor;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
