package com.raldaren.knightania;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.badlogic.gdx.Gdx;

/**
 * Hands a device clock or timezone change to the game thread.
 */
class TimeChangedReceiver extends BroadcastReceiver
{
    TimeChangedReceiver(final TimeChangedListener listener)
    {
    }

    @Override
    public void onReceive(final Context context, final Intent intent)
    {
        Gdx.app.postRunnable(new DeviceTimeChangedRunnable(Assets.game));
    }
}
