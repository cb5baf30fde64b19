/*
 * Background task that registers the device with Google Cloud Messaging and sends the device info
 * and registration ID to the server through a Volley queue. It uses the InstallHandler's gcm,
 * context, logTag and queue factory. Whether it succeeds or fails, it logs one message and returns
 * it.
 */
package com.raldaren.knightania;

import android.os.AsyncTask;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.raldaren.knightania.device.DeviceInfo;
import com.raldaren.knightania.network.requests.RegisterDeviceRequest;

class RegisterGcmTask extends AsyncTask<Object, Object, Object>
{
    private final InstallHandler installHandler;

    RegisterGcmTask(final InstallHandler installHandler)
    {
        this.installHandler = installHandler;
    }

    @Override
    protected Object doInBackground(final Object[] params)
    {
        String msg = "";
        try
        {
            // Creates the instance here if initGcm did not set it.
            if (installHandler.gcm == null)
            {
                installHandler.gcm = GoogleCloudMessaging.getInstance(installHandler.context);
            }

            final String regId = installHandler.gcm.register(installHandler.context.getString(R.string.app_id));
            msg = "Device registered, registration ID=" + regId;

            // Send the device info and his registration id
            final DeviceInfo deviceInfo = new DeviceInfo();
            final RequestQueue deviceRegistrarQueue = installHandler.newRequestQueue(installHandler.context);
            final RegisterDeviceRequest deviceRegisterRequest = new RegisterDeviceRequest(deviceInfo.getInfo(), regId);

            // Adding the request to the queue only schedules it; the message does not report how
            // the request turns out.
            deviceRegistrarQueue.add(deviceRegisterRequest);
        }
        catch (final Exception ex)
        {
            msg = "Error :" + ex.getMessage();
        }
        Log.i(installHandler.logTag, msg);
        return msg;
    }
}
