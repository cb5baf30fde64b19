/*
 * Starts the game once per JVM through the headless starter, against a GameServer on a free port,
 * and hands every test the same Assets and server. Code that touches game state goes through
 * onGame, which posts the work to Gdx.app and blocks up to 15 s for its result. waitFor repeats
 * such a check every 50 ms, and touch sends a down and an up to the current input processor.
 */
package com.raldaren.knightania;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.raldaren.knightania.host.HeadlessStarter;
import com.raldaren.knightania.server.GameServer;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The game as the headless start runs it, against the server stand-in; one per test JVM. */
public final class TestGame
{
    private static GameServer server;
    private static Assets game;

    private TestGame()
    {
    }

    /**
     * Synchronized, so two threads calling it first still launch only one game and one server.
     */
    public static synchronized Assets start()
    {
        if (game == null)
        {
            server = GameServer.start(0);
            // The property is set before the launch so the game uses this server's URL.
            System.setProperty("knightania.server", "http://127.0.0.1:" + server.port());
            game = HeadlessStarter.launch(new HeadlessStarter());
            // Returns only once the assets are ready and a first screen is set.
            waitFor(() -> Assets.isReady() && game.getScreen() != null);
        }
        return game;
    }

    public static GameServer server()
    {
        // Makes sure the server exists before it is returned.
        start();
        return server;
    }

    /** Polls the game thread until the condition holds, for at most 15 s. */
    public static void waitFor(final BooleanSupplier condition)
    {
        final long end = System.currentTimeMillis() + 15000;
        // Every check runs on the game thread, so conditions may read game state directly.
        while (!onGame(condition::getAsBoolean))
        {
            if (System.currentTimeMillis() > end)
            {
                throw new AssertionError("timed out");
            }
            sleep(50);
        }
    }

    public static <T> T onGame(final Callable<T> work)
    {
        final CompletableFuture<T> result = new CompletableFuture<>();
        Gdx.app.postRunnable(() ->
        {
            try
            {
                // Runs in the game's posted-runnable queue, so it executes on the game thread
                // between frames.
                result.complete(work.call());
            }
            catch (final Throwable e)
            {
                result.completeExceptionally(e);
            }
        });
        try
        {
            return result.get(15, TimeUnit.SECONDS);
        }
        catch (final java.util.concurrent.ExecutionException e)
        {
            // The work's own exception is rethrown as itself: runtime exceptions and errors
            // unchanged, checked ones wrapped in an AssertionError, so a failed assert inside work
            // reports its own message.
            if (e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException) e.getCause();
            }
            throw e.getCause() instanceof Error ? (Error) e.getCause() : new AssertionError(e.getCause());
        }
        catch (final Exception e)
        {
            // The remaining cases are the 15 s timeout and an interruption of the waiting thread.
            throw new AssertionError("game thread did not answer", e);
        }
    }

    public static void onGame(final Runnable work)
    {
        onGame(() ->
        {
            work.run();
            // null fills the Callable's return, so Runnable work can share the same posting path.
            return null;
        });
    }

    /** Touches down and up at the actor's centre, on the screen point of its stage, through the game's input. */
    public static void touch(final Stage stage, final Actor actor)
    {
        onGame(() ->
        {
            // The centre, in actor coordinates, is mapped to stage coordinates and then to screen
            // coordinates, which is what the input processor expects.
            final Vector2 point = stage.stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
            // Down and up at one point with pointer 0 and button 0 make a tap, delivered to
            // whichever processor is current, not only to the given stage.
            Gdx.input.getInputProcessor().touchDown((int) point.x, (int) point.y, 0, 0);
            Gdx.input.getInputProcessor().touchUp((int) point.x, (int) point.y, 0, 0);
        });
    }

    private static void sleep(final long millis)
    {
        try
        {
            Thread.sleep(millis);
        }
        catch (final InterruptedException e)
        {
            // The interrupt flag is restored; the callers go on polling until their own timeout.
            Thread.currentThread().interrupt();
        }
    }
}
