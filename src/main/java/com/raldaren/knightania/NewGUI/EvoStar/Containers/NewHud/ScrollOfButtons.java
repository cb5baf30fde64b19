/*
 * Builds the own camp's 90x240 options column, named "options", as a brown background only.
 */
package com.raldaren.knightania.NewGUI.EvoStar.Containers.NewHud;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.raldaren.knightania.Enums.ButtonColor;

/**
 * The options column at the left of the own camp.
 */
public class ScrollOfButtons extends Group
{
    public ScrollOfButtons()
    {
        setName("options");
        setSize(90, 240);
        Image background = new Image(ButtonColor.BROWN.getNinePatch());
        background.setSize(getWidth(), getHeight());
        addActor(background);
    }
}
