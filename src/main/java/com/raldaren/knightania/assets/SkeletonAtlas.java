package com.raldaren.knightania.assets;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * The texture atlas of one unit's Spine skeleton (normal or mirrored), named after the unit.
 */
public class SkeletonAtlas extends TextureAtlas
{
    public final String name;

    public SkeletonAtlas(FileHandle file, String name)
    {
        super(file);
        this.name = name;
    }
}
