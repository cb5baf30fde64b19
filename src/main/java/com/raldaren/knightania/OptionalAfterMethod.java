/*
 * Callback that prepares Assets only when they are not ready yet, so later calls skip preparation.
 */
package com.raldaren.knightania;

import com.raldaren.knightania.NewGUI.EvoStar.Utils.AfterMethod;

final class OptionalAfterMethod implements AfterMethod
{
    @Override
    public void after()
    {
        if (!Assets.isReady())
        {
            Assets.prepare();
        }
    }
}
