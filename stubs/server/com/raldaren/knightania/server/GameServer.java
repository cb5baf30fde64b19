// Stand-in for the game's server (not available here): see the class comment below.
package com.raldaren.knightania.server;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.JsonWriter.OutputType;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the game's server (not available): a small JDK HTTP server on 127.0.0.1 that answers the
 * game's requests from stubs/server/data.json, read at start from the project folder (users with their
 * game data and camps, offers, opponents and their camps), and from the state it keeps while it runs
 * (login tokens, synced game data, level starts, device registrations).
 * Run from the project folder: java -cp <class path> com.raldaren.knightania.server.GameServer <port>
 */
public class GameServer
{
    public static final String DATA_FILE = "stubs/server/data.json";
    /** Opponents are found within this many trophies of the asked count. */
    public static final int TROPHY_RANGE = 100;

    private final HttpServer http;
    private final String firstUser;
    /** userId -> game data; a sync replaces it. */
    public final Map<String, JsonValue> gameData = new ConcurrentHashMap<>();
    /** userId -> own camp. */
    public final Map<String, JsonValue> camps = new ConcurrentHashMap<>();
    /** userId -> offers (a JSON array); a user without an entry has none. */
    public final Map<String, JsonValue> offers = new ConcurrentHashMap<>();
    public final List<JsonValue> opponents = new ArrayList<>();
    /** token -> userId. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** userId -> number of syncs. */
    public final Map<String, Integer> syncs = new ConcurrentHashMap<>();
    /** userId -> the opponent whose level was last given to that user; the next search leaves it out. */
    public final Map<String, String> lastOpponents = new ConcurrentHashMap<>();
    /** The opponents whose levels were reported started. */
    public final List<String> levelStarts = Collections.synchronizedList(new ArrayList<>());
    /** Every request as "METHOD /path", in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** Device registrations: "info" and "registrationId". */
    public final List<JsonValue> devices = Collections.synchronizedList(new ArrayList<>());

    private GameServer(int port) throws IOException
    {
        JsonValue data = new JsonReader().parse(new FileHandle(DATA_FILE));
        firstUser = data.get("users").child.getString("id");
        for (JsonValue user : data.get("users"))
        {
            gameData.put(user.getString("id"), user.get("gameData"));
            camps.put(user.getString("id"), user.get("camp"));
        }
        for (JsonValue userOffers : data.get("offers"))
        {
            offers.put(userOffers.name, userOffers);
        }
        for (JsonValue opponent : data.get("opponents"))
        {
            opponents.add(opponent);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", exchange ->
        {
            try
            {
                answer(exchange);
            }
            catch (RuntimeException e)
            {
                reply(exchange, 500, e.toString());
            }
        });
        http.start();
    }

    /** Starts the server on port (0: a free one). */
    public static GameServer start(int port)
    {
        try
        {
            return new GameServer(port);
        }
        catch (IOException e)
        {
            throw new IllegalStateException("GameServer cannot start", e);
        }
    }

    public int port()
    {
        return http.getAddress().getPort();
    }

    public void stop()
    {
        http.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException
    {
        String request = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        requests.add(request);
        Map<String, String> query = new HashMap<>();
        if (exchange.getRequestURI().getQuery() != null)
        {
            for (String pair : exchange.getRequestURI().getQuery().split("&"))
            {
                query.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonValue body = text.isEmpty() ? null : new JsonReader().parse(text);

        if (request.equals("POST /login"))
        {
            String userId = body.getString("userId", firstUser);
            if (!gameData.containsKey(userId))
            {
                reply(exchange, 404, "Unknown user " + userId);
                return;
            }
            String token = UUID.randomUUID().toString();
            tokens.put(token, userId);
            reply(exchange, 200, "{\"userId\":\"" + userId + "\",\"token\":\"" + token + "\"}");
            return;
        }
        if (request.equals("POST /devices"))
        {
            devices.add(body);
            reply(exchange, 200, "{}");
            return;
        }
        String user = tokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("X-Token")));
        if (user == null)
        {
            reply(exchange, 401, "Unknown token");
        }
        else if (request.equals("GET /gamedata"))
        {
            reply(exchange, 200, gameData.get(user).toJson(OutputType.json));
        }
        else if (request.equals("POST /gamedata"))
        {
            gameData.put(user, body);
            syncs.merge(user, 1, Integer::sum);
            reply(exchange, 200, "{}");
        }
        else if (request.equals("GET /camp"))
        {
            reply(exchange, 200, "{\"isMyCamp\":true,\"isDefenceCamp\":true,\"opponent\":{\"userId\":\"" + user
                    + "\",\"spartania\":" + camps.get(user).toJson(OutputType.json) + "}}");
        }
        else if (request.equals("GET /offers"))
        {
            JsonValue userOffers = offers.get(query.get("userId"));
            if (userOffers == null || userOffers.size == 0)
            {
                reply(exchange, 204, null);
            }
            else
            {
                reply(exchange, 200, "{\"offers\":" + userOffers.toJson(OutputType.json) + "}");
            }
        }
        else if (request.equals("GET /opponents"))
        {
            int trophies = Integer.parseInt(query.get("trophies"));
            List<JsonValue> near = new ArrayList<>();
            for (JsonValue opponent : opponents)
            {
                if (Math.abs(opponent.getInt("trophies") - trophies) <= TROPHY_RANGE && !opponent.getString("userId").equals(query.get("userId"))
                        && !opponent.getString("userId").equals(lastOpponents.get(user)))
                {
                    near.add(opponent);
                }
            }
            if (near.isEmpty())
            {
                reply(exchange, 404, "No opponents near " + trophies + " trophies");
                return;
            }
            near.sort((a, b) -> Math.abs(a.getInt("trophies") - trophies) - Math.abs(b.getInt("trophies") - trophies));
            StringBuilder list = new StringBuilder();
            for (JsonValue opponent : near)
            {
                list.append(list.length() == 0 ? "" : ",").append("{\"userId\":\"").append(opponent.getString("userId"))
                        .append("\",\"trophies\":").append(opponent.getInt("trophies")).append('}');
            }
            reply(exchange, 200, "{\"opponents\":[" + list + "]}");
        }
        else if (request.startsWith("GET /opponents/"))
        {
            String id = request.substring("GET /opponents/".length());
            for (JsonValue opponent : opponents)
            {
                if (opponent.getString("userId").equals(id))
                {
                    lastOpponents.put(user, id);
                    reply(exchange, 200, "{\"opponent\":" + opponent.toJson(OutputType.json) + "}");
                    return;
                }
            }
            reply(exchange, 404, "Unknown opponent " + id);
        }
        else if (request.equals("POST /levels"))
        {
            levelStarts.add(body.get("opponent").getString("userId"));
            reply(exchange, 200, "{}");
        }
        else
        {
            reply(exchange, 404, "No such request: " + request);
        }
    }

    private static void reply(HttpExchange exchange, int status, String text) throws IOException
    {
        byte[] bytes = text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(bytes);
        }
    }

    public static void main(String[] args)
    {
        GameServer server = start(Integer.parseInt(args[0]));
        System.out.println("Knightania game server stand-in listening on http://127.0.0.1:" + server.port());
    }
}
