/*
 * Reloads the game data and, on success, shows the own camp. reload sets busy, shows the loading
 * screen, starts a login when Perets has no token, and requests the data with this object as the
 * listener. The success path is posted to the game thread and ends in Assets.showOwnCamp; failure
 * clears busy and hides the loading screen.
 */
package com.raldaren.knightania;

import com.badlogic.gdx.Gdx;
import com.raldaren.knightania.perets.IPeretsActionCompleteListener;
import com.raldaren.knightania.perets.Models.GameData;
import com.raldaren.knightania.perets.Perets;
import com.raldaren.knightania.perets.Results.PeretsError;
import com.raldaren.knightania.utils.logging.GameLog;

/**
 * Fetches the game data again, after a login when the client holds no token, and shows the own camp;
 * busy while a reload runs.
 */
public class GameController implements IPeretsActionCompleteListener<GameData>
{
    private final Assets owner;
    /**
     * Volatile because it is cleared from the listener callbacks and can be read through isBusy
     * from another thread.
     */
    private volatile boolean busy;

    GameController(final Assets owner)
    {
        this.owner = owner;
    }

    public void reload()
    {
        busy = true;
        owner.showLoading();
        if (!Perets.hasToken())
        {
            // The login request is started and the data request below is sent straight after it,
            // without waiting for the login to finish.
            Perets.login(new TokenCompleteListener(owner));
        }
        Perets.loadGameData(this);
    }

    public boolean isBusy()
    {
        return busy;
    }

    @Override
    public void onComplete(final GameData data)
    {
        // Posted so the after-method and the camp request run on the game thread.
        Gdx.app.postRunnable(() ->
        {
            GameLog.log(Assets.TAG, "Game data received, milestone step " + data.milestoneStep);
            new OptionalAfterMethod().after();
            // Cleared before showOwnCamp, so isBusy is already false while the camp is being
            // fetched.
            busy = false;
            owner.showOwnCamp();
        });
    }

    @Override
    public void onFail(final PeretsError error)
    {
        // Not posted; hideLoading posts its own work to the game thread anyway.
        busy = false;
        owner.hideLoading();
        GameLog.error(Assets.TAG, "Game data failed: " + error);
    }
}
