package com.raldaren.knightania.NewGUI.EvoStar.Utils;

/**
 * Work to run after something else has finished.
 */
public interface AfterMethod
{
    void after();
}
