/*
 * Resizes the viewports of the current screen's stages and of the overlay, popup and loading
 * stages to the device size in landscape order. Each viewport gets a 1280 by 720 world and is
 * updated with the longer side as width and the shorter side as height, with the camera centred.
 */
package com.raldaren.knightania;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.raldaren.knightania.NewGUI.EvoStar.Screens.BaseScreen;
import com.raldaren.knightania.game.screens.ResizableScreen;
import com.raldaren.knightania.utils.SafeRunnable;
import com.raldaren.knightania.utils.logging.GameLog;

class ViewportResizeRunnable extends SafeRunnable
{
    private final Assets owner;

    ViewportResizeRunnable(final Assets owner) {this.owner = owner;}

    @Override
    public void run()
    {
        super.run();
        int width;
        int height;

        // For example, a 720 by 1280 portrait report becomes width 1280 and height 720; equal
        // sides go to the else branch, which gives the same values.
        if (Gdx.graphics.getWidth() > Gdx.graphics.getHeight())
        {
            width = Gdx.graphics.getWidth();
            height = Gdx.graphics.getHeight();
        }
        else
        {
            width = Gdx.graphics.getHeight();
            height = Gdx.graphics.getWidth();
        }

        GameLog.log(Assets.TAG, "Resize was called,   width: " + width + "    height: " + height);
        // The cast assumes the owner's screen is a BaseScreen; a null screen or a null stage list
        // skips the loop and the scene resize.
        if (owner.getScreen() != null && ((BaseScreen) owner.getScreen()).getRelevantStages() != null)
        {

            for (final Stage stage : ((BaseScreen) owner.getScreen()).getRelevantStages())
            {
                if (stage != null)
                {
                    stage.getViewport().setWorldSize(1280, 720);
                    stage.getViewport().update(width, height, true);
                }
            }

            // Resizable screens also resize their own scenes
            if (owner.getScreen() instanceof ResizableScreen)
            {
                ((ResizableScreen) owner.getScreen()).resizeScenes(true);
            }
        }

        // Each shared stage is resized only if it exists.
        if (owner.overlayStage != null)
        {
            owner.overlayStage.getViewport().setWorldSize(1280, 720);
            owner.overlayStage.getViewport().update(width, height, true);
        }

        if (owner.popupStage != null)
        {
            owner.popupStage.getViewport().setWorldSize(1280, 720);
            owner.popupStage.getViewport().update(width, height, true);
        }

        if (owner.loadingStage != null)
        {
            owner.loadingStage.getViewport().setWorldSize(1280, 720);
            owner.loadingStage.getViewport().update(width, height, true);
        }
    }
}
