/*
 * Builds the own camp's 200x50 daily quest bar, named "dailyQuest", as a gray background only.
 */
package com.raldaren.knightania.NewGUI.EvoStar.Containers.NewBars;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.raldaren.knightania.Enums.ButtonColor;

/**
 * The daily quest bar of the own camp.
 */
public class DailyQuestMap extends Group
{
    public DailyQuestMap()
    {
        setName("dailyQuest");
        setSize(200, 50);
        Image background = new Image(ButtonColor.GRAY.getNinePatch());
        background.setSize(getWidth(), getHeight());
        addActor(background);
    }
}
