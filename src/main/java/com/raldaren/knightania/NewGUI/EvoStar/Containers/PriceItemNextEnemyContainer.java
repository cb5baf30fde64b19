package com.raldaren.knightania.NewGUI.EvoStar.Containers;

import com.raldaren.knightania.Enums.ButtonColor;
import com.raldaren.knightania.Enums.ButtonShape;
import com.raldaren.knightania.perets.Models.User.Profile.ResourcesUses;
import com.raldaren.knightania.utils.balance.BalanceConfig;

/**
 * The next-enemy button, showing the gold that looking for the next enemy costs.
 */
public class PriceItemNextEnemyContainer extends SpartaniaButton
{
    public PriceItemNextEnemyContainer()
    {
        super(ButtonShape.RECTANGLE_SMALL, ButtonColor.ORANGE, BalanceConfig.getInstance().NEXT);
        setName("nextEnemy");
    }

    /**
     * Shows the arena battle price; the current user pays it from the game data.
     */
    public void updatePrice(String user)
    {
        setText(BalanceConfig.getInstance().NEXT + " " + ResourcesUses.ArenaBattle.getPrice());
    }
}
