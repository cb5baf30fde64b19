/*
 * Drives the one shared TestGame instance, so each test sees what earlier tests left and puts back
 * what it changes: the graphics size and the server property. The tests check that start reaches
 * the camp with its HUD, that a portrait resize gives landscape viewports on every stage, that a
 * server which drops every connection brings up an "ok" box whose press reloads once the real
 * server is back, and that the tutorial's skip button ends the tutorial on the server as well.
 */
package com.raldaren.knightania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.raldaren.knightania.game.levels.LevelScreen;
import com.raldaren.knightania.host.HostGraphics;
import com.raldaren.knightania.perets.Perets;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Test;

/** The game's start on the headless host and what it sets going. */
public class GameStartTest
{
    /**
     * TestGame.start launches the game only on its first call; every test instance gets the same
     * Assets.
     */
    private final Assets game = TestGame.start();

    @Test
    public void startShowsOwnCampWithItsHudAndHidesTheLoadingScreen()
    {
        assertTrue(game.getScreen() instanceof LevelScreen);
        // The loading stage empties after start has returned, so it is polled rather than checked
        // once.
        TestGame.waitFor(() -> game.loadingStage.getActors().isEmpty());
        assertTrue(((LevelScreen) game.getScreen()).hud.helper != null);
        assertNotNull(Perets.gameData());
    }

    @Test
    public void resizeMakesEveryStageLandscape()
    {
        TestGame.onGame(() ->
        {
            // The screen is reported as 720 wide and 1280 high, so the checks below show the
            // stages turning this into a 1280-wide landscape view.
            Gdx.graphics = new HostGraphics(Gdx.graphics, 720, 1280);
            game.resize(720, 1280);
        });
        // Waits until the overlay viewport reports the landscape width, then reads the other
        // stages in one game-thread step.
        TestGame.waitFor(() -> game.overlayStage.getViewport().getScreenWidth() == 1280);
        TestGame.onGame(() ->
        {
            final LevelScreen screen = (LevelScreen) game.getScreen();
            assertEquals(1280, screen.hud.getViewport().getScreenWidth());
            assertEquals(720, game.popupStage.getViewport().getScreenHeight());
            assertEquals(1280, game.loadingStage.getViewport().getWorldWidth(), 0);
            // Restores the 1280 by 720 screen, because later tests share this game.
            Gdx.graphics = new HostGraphics(Gdx.graphics, 1280, 720);
        });
    }

    @Test
    public void droppedConnectionShowsNetworkErrorAndOkReloads() throws Exception
    {
        // Kept so the real server can be set back once the dropping socket is closed.
        final String server = System.getProperty("knightania.server");
        // A loopback socket on a free port that accepts and at once closes every connection, so
        // each request of the reload fails.
        try (ServerSocket dropping = new ServerSocket(0, 50, InetAddress.getLoopbackAddress()))
        {
            new Thread(() ->
            {
                try
                {
                    while (true)
                    {
                        // accept blocks until a client connects; closing the socket at the end of
                        // the try block makes it throw, which ends the thread.
                        dropping.accept().close();
                    }
                }
                catch (final IOException closed)
                {
                    // the test is done with it
                }
            }).start();
            System.setProperty("knightania.server", "http://127.0.0.1:" + dropping.getLocalPort());
            // reload is called on the game thread, like all game state access here.
            TestGame.onGame(() -> Assets.controller.reload());
            TestGame.waitFor(() -> game.popupStage.getRoot().findActor("ok") != null);
        }
        // The real server is back before ok is pressed, so the reload that ok starts can succeed.
        System.setProperty("knightania.server", server);
        final Actor ok = TestGame.onGame(() -> game.popupStage.getRoot().findActor("ok"));
        TestGame.touch(game.popupStage, ok);
        // Done when the box has gone and the controller has no pending work.
        TestGame.waitFor(() -> game.popupStage.getRoot().findActor("ok") == null && !Assets.controller.isBusy());
        TestGame.waitFor(() -> game.loadingStage.getActors().isEmpty());
    }

    @Test
    public void skipButtonEndsTheTutorial()
    {
        // Sets the test user's milestone step on the server to 0, so the reload starts the
        // tutorial.
        TestGame.server().gameData.get("arthur").get("milestoneStep").set(0, null);
        TestGame.onGame(() -> Assets.controller.reload());
        TestGame.waitFor(() -> game.overlayStage.getRoot().findActor("tutorialSkip") != null);
        final Group skip = TestGame.onGame(() -> game.overlayStage.getRoot().findActor("tutorialSkip"));
        final LevelScreen camp = TestGame.onGame(() -> (LevelScreen) game.getScreen());
        // Level starts are counted first, so the wait below can tell that a new one has been
        // recorded.
        final int starts = TestGame.server().levelStarts.size();
        // Presses the HUD's screen switch and then fight, to get from the camp into a battle while
        // the tutorial runs.
        TestGame.touch(camp.hud, TestGame.onGame(() -> camp.hud.getRoot().findActor("switchScreen")));
        TestGame.touch(camp.hud, TestGame.onGame(() -> camp.hud.getRoot().findActor("fight")));
        // Needs both the server's record of the new level and a screen other than the camp.
        TestGame.waitFor(() -> TestGame.server().levelStarts.size() > starts && game.getScreen() != camp);
        TestGame.touch(game.overlayStage, skip);
        // Pressing skip hides the button at once; it leaves the stage later, as the next wait
        // shows.
        assertFalse(TestGame.onGame(skip::isVisible));
        TestGame.waitFor(() -> skip.getStage() == null);
        // The skip is only counted as done once the server's stored milestone step has moved to 6.
        TestGame.waitFor(() -> TestGame.server().gameData.get("arthur").getInt("milestoneStep") == 6);
        TestGame.waitFor(() -> !Assets.controller.isBusy() && game.loadingStage.getActors().isEmpty());
        assertFalse(game.tutorial.isInTutorial());
        assertNull(TestGame.onGame(() -> game.overlayStage.getRoot().findActor("tutorialSkip")));
    }
}
