/*
 * Builds a modal-style box on demand: subclasses provide the title, description and OK action, and
 * show() lays out a 600x300 box and centres it on the given stage. Clicking OK removes the box
 * first and then runs the runnable returned by actionOk().
 */
package com.raldaren.knightania.NewGUI.EvoStar.Containers.Approvals;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;
import com.raldaren.knightania.Assets;
import com.raldaren.knightania.Enums.ButtonColor;
import com.raldaren.knightania.Enums.ButtonShape;
import com.raldaren.knightania.Enums.Sounds;
import com.raldaren.knightania.NewGUI.EvoStar.Containers.SpartaniaButton;
import com.raldaren.knightania.NewGUI.EvoStar.Utils.ActionsFactory.EvoActions;
import com.raldaren.knightania.NewGUI.EvoStar.Utils.AfterMethod;
import com.raldaren.knightania.NewGUI.EvoStar.Utils.ClickableFactory;
import com.raldaren.knightania.utils.RunnableWrapper;
import com.raldaren.knightania.utils.balance.BalanceConfig;

/**
 * A box with a title, a description and an OK button (named "ok") that closes it and runs actionOk().
 */
public abstract class ApprovalBoxSpartania extends Group
{
    /**
     * Called at click time, so each click runs a newly returned runnable.
     */
    protected abstract RunnableWrapper actionOk();

    protected abstract String getDescriptionString();

    protected abstract String getTitleString();

    public void show(Stage stage)
    {
        // Clearing first lets show be called again without duplicating children.
        clearChildren();
        setSize(600, 300);
        Image background = new Image(ButtonColor.BROWN.getNinePatch());
        background.setSize(getWidth(), getHeight());
        addActor(background);

        LabelStyle style = new LabelStyle(Assets.game.skin.buttonFont, Color.WHITE);
        Label title = new Label(getTitleString(), style);
        // The title band spans y 230 to 280, leaving 20 px above it at the top of the 300 px box.
        title.setBounds(0, 230, getWidth(), 50);
        title.setAlignment(Align.center);
        addActor(title);
        Label description = new Label(getDescriptionString(), style);
        // The description spans x 30 to 570 and y 110 to 220, wrapping between the title and the
        // button.
        description.setBounds(30, 110, getWidth() - 60, 110);
        description.setAlignment(Align.center);
        description.setWrap(true);
        addActor(description);

        SpartaniaButton ok = new SpartaniaButton(ButtonShape.RECTANGLE_SMALL, ButtonColor.GREEN, BalanceConfig.getInstance().OK);
        ok.setName("ok");
        // Centred horizontally and anchored at its bottom, 20 px above the box's bottom edge.
        ok.setPosition(getWidth() / 2f, 20, Align.bottom);
        ClickableFactory.setClick(ok, EvoActions.basicGUI, Sounds.guiSound1, new AfterMethod()
        {
            @Override
            public void after()
            {
                // The box is removed before the action runs, so its getStage() is already null
                // inside actionOk.
                remove();
                actionOk().run();
            }
        });
        addActor(ok);

        // Centres the box using the stage's own size, so a 1280x720 stage puts its corner at
        // 340,210.
        setPosition(stage.getWidth() / 2f, stage.getHeight() / 2f, Align.center);
        stage.addActor(this);
    }
}
