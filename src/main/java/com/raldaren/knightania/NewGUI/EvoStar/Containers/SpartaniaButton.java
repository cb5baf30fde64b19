/*
 * Builds a button as a group: a nine-patch background of the given colour sized to the shape, with
 * a white label stretched over it and centred. The two-argument constructor gives an empty text;
 * setText changes only the label.
 */
package com.raldaren.knightania.NewGUI.EvoStar.Containers;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;
import com.raldaren.knightania.Assets;
import com.raldaren.knightania.Enums.ButtonColor;
import com.raldaren.knightania.Enums.ButtonShape;

/**
 * A button of the given shape and colour, with an optional centred text.
 */
public class SpartaniaButton extends Group
{
    private final Label label;

    public SpartaniaButton(ButtonShape shape, ButtonColor color)
    {
        // An empty text still creates the label, so setText works on every button.
        this(shape, color, "");
    }

    public SpartaniaButton(ButtonShape shape, ButtonColor color, String text)
    {
        // The shape alone sets the size, so the background and label always match the button's
        // size.
        setSize(shape.getWidth(), shape.getHeight());
        Image background = new Image(color.getNinePatch());
        background.setSize(getWidth(), getHeight());
        addActor(background);
        // Reads Assets.game.skin, so buttons can only be built after Assets.create has loaded the
        // skin.
        label = new Label(text, new LabelStyle(Assets.game.skin.buttonFont, Color.WHITE));
        label.setBounds(0, 0, getWidth(), getHeight());
        label.setAlignment(Align.center);
        addActor(label);
    }

    public void setText(String text)
    {
        label.setText(text);
    }
}
