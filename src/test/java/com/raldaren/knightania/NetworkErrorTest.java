/*
 * Launches the game itself with the server down, instead of going through TestGame. A
 * NetworkErrorApprovalBox with an ok button must appear. The test then starts a GameServer on the
 * same port and presses ok, after which the camp, an empty loading stage and the special offers
 * popup must all appear.
 */
package com.raldaren.knightania;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.raldaren.knightania.game.levels.LevelScreen;
import com.raldaren.knightania.host.HeadlessStarter;
import com.raldaren.knightania.server.GameServer;

import java.net.ServerSocket;

import org.junit.Test;

/** The start with the server down; in a JVM of its own, as the game starts once in one. */
public class NetworkErrorTest
{
    @Test
    public void serverDownAtStartShowsTheBoxAndOkLogsInOnceItIsUp() throws Exception
    {
        final int port;
        // Opening and then closing a socket on port 0 finds a free port; connections to it are
        // refused until GameServer.start binds it.
        try (ServerSocket free = new ServerSocket(0))
        {
            port = free.getLocalPort();
        }
        System.setProperty("knightania.server", "http://127.0.0.1:" + port);
        final Assets game = HeadlessStarter.launch(new HeadlessStarter());
        TestGame.waitFor(() -> game.popupStage.getRoot().findActor("ok") != null);
        final Actor ok = TestGame.onGame(() -> game.popupStage.getRoot().findActor("ok"));
        // The ok button must sit directly in the network error box, not in some other popup.
        assertTrue(ok.getParent() instanceof NetworkErrorApprovalBox);
        GameServer.start(port);
        TestGame.touch(game.popupStage, ok);
        TestGame.waitFor(() -> game.getScreen() instanceof LevelScreen && game.loadingStage.getActors().isEmpty()
            && game.popupStage.getRoot().findActor("specialOffers") != null);
    }
}
