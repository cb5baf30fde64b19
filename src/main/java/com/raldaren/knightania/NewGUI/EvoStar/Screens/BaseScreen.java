package com.raldaren.knightania.NewGUI.EvoStar.Screens;

import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;

/**
 * A screen made of stages; the resize code updates the stages it names as relevant.
 */
public abstract class BaseScreen extends ScreenAdapter
{
    public abstract Array<Stage> getRelevantStages();
}
