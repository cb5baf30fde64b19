/*
 * Runs against TestGame's shared game and server. Tests change per-user entries in server.offers,
 * server.tokens and game data, and put them back in finally blocks or by syncing again.
 * Perets.staticSpecialOffers holds the last offers result; SpecialOffersAfterMethod.after and
 * game.resume fetch new offers, update that field and show or remove the "specialOffers" popup.
 * Perets answers requests one at a time, so drain serves as a barrier before the server's request
 * and sync logs are read.
 */
package com.raldaren.knightania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.raldaren.knightania.perets.IPeretsActionCompleteListener;
import com.raldaren.knightania.perets.Models.Token;
import com.raldaren.knightania.perets.Perets;
import com.raldaren.knightania.perets.Results.PeretsError;
import com.raldaren.knightania.perets.Results.SpecialOfferResult;
import com.raldaren.knightania.server.GameServer;
import com.raldaren.knightania.settings.GameSettings;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;

/** Special offers at start and on resume, and the syncs, against the server stand-in. */
public class PeretsOffersTest
{
    private Assets game;
    private GameServer server;

    @Before
    public void start()
    {
        game = TestGame.start();
        server = TestGame.server();
        // Lets requests from earlier tests finish before this test clears the stored offers.
        drain();
        TestGame.onGame(() ->
        {
            // Stored offers are reset and shown on the game thread, where the popup code runs.
            Perets.staticSpecialOffers = null;
            Assets.showSpecialOffers();
        });
    }

    @Test
    public void offersAtStartShowInPopup()
    {
        TestGame.onGame(() -> new SpecialOffersAfterMethod(game).after());
        TestGame.waitFor(() -> popup() != null);
        // The server's stock data for this user holds two offers.
        assertEquals(2, Perets.staticSpecialOffers.offers.size());
    }

    @Test
    public void noOffersClearStoredOnesAndShowNothing()
    {
        // With the user's entry removed, the server answers with no offers; the finally block
        // restores it.
        final JsonValue offers = server.offers.remove(Perets.getUserId());
        try
        {
            TestGame.onGame(() ->
            {
                // A non-null stored result is set first, so the wait for null shows that a
                // no-offers answer clears the field.
                Perets.staticSpecialOffers = new SpecialOfferResult();
                new SpecialOffersAfterMethod(game).after();
            });
            TestGame.waitFor(() -> Perets.staticSpecialOffers == null);
        }
        finally
        {
            server.offers.put(Perets.getUserId(), offers);
        }
        assertNull(TestGame.onGame(this::popup));
    }

    @Test
    public void offersErrorKeepsStoredOnes()
    {
        final SpecialOfferResult stored = new SpecialOfferResult();
        TestGame.onGame(() -> Perets.staticSpecialOffers = stored);
        // With the tokens gone, the offers request fails.
        server.tokens.clear();
        TestGame.onGame(() -> new SpecialOffersAfterMethod(game).after());
        final Done<Token> login = new Done<>();
        // The login request both issues a fresh token for later tests and, since requests go one
        // at a time, is answered only after the failed offers request.
        Perets.login(login);
        assertNotNull(login.get());
        assertSame(stored, Perets.staticSpecialOffers);
        assertNull(TestGame.onGame(this::popup));
    }

    @Test
    public void resumeSyncsThenRefreshesOffers()
    {
        final String user = Perets.getUserId();
        final JsonValue offers = server.offers.get(user);
        // 0 stands for a user with no recorded sync yet.
        final int syncs = server.syncs.getOrDefault(user, 0);
        // A one-offer list, so a count of 1 afterwards proves that resume fetched the offers
        // again.
        server.offers.put(user, new JsonReader().parse("[{\"title\":\"Gems\",\"price\":5}]"));
        try
        {
            TestGame.onGame(game::resume);
            TestGame.waitFor(() -> popup() != null);
        }
        finally
        {
            server.offers.put(user, offers);
        }
        // Each resume sends exactly one sync.
        assertEquals(syncs + 1, (int) server.syncs.get(user));
        assertEquals(1, Perets.staticSpecialOffers.offers.size());
    }

