/*
 * A Volley JSON request that posts a body of the form {"info": {...}, "registrationId": ...} to
 * serverUrl plus "/devices". Success and failure are only logged, and the response body is
 * returned as a raw UTF-8 string rather than parsed as JSON.
 */
package com.raldaren.knightania.network.requests;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.raldaren.knightania.settings.GameSettings;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * POSTs the device info and its push registration id to the game server's /devices.
 */
public class RegisterDeviceRequest extends JsonRequest<String>
{
    private static final String TAG = "RegisterDeviceRequest";

    public RegisterDeviceRequest(final Map<String, String> info, final String registrationId)
    {
        super(Method.POST, GameSettings.serverUrl() + "/devices", body(info, registrationId),
                response -> Log.i(TAG, "Device registered: " + response),
                error -> Log.i(TAG, "Device registration failed", error));
        // Turning off Volley's cache means each registration is sent to the server instead of
        // being answered from a stored response.
        setShouldCache(false);
    }

    private static String body(final Map<String, String> info, final String registrationId)
    {
        final Map<String, Object> body = new LinkedHashMap<>();
        body.put("info", info);
        body.put("registrationId", registrationId);
        // JSONObject turns the nested info map into a nested JSON object inside the body.
        return new JSONObject(body).toString();
    }

    @Override
    protected Response<String> parseNetworkResponse(final NetworkResponse response)
    {
        // The body is decoded as UTF-8 whatever charset the response headers name, while
        // parseCacheHeaders still supplies the cache metadata.
        return Response.success(new String(response.data, StandardCharsets.UTF_8),
                HttpHeaderParser.parseCacheHeaders(response));
    }
}
