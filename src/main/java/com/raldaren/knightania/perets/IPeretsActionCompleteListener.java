package com.raldaren.knightania.perets;

import com.raldaren.knightania.perets.Results.PeretsError;

/**
 * Gets the answer of a game server request: the parsed result, or the error status and message.
 */
public interface IPeretsActionCompleteListener<T>
{
    void onComplete(T data);

    void onFail(PeretsError error);
}
