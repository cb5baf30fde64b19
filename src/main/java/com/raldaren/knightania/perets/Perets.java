/*
 * Wraps each request in a Runnable on a shared queue. send adds the request and starts the queue
 * only when nothing is in flight. Each way a request can end (a response, a failure before any
 * response, a cancel) calls next to launch the following request. The token and the game data live
 * in static fields that the response handler fills from /login and /gamedata answers before the
 * listener runs, so later requests and gameData() see them. Failures that bring no HTTP status go
 * to noAnswer instead of the listener.
 */
package com.raldaren.knightania.perets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net.HttpMethods;
import com.badlogic.gdx.Net.HttpRequest;
import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter.OutputType;
import com.raldaren.knightania.Assets;
import com.raldaren.knightania.Enums.ResourcesEnum;
import com.raldaren.knightania.perets.Models.Fighting.OpponentIdentificationModel;
import com.raldaren.knightania.perets.Models.GameData;
import com.raldaren.knightania.perets.Models.Token;
import com.raldaren.knightania.perets.Models.User.Profile.ResourcesUses;
import com.raldaren.knightania.perets.Results.OpponentsListResult;
import com.raldaren.knightania.perets.Results.PeretsError;
import com.raldaren.knightania.perets.Results.SpecialOfferResult;
import com.raldaren.knightania.perets.Results.StartLevelResult;
import com.raldaren.knightania.settings.GameSettings;
import com.raldaren.knightania.utils.logging.GameLog;

import java.util.ArrayDeque;

/**
 * The game server's client: HTTP with Gdx.net to GameSettings.serverUrl(), JSON with libGDX's Json.
 * Requests go one at a time, in order (the login's token reaches the requests made right after it).
 * Listeners are called on the network thread; a request without any answer shows the network error.
 */
public class Perets
{
    private static final String TAG = "Perets";
    /**
     * Ten seconds; a request that runs longer ends in failed, which shows the network error and
     * moves the queue on.
     */
    private static final int TIMEOUT_MILLIS = 10000;

    public static SpecialOfferResult staticSpecialOffers;
    private static String userId;
    /**
     * Null until a /login answer arrives; while it is null, requests go out without the X-Token
     * header.
     */
    private static String token;
    /**
     * Null until a GET /gamedata answer is parsed, so takeResource and giveResource need loaded
     * data. The POST in sync has no result type, so its answer never replaces this field.
     */
    private static GameData gameData;
    /**
     * queue and sending are only touched inside the synchronized send and next. sending stays true
     * from the moment next starts a request until an answer path calls next and finds the queue
     * empty.
     */
    private static final ArrayDeque<Runnable> queue = new ArrayDeque<Runnable>();
    private static boolean sending;

    public static String getUserId()
    {
        return userId;
    }

    public static boolean hasToken()
    {
        return token != null;
    }

    public static GameData gameData()
    {
        return gameData;
    }

    /** Logs in as the user named by the system property "knightania.user", else the server's first user. */
    public static void login(IPeretsActionCompleteListener<Token> listener)
    {
        Token request = new Token();
        request.userId = System.getProperty("knightania.user");
        send(HttpMethods.POST, "/login", request, Token.class, listener);
    }

    public static void loadGameData(IPeretsActionCompleteListener<GameData> listener)
    {
        send(HttpMethods.GET, "/gamedata", null, GameData.class, listener);
    }

    public static void getOwnCamp(IPeretsActionCompleteListener<StartLevelResult> listener)
    {
        send(HttpMethods.GET, "/camp", null, StartLevelResult.class, listener);
    }

    /** The user's offers; a user without any gets onFail with status 204. */
    public static void getSpecialOffers(String userId, IPeretsActionCompleteListener<SpecialOfferResult> listener)
    {
        send(HttpMethods.GET, "/offers?userId=" + userId, null, SpecialOfferResult.class, listener);
    }

    public static void getOpponentByNewTrophies(String userId, int trophies, IPeretsActionCompleteListener<OpponentsListResult> listener)
    {
        send(HttpMethods.GET, "/opponents?userId=" + userId + "&trophies=" + trophies, null, OpponentsListResult.class, listener);
    }

    public static void getOpponentLevel(OpponentIdentificationModel opponent, IPeretsActionCompleteListener<StartLevelResult> listener)
    {
        send(HttpMethods.GET, "/opponents/" + opponent.userId, null, StartLevelResult.class, listener);
    }

    public static void reportLevelStart(StartLevelResult level, IPeretsActionCompleteListener<Object> listener)
    {
        // No result type, so onComplete receives null.
        send(HttpMethods.POST, "/levels", level, null, listener);
    }

