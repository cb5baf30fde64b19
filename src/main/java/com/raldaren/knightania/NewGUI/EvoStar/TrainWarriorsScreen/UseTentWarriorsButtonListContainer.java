/*
 * Builds a square group of three stacked actors: a blue nine-patch filling it, the warrior's
 * texture in the upper part, and the warrior's config name as one line along the bottom. Every
 * size and position is a fraction of one side length, so the scale argument resizes the whole
 * layout together.
 */
package com.raldaren.knightania.NewGUI.EvoStar.TrainWarriorsScreen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;
import com.raldaren.knightania.Assets;
import com.raldaren.knightania.Enums.ButtonColor;
import com.raldaren.knightania.controllers.fight.FightController;
import com.raldaren.knightania.fighting.spine.WarriorType;
import com.raldaren.knightania.perets.Models.WarriorsBuildingsCollection;

/**
 * The deploy button of one warrior type: its icon and name, at the given scale.
 */
public class UseTentWarriorsButtonListContainer extends Group
{
    public UseTentWarriorsButtonListContainer(WarriorType type, WarriorsBuildingsCollection collection, FightController controller, float scale)
    {
        // The side is 120 at scale 1. At scale 0.5 it is 60, which gives a 36-pixel icon and an
        // 18-pixel label strip.
        float size = 120f * scale;
        setSize(size, size);
        Image background = new Image(ButtonColor.BLUE.getNinePatch());
        background.setSize(size, size);
        addActor(background);
        Image icon = new Image(WarriorType.getTexture(type));
        // The icon sits 20% in from the left and 30% up, so it is centred horizontally above the
        // label strip and reaches 90% of the height.
        icon.setBounds(size * 0.2f, size * 0.3f, size * 0.6f, size * 0.6f);
        addActor(icon);
        Label name = new Label(WarriorType.getConfigName(type), new LabelStyle(Assets.game.skin.buttonFont, Color.WHITE));
        name.setBounds(0, 0, size, size * 0.3f);
        name.setAlignment(Align.center);
        // A name wider than the button is cut short with an ellipsis instead of spilling out of
        // the square.
        name.setEllipsis(true);
        addActor(name);
    }
}
