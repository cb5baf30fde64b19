/*
 * Wraps one FightingHudStage built from a level's start result. show routes input to the stage,
 * render acts and then draws it each frame, and dispose releases it. A window resize only triggers
 * the game's viewport update, while resizeScenes re-lays out the HUD.
 */
package com.raldaren.knightania.game.levels;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.raldaren.knightania.Assets;
import com.raldaren.knightania.NewGUI.EvoStar.Screens.BaseScreen;
import com.raldaren.knightania.game.screens.ResizableScreen;
import com.raldaren.knightania.perets.Results.StartLevelResult;
import com.raldaren.knightania.stages.FightingHudStage;

/**
 * The screen of one level: its fighting HUD stage.
 */
public class LevelScreen extends BaseScreen implements ResizableScreen
{
    public final FightingHudStage hud;

    LevelScreen(final StartLevelResult level)
    {
        hud = new FightingHudStage(level);
    }

    @Override
    public void show()
    {
        // The HUD receives input only from the moment this screen is shown.
        Assets.game.setInput(hud);
    }

    @Override
    public void resize(final int width, final int height)
    {
        Assets.game.updateViewports();
    }

    @Override
    public void render(final float delta)
    {
        // Acting before drawing means each frame shows the state after that frame's update.
        hud.act(delta);
        hud.draw();
    }

    @Override
    public Array<Stage> getRelevantStages()
    {
        return Array.with((Stage) hud);
    }

    @Override
    public void resizeScenes(final boolean landscape)
    {
        // The HUD elements are re-laid out first, then the upper menu.
        hud.helper.resizeElements();
        hud.helper.resizeUpperMenu();
    }

    @Override
    public void dispose()
    {
        hud.dispose();
    }
}