    @Test
    public void resumeWithoutOffersRemovesThePopup()
    {
        TestGame.onGame(() -> new SpecialOffersAfterMethod(game).after());
        TestGame.waitFor(() -> popup() != null);
        final JsonValue offers = server.offers.remove(Perets.getUserId());
        try
        {
            TestGame.onGame(game::resume);
            TestGame.waitFor(() -> popup() == null);
        }
        finally
        {
            server.offers.put(Perets.getUserId(), offers);
        }
        assertNull(Perets.staticSpecialOffers);
    }

    @Test
    public void resumeDoesNothingWhenOffersOffOrControllerBusy()
    {
        // The request log's size before the two resumes marks where this test's requests begin.
        final int requests = server.requests.size();
        final GameController controller = Assets.controller;
        try
        {
            // With offers turned off, resume must send nothing.
            GameSettings.getConfig().SHOW_SPECIAL_OFFERS = false;
            TestGame.onGame(game::resume);
            GameSettings.getConfig().SHOW_SPECIAL_OFFERS = true;
            // A controller that always reports busy; resume must send nothing then either.
            Assets.controller = new GameController(game)
            {
                @Override
                public boolean isBusy()
                {
                    return true;
                }
            };
            TestGame.onGame(game::resume);
        }
        finally
        {
            GameSettings.getConfig().SHOW_SPECIAL_OFFERS = true;
            Assets.controller = controller;
        }
        drain();
        // The only request after the mark is drain's own offers request, so neither resume sent
        // anything.
        assertEquals("[GET /offers]", server.requests.subList(requests, server.requests.size()).toString());
    }

    @Test
    public void clockChangeSyncsGameData()
    {
        final String user = Perets.getUserId();
        final int syncs = server.syncs.getOrDefault(user, 0);
        final int gems = Perets.gameData().resources.gems;
        TestGame.onGame(() ->
        {
            // Adds 7 gems locally, so the server's copy shows that the sync carried local data.
            Perets.gameData().resources.gems = gems + 7;
            new DeviceTimeChangedRunnable(game).run();
        });
        TestGame.waitFor(() -> server.syncs.getOrDefault(user, 0) > syncs);
        assertEquals(gems + 7, server.gameData.get(user).get("resources").getInt("gems"));
        TestGame.onGame(() ->
        {
            // Restores the gem count and syncs again; the drain then makes sure this reached the
            // server before the next test.
            Perets.gameData().resources.gems = gems;
            new DeviceTimeChangedRunnable(game).run();
        });
        drain();
    }

    /** The offers popup; called on the game thread. */
    private Actor popup()
    {
        return game.popupStage.getRoot().findActor("specialOffers");
    }

    /** Requests go one at a time: once this one is answered, the earlier ones were handled. */
    private static void drain()
    {
        // Blocks this test thread until the server answers an offers request, or fails after 15 s.
        final Done<SpecialOfferResult> done = new Done<>();
        Perets.getSpecialOffers(Perets.getUserId(), done);
        done.get();
    }

    /** Waits for a request's answer. */
    private static class Done<T> extends CompletableFuture<T> implements IPeretsActionCompleteListener<T>
    {
        @Override
        public void onComplete(final T data)
        {
            // The listener callback completes the future, which unblocks get.
            complete(data);
        }

        @Override
        public void onFail(final PeretsError error)
        {
            // A failed request completes with null, so callers see null quickly instead of waiting
            // for the timeout.
            complete(null);
        }

        @Override
        public T get()
        {
            try
            {
                // The wait is bounded at 15 s; a timeout, an interruption or an exceptional
                // completion becomes an AssertionError.
                return get(15, TimeUnit.SECONDS);
            }
            catch (final Exception e)
            {
                throw new AssertionError("no answer", e);
            }
        }
    }
}
