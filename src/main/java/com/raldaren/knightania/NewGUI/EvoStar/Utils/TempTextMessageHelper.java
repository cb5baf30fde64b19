/*
 * Shows a centred, untouchable label on the game's overlay stage, created on the render thread
 * through postRunnable. The label holds for two seconds, fades out over half a second and then
 * removes itself. Each call adds a new label at the same spot, so messages shown together overlap.
 */
package com.raldaren.knightania.NewGUI.EvoStar.Utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;
import com.raldaren.knightania.Assets;

/**
 * Shows a short text on the overlay stage for a few seconds.
 */
public class TempTextMessageHelper
{
    /**
     * Every message label carries this name, so other code can find one with findActor.
     */
    public static final String NAME = "tempTextMessage";

    public static void showMessage(String text)
    {
        showMessage(text, Color.WHITE);
    }

    /**
     * Callers may be on a network thread, so the label is added on the game thread.
     */
    public static void showMessage(final String text, final Color color)
    {
        Gdx.app.postRunnable(new Runnable()
        {
            @Override
            public void run()
            {
                Stage stage = Assets.game.overlayStage;
                Label label = new Label(text, new LabelStyle(Assets.game.skin.buttonFont, color));
                label.setName(NAME);
                // With touch disabled, clicks pass through the label to the actors beneath it.
                label.setTouchable(Touchable.disabled);
                // pack sizes the label to its text first, because the centre-aligned setPosition
                // below relies on that size.
                label.pack();
                label.setPosition(stage.getWidth() / 2f, stage.getHeight() * 0.6f, Align.center);
                label.addAction(Actions.sequence(Actions.delay(2f), Actions.fadeOut(0.5f), Actions.removeActor()));
                stage.addActor(label);
            }
        });
    }
}
