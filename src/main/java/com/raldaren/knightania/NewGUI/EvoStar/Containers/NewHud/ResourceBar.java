/*
 * Builds a 180x50 bar with a resource's icon and the user's amount, right-aligned. The amount is
 * read from the game data on every act() call, so the bar keeps itself current while its stage
 * acts.
 */
package com.raldaren.knightania.NewGUI.EvoStar.Containers.NewHud;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;
import com.raldaren.knightania.Assets;
import com.raldaren.knightania.Enums.ButtonColor;
import com.raldaren.knightania.Enums.ResourcesEnum;
import com.raldaren.knightania.perets.Perets;

/**
 * A bar of the upper menu: a resource's icon and the amount the user has.
 */
public class ResourceBar extends Group
{
    private final ResourcesEnum resource;
    private final Label amount;

    public ResourceBar(ResourcesEnum resource, ButtonColor color)
    {
        this.resource = resource;
        // Named from the enum constant, so the gold resource gives "goldBar".
        setName(resource.name() + "Bar");
        setSize(180, 50);
        Image background = new Image(color.getNinePatch());
        background.setSize(getWidth(), getHeight());
        addActor(background);
        Image icon = new Image(ResourcesEnum.getResourceIcon(resource));
        icon.setBounds(5, 5, 40, 40);
        addActor(icon);
        amount = new Label("", new LabelStyle(Assets.game.skin.buttonFont, Color.WHITE));
        // The amount spans x 50 to 170, just right of the 40 px icon and 10 px short of the bar's
        // right edge.
        amount.setBounds(50, 0, getWidth() - 60, getHeight());
        amount.setAlignment(Align.right);
        addActor(amount);
    }

    @Override
    public void act(float delta)
    {
        super.act(delta);
        // Runs every frame, so Perets.gameData() must be available for as long as the bar is on an
        // acting stage.
        amount.setText(Perets.gameData().resources.get(resource));
    }
}
