/*
 * Lays out the own camp's bottom bar and switches between defence and offence. createButtons
 * builds a switch button on the left and a fight button on the right and must run before the other
 * methods, which use both fields. The fight button's visibility marks the current layout, and
 * refreshButtons labels the switch button with the layout it leads to. The fight button asks the
 * server for opponents near the user's new trophies and starts a fight with the first one on the
 * game thread.
 */
package com.raldaren.knightania.NewGUI.EvoStar.Containers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.raldaren.knightania.Assets;
import com.raldaren.knightania.Enums.ButtonColor;
import com.raldaren.knightania.Enums.ButtonShape;
import com.raldaren.knightania.Enums.Sounds;
import com.raldaren.knightania.NewGUI.EvoStar.Utils.ActionsFactory.EvoActions;
import com.raldaren.knightania.NewGUI.EvoStar.Utils.AfterMethod;
import com.raldaren.knightania.NewGUI.EvoStar.Utils.ClickableFactory;
import com.raldaren.knightania.NewGUI.EvoStar.Utils.TempTextMessageHelper;
import com.raldaren.knightania.perets.IPeretsActionCompleteListener;
import com.raldaren.knightania.perets.LoadingActionListener;
import com.raldaren.knightania.perets.Perets;
import com.raldaren.knightania.perets.Results.OpponentsListResult;
import com.raldaren.knightania.perets.Results.PeretsError;
import com.raldaren.knightania.stages.FightingHudStage;
import com.raldaren.knightania.utils.balance.BalanceConfig;

/**
 * The own camp's bottom bar: a button switching between the defence and offence layouts, and a
 * fight button (offence only) that looks for an opponent and starts its level.
 */
public class BottomFightingHud extends Group
{
    private final FightingHudStage fightingHud;
    private final boolean isDefenceCamp;
    private SpartaniaButton switchButton;
    private SpartaniaButton fightButton;

    public BottomFightingHud(FightingHudStage stage, boolean isDefenceCamp)
    {
        this.fightingHud = stage;
        this.isDefenceCamp = isDefenceCamp;
        // Only the buttons take touches; empty parts of the bar let them reach actors below.
        setTouchable(Touchable.childrenOnly);
        // The bar sits 20 px above the bottom and is exactly one small button high.
        setBounds(0, 20, stage.getWidth(), ButtonShape.RECTANGLE_SMALL.getHeight());
        stage.addActor(this);
    }

    public void createButtons()
    {
        switchButton = new SpartaniaButton(ButtonShape.RECTANGLE_SMALL, ButtonColor.BLUE);
        switchButton.setName("switchScreen");
        switchButton.setPosition(20, 0);
        ClickableFactory.setClick(switchButton, EvoActions.basicGUI, Sounds.changeTabs, new AfterMethod()
        {
            @Override
            public void after()
            {
                // A visible fight button means offence is shown, so the click switches to defence;
                // otherwise it switches to offence.
                if (fightButton.isVisible())
                {
                    fightingHud.helper.setAsDefenceCamp();
                }
                else
                {
                    fightingHud.helper.setAsOffenceCamp();
                }
            }
        });
        addActor(switchButton);

        fightButton = new SpartaniaButton(ButtonShape.RECTANGLE_SMALL, ButtonColor.GREEN, BalanceConfig.getInstance().BATTLE);
        fightButton.setName("fight");
        // Anchored at its bottom right corner, leaving 20 px at the bar's right edge.
        fightButton.setPosition(getWidth() - 20, 0, Align.bottomRight);
        ClickableFactory.setClick(fightButton, EvoActions.basicGUI, Sounds.guiSound1, new AfterMethod()
        {
            @Override
            public void after()
            {
                findOpponent();
            }
        });
        addActor(fightButton);

        // Also sets the first switch label through refreshButtons; a defence camp starts with no
        // fight button.
        setFightButtonVisible(!isDefenceCamp);
    }

    public void setFightButtonVisible(boolean visible)
    {
        fightButton.setVisible(visible);
        // Keeps the switch label in step with the new layout, so call this rather than changing
        // the fight button directly.
        refreshButtons();
    }

    /**
     * A shown switch button shows the bar too, whose fight button keeps its own visibility.
     */
    public void setSwitchScreenButtonVisible(boolean visible)
    {
        switchButton.setVisible(visible);
        if (visible)
        {
            // Hiding the switch button leaves the bar's own visibility unchanged.
            setVisible(true);
        }
    }

    /**
     * The switch button names the layout it switches to.
     */
    public void refreshButtons()
    {
        // Fight button visible means offence is shown, so the label reads DEFENCE; hidden gives
        // OFFENCE.
        switchButton.setText(fightButton.isVisible() ? BalanceConfig.getInstance().DEFENCE : BalanceConfig.getInstance().OFFENCE);
    }

    /**
     * Fights the first of the server's opponents near the user's new trophies.
     */
    private void findOpponent()
    {
        Perets.getOpponentByNewTrophies(Perets.getUserId(), Perets.gameData().resources.getNewTrophies(), new LoadingActionListener<OpponentsListResult>(new IPeretsActionCompleteListener<OpponentsListResult>()
        {
            @Override
            public void onComplete(final OpponentsListResult result)
            {
                // A null result, a null list or an empty list all show the same message and start
                // no fight.
                if (result == null || result.getOpponents() == null || result.getOpponents().isEmpty())
                {
                    TempTextMessageHelper.showMessage(BalanceConfig.getInstance().NO_SPARTANS_FOUND);
                    return;
                }
                // The callback's thread is not assumed; starting the fight is posted to the game
                // thread.
                Gdx.app.postRunnable(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        Assets.game.startFight(result.getOpponents().get(0));
                    }
                });
            }

            @Override
            public void onFail(PeretsError error)
            {
                // A failed request shows the same message as an empty result.
                TempTextMessageHelper.showMessage(BalanceConfig.getInstance().NO_SPARTANS_FOUND);
            }
        }, true));
    }
}
