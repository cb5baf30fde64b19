/*
 * Builds the own camp's square blue clans button, named "clans", labelled with the configured
 * clans text.
 */
package com.raldaren.knightania.NewGUI.EvoStar.Containers.NewHud;

import com.raldaren.knightania.Enums.ButtonColor;
import com.raldaren.knightania.Enums.ButtonShape;
import com.raldaren.knightania.NewGUI.EvoStar.Containers.SpartaniaButton;
import com.raldaren.knightania.utils.balance.BalanceConfig;

/**
 * The clans button of the own camp.
 */
public class ClansButton extends SpartaniaButton
{
    public ClansButton()
    {
        super(ButtonShape.SQUARE, ButtonColor.BLUE, BalanceConfig.getInstance().CLANS);
        setName("clans");
    }
}
