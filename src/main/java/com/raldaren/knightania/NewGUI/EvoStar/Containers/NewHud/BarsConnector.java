package com.raldaren.knightania.NewGUI.EvoStar.Containers.NewHud;

/**
 * Holds the upper menu's gold, gems and food bars together.
 */
public class BarsConnector
{
    private final ResourceBar goldBar;
    private final ResourceBar gemsBar;
    private final ResourceBar foodBar;

    public BarsConnector(ResourceBar goldBar, ResourceBar gemsBar, ResourceBar foodBar)
    {
        this.goldBar = goldBar;
        this.gemsBar = gemsBar;
        this.foodBar = foodBar;
    }
}
