package com.raldaren.knightania.helpers;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.raldaren.knightania.Enums.Currency;
import com.raldaren.knightania.assets.AssetLoader;

/**
 * The icon of each currency, from the GUI atlas region of the currency's name.
 */
public class CurrencyIcons
{
    public static TextureRegion getIcon(Currency currency)
    {
        return AssetLoader.getGuiAtlas().findRegion(currency.name());
    }
}
