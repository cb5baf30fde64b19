/*
 * Callback for the own-camp request. On success it hands the camp to owner.onOwnCamp through
 * postRunnable, so that work runs on the game thread. On failure it hides the loading indicator
 * and logs the error.
 */
package com.raldaren.knightania;

import com.badlogic.gdx.Gdx;
import com.raldaren.knightania.perets.IPeretsActionCompleteListener;
import com.raldaren.knightania.perets.Results.PeretsError;
import com.raldaren.knightania.perets.Results.StartLevelResult;
import com.raldaren.knightania.utils.logging.GameLog;

/**
 * Shows the own camp on the game thread once the server sent it.
 */
class OwnCampListener implements IPeretsActionCompleteListener<StartLevelResult>
{
    private final Assets owner;

    OwnCampListener(final Assets owner)
    {
        this.owner = owner;
    }

    @Override
    public void onComplete(final StartLevelResult camp)
    {
        Gdx.app.postRunnable(() -> owner.onOwnCamp(camp));
    }

    @Override
    public void onFail(final PeretsError error)
    {
        // Unlike onComplete, this runs directly on whichever thread reports the failure.
        owner.hideLoading();
        GameLog.error(Assets.TAG, "Own camp failed: " + error);
    }
}
