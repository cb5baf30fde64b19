/*
 * Registers and unregisters a TimeChangedReceiver for time and time zone change broadcasts on an
 * activity. Errors from either call, such as unregistering a receiver that was never registered,
 * are logged instead of thrown.
 */
package com.raldaren.knightania;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import com.raldaren.knightania.utils.logging.GameLog;

public class TimeChangedListener {

	/**
	 * Shared by all instances and built once when the class loads.
	 */
	static IntentFilter timeChangeFilter;
	
	static{
		timeChangeFilter = new IntentFilter();
		timeChangeFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
		timeChangeFilter.addAction(Intent.ACTION_TIME_CHANGED);
	}
	
	public void register(Activity activity){
		
		try {
			activity.registerReceiver(this.receiver, timeChangeFilter);
		} catch (Exception e) {
			GameLog.log("TimeChangedListener", "onResume", e);
		}
	}

	public void unregister(Activity activity) {

		try {
			activity.unregisterReceiver(this.receiver);
		} catch (Exception e) {
			GameLog.log("TimeChangedListener", "onPause", e);
		}
	}

	private final BroadcastReceiver receiver = new TimeChangedReceiver(this);
}
