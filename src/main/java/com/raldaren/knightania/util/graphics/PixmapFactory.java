package com.raldaren.knightania.util.graphics;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;

/**
 * Makes solid-colour pixmaps; the caller disposes them.
 */
public class PixmapFactory
{
    /**
     * With border set, a one-pixel frame in the colour at full opacity is drawn around the fill.
     */
    public static Pixmap create(int width, int height, Color color, boolean border)
    {
        Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
        pixmap.setColor(color);
        pixmap.fill();
        if (border)
        {
            pixmap.setColor(color.r, color.g, color.b, 1f);
            pixmap.drawRectangle(0, 0, width, height);
        }
        return pixmap;
    }
}
