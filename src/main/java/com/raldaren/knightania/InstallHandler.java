/*
 * Handles a broadcast that may carry an install referrer. It starts Google Cloud Messaging
 * registration and stores the encoded referrer in the "es" shared preferences. onReceive saves the
 * context first. initGcm then checks Play Services and hands off to a RegisterGcmTask. That task
 * reads gcm, context, logTag and newRequestQueue from this receiver. Exceptions in onReceive and
 * initGcm are logged, not thrown.
 */
package com.raldaren.knightania;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HttpClientStack;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.raldaren.knightania.settings.GameSettings;
import com.raldaren.knightania.utils.StringEncoder;

import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.HttpParams;

public class InstallHandler extends BroadcastReceiver {

	Context context;
	public String logTag = this.getClass().getSimpleName();
	GoogleCloudMessaging gcm;
	
	// Check for valid Google Play services APK and get instance of Google Cloud Messaging
	private void initGcm() {
		try {
			// Check device for Play Services APK.
			if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
				gcm = GoogleCloudMessaging.getInstance(context);
				registerInBackground();
			} else {
				Log.i(logTag, "No valid Google Play Services APK found.");
			}

		} catch (Exception e) {
			Log.i(logTag, "saveGCMOnInstallation", e);
		}
	}
	

	private void registerInBackground() {
		// The task runs registration off the main thread; execute passes three null parameters
		// that doInBackground does not read.
		new RegisterGcmTask(this).execute(null, null, null);
	}
	
	RequestQueue newRequestQueue(Context context) {
        org.apache.http.client.HttpClient client = new DefaultHttpClient();

        // Rebuild the client on a thread-safe connection manager so the queue's threads can share it
        ClientConnectionManager manager = client.getConnectionManager();
        HttpParams params = client.getParams();
        client = new DefaultHttpClient(new ThreadSafeClientConnManager(params, manager.getSchemeRegistry()), params);

        return Volley.newRequestQueue(context, new HttpClientStack(client));
    }
	
	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			// Must be set before initGcm, because the Play Services check and the background task
			// both read this field.
			this.context = context;
			Bundle extras = intent.getExtras();
			// Stays empty when the intent has no extras; if extras exist but lack the key,
			// getString returns null instead.
			String referrer = "";
			if(extras!=null)
				referrer = extras.getString("referrer");
			
			
			initGcm();
			
			SharedPreferences prefs = context.getSharedPreferences("es", Context.MODE_PRIVATE);
			// The referrer is encoded with the GameSettings key and salt, and commit writes the
			// preference synchronously.
			prefs.edit().putString("nsp_install_referrer", StringEncoder.encode(referrer, GameSettings.encodeKey, GameSettings.encodeSalt)).commit();
			
		} catch (Exception e) {
			Log.i(logTag, "onReceive",e);
		}
	}

}
