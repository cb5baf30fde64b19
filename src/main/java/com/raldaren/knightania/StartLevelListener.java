/*
 * Receives the answer to the start-level request and moves handling to the render thread: success
 * posts a StartLevelRunnable and failure posts a ShowErrorRunnable. The flags and owner are
 * package-visible because StartLevelRunnable reads them.
 */
package com.raldaren.knightania;

import com.badlogic.gdx.Gdx;
import com.raldaren.knightania.utils.RunnableWrapper;
import com.raldaren.knightania.perets.IPeretsActionCompleteListener;
import com.raldaren.knightania.perets.Results.PeretsError;
import com.raldaren.knightania.perets.Results.StartLevelResult;

class StartLevelListener implements IPeretsActionCompleteListener
{
    /**
     * Copied onto the result as isAttackingFriend before the level starts.
     */
    final boolean attackingFriend;
    /**
     * Chooses whether StartLevelRunnable starts the level through owner.startLevel or through
     * LevelStarter.start.
     */
    final boolean sendStartToServer;
    final Assets owner;

    StartLevelListener(final Assets owner, final boolean attackingFriend, final boolean sendStartToServer)
    {
        this.owner = owner;
        this.attackingFriend = attackingFriend;
        this.sendStartToServer = sendStartToServer;
    }

    public void onStartLevelResult(final StartLevelResult startLevelResult)
    {
        Gdx.app.postRunnable(new RunnableWrapper(new StartLevelRunnable(this, startLevelResult)));
    }

    @Override
    public void onComplete(final Object data)
    {
        onStartLevelResult((StartLevelResult) data);
    }

    @Override
    public void onFail(final PeretsError error)
    {
        Gdx.app.postRunnable(new RunnableWrapper(new ShowErrorRunnable(this, error)));
    }
}
