package com.raldaren.knightania.perets;

import com.badlogic.gdx.Gdx;
import com.raldaren.knightania.NewGUI.EvoStar.Utils.AfterMethod;
import com.raldaren.knightania.perets.Results.PeretsError;
import com.raldaren.knightania.utils.logging.GameLog;

/**
 * Sends the user's game data to the server.
 */
public class PeretsSynchronizer
{
    private static final String TAG = "PeretsSynchronizer";

    /** Sends the game data now; once the server took it, after (if any) runs on the game thread. */
    public static void syncImmediately(final AfterMethod after)
    {
        Perets.sync(new IPeretsActionCompleteListener<Object>()
        {
            @Override
            public void onComplete(Object data)
            {
                GameLog.log(TAG, "game data synced");
                if (after != null)
                {
                    Gdx.app.postRunnable(after::after);
                }
            }

            @Override
            public void onFail(PeretsError error)
            {
                GameLog.error(TAG, "sync failed: " + error);
            }
        });
    }

    /** The device clock or zone changed: the server gets the game data again. */
    public static void deviceTimeChanged()
    {
        syncImmediately(null);
    }
}
