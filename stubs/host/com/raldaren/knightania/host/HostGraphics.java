/*
 * Part of the headless host: libGDX's headless graphics report a 0x0 screen; this one reports the
 * size the host gives it, as a phone's screen would.
 */
package com.raldaren.knightania.host;

import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;

/** Headless graphics with a screen size. */
public class HostGraphics extends MockGraphics
{
    private final int width;
    private final int height;

    public HostGraphics(final int width, final int height)
    {
        this.width = width;
        this.height = height;
    }

    @Override
    public int getWidth()
    {
        return width;
    }

    @Override
    public int getHeight()
    {
        return height;
    }

    @Override
    public int getBackBufferWidth()
    {
        return width;
    }

    @Override
    public int getBackBufferHeight()
    {
        return height;
    }
}
