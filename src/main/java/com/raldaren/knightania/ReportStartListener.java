/*
 * Only logs the result of a level start report under Assets.TAG. The response data is ignored, and
 * neither success nor failure changes any state.
 */
package com.raldaren.knightania;

import com.raldaren.knightania.perets.IPeretsActionCompleteListener;
import com.raldaren.knightania.perets.Results.PeretsError;
import com.raldaren.knightania.utils.logging.GameLog;

/**
 * Logs the server's answer to a level start report.
 */
class ReportStartListener implements IPeretsActionCompleteListener<Object>
{
    @Override
    public void onComplete(final Object data)
    {
        GameLog.log(Assets.TAG, "Level start reported");
    }

    @Override
    public void onFail(final PeretsError error)
    {
        GameLog.error(Assets.TAG, "Level start report failed: " + error);
    }
}
