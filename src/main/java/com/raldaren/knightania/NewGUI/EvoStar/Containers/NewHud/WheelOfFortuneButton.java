/*
 * Builds the own camp's square orange wheel of fortune button, named "wheelOfFortune", labelled
 * with the configured wheel text.
 */
package com.raldaren.knightania.NewGUI.EvoStar.Containers.NewHud;

import com.raldaren.knightania.Enums.ButtonColor;
import com.raldaren.knightania.Enums.ButtonShape;
import com.raldaren.knightania.NewGUI.EvoStar.Containers.SpartaniaButton;
import com.raldaren.knightania.utils.balance.BalanceConfig;

/**
 * The wheel of fortune button of the own camp.
 */
public class WheelOfFortuneButton extends SpartaniaButton
{
    public WheelOfFortuneButton()
    {
        super(ButtonShape.SQUARE, ButtonColor.ORANGE, BalanceConfig.getInstance().WHEEL);
        setName("wheelOfFortune");
    }
}
