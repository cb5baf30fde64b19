/*
 * A square pink SpartaniaButton whose label text comes from the balance config's FRIEND entry; it
 * adds no fields or listeners of its own.
 */
package com.raldaren.knightania.NewGUI.EvoStar.TrainWarriorsScreen;

import com.raldaren.knightania.Enums.ButtonColor;
import com.raldaren.knightania.Enums.ButtonShape;
import com.raldaren.knightania.NewGUI.EvoStar.Containers.SpartaniaButton;
import com.raldaren.knightania.controllers.fight.FightController;
import com.raldaren.knightania.utils.balance.BalanceConfig;

/**
 * The button for a friend's commander, shown above the troop row.
 */
public class FriendCommanderButton extends SpartaniaButton
{
    public FriendCommanderButton(FightController controller)
    {
        super(ButtonShape.SQUARE, ButtonColor.PINK, BalanceConfig.getInstance().FRIEND);
        // The name lets findActor("friendCommander") on a parent group look the button up once it
        // has been added.
        setName("friendCommander");
    }
}
