/*
 * Wraps another listener. The loading screen appears when the wrapper is built, so the wrapper is
 * made right before the request is sent. Either answer hides the screen before the wrapped
 * listener is called.
 */
package com.raldaren.knightania.perets;

import com.raldaren.knightania.Assets;
import com.raldaren.knightania.perets.Results.PeretsError;

/**
 * Shows the loading screen while a request runs and hides it before handing the answer on.
 */
public class LoadingActionListener<T> implements IPeretsActionCompleteListener<T>
{
    private final IPeretsActionCompleteListener<T> listener;
    private final boolean showLoading;

    public LoadingActionListener(IPeretsActionCompleteListener<T> listener)
    {
        this(listener, true);
    }

    public LoadingActionListener(IPeretsActionCompleteListener<T> listener, boolean showLoading)
    {
        this.listener = listener;
        this.showLoading = showLoading;
        if (showLoading)
        {
            Assets.game.showLoading();
        }
    }

    @Override
    public void onComplete(T data)
    {
        // Hiding first means the loading screen is gone even if the wrapped listener throws.
        hide();
        listener.onComplete(data);
    }

    @Override
    public void onFail(PeretsError error)
    {
        hide();
        listener.onFail(error);
    }

    private void hide()
    {
        if (showLoading)
        {
            Assets.game.hideLoading();
        }
    }
}
