/*
 * Lays out the 60 px high top menu: a trophies bar at a fixed x, then a second group holding the
 * builders bar and the gold, food and gems bars. The second group can be shown or hidden apart
 * from the menu, and the builders bar on its own.
 */
package com.raldaren.knightania.NewGUI.EvoStar.Containers.NewHud;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.raldaren.knightania.Enums.ButtonColor;
import com.raldaren.knightania.Enums.ResourcesEnum;
import com.raldaren.knightania.controllers.fight.FightController;

/**
 * The menu along the top: the trophies bar, then a second part with the user's gold, food and gems
 * bars and the builders bar.
 */
public class UpperHUDMenu extends Group
{
    /**
     * Groups the builders and currency bars so setVisible can hide them without hiding the
     * trophies bar.
     */
    private final Group secondPart = new Group();
    private final ResourceBar goldBar = new ResourceBar(ResourcesEnum.gold, ButtonColor.ORANGE);
    private final ResourceBar foodBar = new ResourceBar(ResourcesEnum.food, ButtonColor.PINK);
    private final ResourceBar gemsBar = new ResourceBar(ResourcesEnum.gems, ButtonColor.GREEN);
    private final Image buildersBar = new Image(ButtonColor.GRAY.getNinePatch());

    public UpperHUDMenu(float width, FightController controller)
    {
        setName("upperHUDMenu");
        // Only child actors take touches, so the menu's empty parts do not block the screen below.
        setTouchable(Touchable.childrenOnly);
        setSize(width, 60);
        ResourceBar trophiesBar = new ResourceBar(ResourcesEnum.trophie, ButtonColor.BROWN);
        // Spans x 420 to 600; it is not part of the second group, so it stays visible when that
        // group is hidden.
        trophiesBar.setPosition(420, 5);
        addActor(trophiesBar);

        buildersBar.setName("buildersBar");
        // Spans x 610 to 690, just right of the trophies bar, at a fixed x whatever the width.
        buildersBar.setBounds(610, 5, 80, 50);
        // Laid out from the right edge with 10 px gaps between the 180 px bars: at width 1280,
        // gold spans 700 to 880, food 890 to 1070 and gems 1080 to 1260, leaving 20 px at the
        // right.
        goldBar.setPosition(width - 580, 5);
        foodBar.setPosition(width - 390, 5);
        gemsBar.setPosition(width - 200, 5);
        secondPart.addActor(buildersBar);
        secondPart.addActor(goldBar);
        secondPart.addActor(foodBar);
        secondPart.addActor(gemsBar);
        secondPart.setTouchable(Touchable.childrenOnly);
        addActor(secondPart);
    }

    public void setVisible(boolean visible, boolean secondPartVisible)
    {
        // Sets the whole menu and the second group separately; a hidden menu hides the second
        // group too, whatever its own flag.
        setVisible(visible);
        secondPart.setVisible(secondPartVisible);
    }

    public void setBuildersBarVisibility(boolean visible)
    {
        buildersBar.setVisible(visible);
    }

    public ResourceBar getGoldBar()
    {
        return goldBar;
    }

    public ResourceBar getGemsBar()
    {
        return gemsBar;
    }

    public ResourceBar getFoodBar()
    {
        return foodBar;
    }
}