    /** Takes the use's price from the user's resource and syncs; too little fails with status 402. */
    public static void takeResource(ResourcesEnum resource, ResourcesUses use, IPeretsActionCompleteListener<Object> listener)
    {
        // Example: gold 30 and a price of 50 give -20, so add refuses and gold stays 30; the
        // listener gets onFail(402) at once, on the caller's thread, and nothing is sent.
        if (!gameData.resources.add(resource, -use.getPrice()))
        {
            listener.onFail(new PeretsError(402, "Not enough " + resource));
            return;
        }
        sync(listener);
    }

    /** Gives the use's price back to the user's resource and syncs. */
    public static void giveResource(ResourcesEnum resource, ResourcesUses use)
    {
        gameData.resources.add(resource, use.getPrice());
        // Sends without a listener; a failed sync is only logged by PeretsSynchronizer.
        PeretsSynchronizer.syncImmediately(null);
    }

    /** Sends the game data to the server. */
    static void sync(IPeretsActionCompleteListener<Object> listener)
    {
        // gameData is serialized when the request leaves the queue, not when sync is called, so
        // changes made while it waits are included.
        send(HttpMethods.POST, "/gamedata", gameData, null, listener);
    }

    private static Json json()
    {
        Json json = new Json(OutputType.json);
        // Server fields that the model classes lack are skipped instead of raising an error.
        json.setIgnoreUnknownFields(true);
        return json;
    }

    private static synchronized <T> void send(final String method, final String path, final Object body, final Class<T> type, final IPeretsActionCompleteListener<T> listener)
    {
        queue.add(() -> sendNow(method, path, body, type, listener));
        // When a request is already in flight, that request's callback picks this one up through
        // next.
        if (!sending)
        {
            next();
        }
    }

    private static synchronized void next()
    {
        Runnable request = queue.poll();
        sending = request != null;
        if (sending)
        {
            // sendHttpRequest hands the work to Gdx.net and returns, so the class lock is held
            // only briefly.
            request.run();
        }
    }

    private static <T> void sendNow(String method, String path, Object body, final Class<T> type, final IPeretsActionCompleteListener<T> listener)
    {
        final HttpRequest request = new HttpRequest(method);
        request.setUrl(GameSettings.serverUrl() + path);
        request.setTimeOut(TIMEOUT_MILLIS);
        request.setHeader("Content-Type", "application/json");
        // The token is read when the request runs, so a request queued before the login answer but
        // run after it carries the token.
        if (token != null)
        {
            request.setHeader("X-Token", token);
        }
        if (body != null)
        {
            request.setContent(json().toJson(body));
        }
        Gdx.net.sendHttpRequest(request, new HttpResponseListener()
        {
            // Lets failed tell an exception thrown by a listener apart from a network failure.
            private boolean answered;

            @Override
            public void handleHttpResponse(HttpResponse response)
            {
                answered = true;
                try
                {
                    answer(response);
                }
                finally
                {
                    // The finally block moves the queue on even when answer or the listener
                    // throws.
                    next();
                }
            }

            private void answer(HttpResponse response)
            {
                int status = response.getStatus().getStatusCode();
                if (status == -1)
                {
                    // libGDX gives -1 when the connection dropped before any status came back.
                    noAnswer(request, "no status");
                    return;
                }
                String text = response.getResultAsString();
                // 204 No Content is a "nothing there" answer: the listeners take it in onFail.
                if (status < 200 || status > 299 || status == 204)
                {
                    listener.onFail(new PeretsError(status, text));
                    return;
                }
                // With a null type (sync, reportLevelStart), the body is not parsed and onComplete
                // gets null.
                T result = type == null ? null : json().fromJson(type, text);
                if (result instanceof Token)
                {
                    // The token and game data are stored before onComplete, so the listener and
                    // every queued request already see them.
                    userId = ((Token) result).userId;
                    token = ((Token) result).token;
                    GameLog.log(TAG, "Token received for " + userId);
                }
                else if (result instanceof GameData)
                {
                    gameData = (GameData) result;
                }
                listener.onComplete(result);
            }

            @Override
            public void failed(Throwable t)
            {
                // Gdx.net also reports here what a listener threw while handling an answer.
                if (answered)
                {
                    GameLog.log(TAG, "handling the answer of " + request.getUrl() + " failed", t);
                }
                else
                {
                    noAnswer(request, t.toString());
                    next();
                }
            }

            @Override
            public void cancelled()
            {
                // A cancel also moves the queue on, so the requests behind it are not stuck.
                noAnswer(request, "cancelled");
                next();
            }
        });
    }

    private static void noAnswer(HttpRequest request, String why)
    {
        GameLog.error(TAG, "no answer from " + request.getUrl() + ": " + why);
        // Callbacks run on the network thread; postRunnable moves showNetworkError onto the game
        // thread.
        Gdx.app.postRunnable(Assets.game::showNetworkError);
    }
}
