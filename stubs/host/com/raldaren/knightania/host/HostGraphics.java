/*
 * Part of the headless host: libGDX's headless graphics report a 0x0 screen; this one reports the
 * size the host gives it, as a phone's screen would, and the frame time of the host's own graphics.
 */
package com.raldaren.knightania.host;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;

/** Headless graphics with a screen size. */
public class HostGraphics extends MockGraphics
{
    private final Graphics host;
    private final int width;
    private final int height;

    public HostGraphics(final Graphics host, final int width, final int height)
    {
        this.host = host;
        this.width = width;
        this.height = height;
    }

    @Override
    public float getDeltaTime()
    {
        return host.getDeltaTime();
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
