/*
 * Shows the error message of a failed start-level request as a temporary text message;
 * StartLevelListener posts it to the render thread, and the base run step comes first.
 */
package com.raldaren.knightania;

import com.raldaren.knightania.NewGUI.EvoStar.Utils.TempTextMessageHelper;
import com.raldaren.knightania.utils.SafeRunnable;
import com.raldaren.knightania.perets.Results.PeretsError;

class ShowErrorRunnable extends SafeRunnable
{
    private final StartLevelListener parent;
    private final PeretsError error;

    ShowErrorRunnable(final StartLevelListener parent, final PeretsError error)
    {
        this.parent = parent;
        this.error = error;
    }

    @Override
    public void run()
    {
        super.run();
    	TempTextMessageHelper.showMessage(error.getMessage());
    }
}
