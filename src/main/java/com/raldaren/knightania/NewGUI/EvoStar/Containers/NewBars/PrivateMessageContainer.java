/*
 * Builds a 500x60 pink box named "privateMessage" holding the user's private message from the game
 * data, centred and cut with an ellipsis when it is too long.
 */
package com.raldaren.knightania.NewGUI.EvoStar.Containers.NewBars;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;
import com.raldaren.knightania.Assets;
import com.raldaren.knightania.Enums.ButtonColor;
import com.raldaren.knightania.perets.Perets;

/**
 * Shows the user's private message from the game data.
 */
public class PrivateMessageContainer extends Group
{
    public PrivateMessageContainer()
    {
        setName("privateMessage");
        setSize(500, 60);
        Image background = new Image(ButtonColor.PINK.getNinePatch());
        background.setSize(getWidth(), getHeight());
        addActor(background);
        // Read once at construction; a later change in the game data is not shown until a new
        // container is built.
        Label message = new Label(Perets.gameData().privateMessage, new LabelStyle(Assets.game.skin.buttonFont, Color.WHITE));
        // 10 px margins on each side keep the text inside the background.
        message.setBounds(10, 0, getWidth() - 20, getHeight());
        message.setAlignment(Align.center);
        message.setEllipsis(true);
        addActor(message);
    }
}
