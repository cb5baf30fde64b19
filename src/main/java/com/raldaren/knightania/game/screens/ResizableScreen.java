package com.raldaren.knightania.game.screens;

/**
 * A screen whose scenes lay themselves out again after a resize.
 */
public interface ResizableScreen
{
    void resizeScenes(boolean landscape);
}
