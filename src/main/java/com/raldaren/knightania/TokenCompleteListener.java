/*
 * Listener for a token request: a completed result is cast and passed to onTokenReceived, whose
 * body is empty, and a failure is logged under the Assets tag.
 */
package com.raldaren.knightania;

import com.raldaren.knightania.perets.IPeretsActionCompleteListener;
import com.raldaren.knightania.perets.Models.Token;
import com.raldaren.knightania.perets.Results.PeretsError;
import com.raldaren.knightania.utils.logging.GameLog;

class TokenCompleteListener implements IPeretsActionCompleteListener
{
    private final Assets owner;

    TokenCompleteListener(final Assets owner)
    {
        this.owner = owner;
    }

    public void onTokenReceived(final Token token)
    {
    }

    @Override
    public void onComplete(final Object data)
    {
        // The cast assumes the completed data is a Token.
        onTokenReceived((Token) data);
    }

    @Override
    public void onFail(final PeretsError error)
    {
        GameLog.log(Assets.TAG, "Error: " + error);
    }
}
