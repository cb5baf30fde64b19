/*
 * Shared mutable Color instances: a near-opaque dark blue banner over a 90% opaque black overlay.
 */
package com.raldaren.knightania.util.colors;

import com.badlogic.gdx.graphics.Color;

/**
 * Colours of the loading screen.
 */
public class Palette
{
    public static final Color bannerColor = new Color(0.1f, 0.15f, 0.35f, 0.85f);
    public static final Color overlayColor = new Color(0f, 0f, 0f, 0.9f);
}
