/*
 * Lets shared game code turn the keep-screen-on flag on or off. Each call posts the matching flag
 * runnable to the activity's UI thread, and does nothing while starter is null.
 */
package com.raldaren.knightania;

import com.raldaren.knightania.platform.IScreenAwakeListener;
import com.raldaren.knightania.utils.RunnableWrapper;

public class ScreenFlagListener implements IScreenAwakeListener {
	
	AndroidStarter starter;
	
	public ScreenFlagListener(AndroidStarter starter){
		this.starter = starter;
	}
	
	@Override
	public void allowScreenOff() {
		if(starter != null) starter.runOnUiThread(new RunnableWrapper(new ClearKeepScreenOnRunnable(this)));
		
	}
	
	@Override
	public void keepScreenOn() {
		if(starter != null) starter.runOnUiThread(new RunnableWrapper(new AddKeepScreenOnRunnable(this)));
	}
}
