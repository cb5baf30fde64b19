/*
 * Lists five resource kinds and resolves each one to its icon TextureRegion.
 */
package com.raldaren.knightania.Enums;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.raldaren.knightania.helpers.CurrencyIcons;
import com.raldaren.knightania.Assets;

public enum ResourcesEnum
{
	food,
	gold,
	trophie,
	luckyCoins,
	gems,
	;

	/**
	 * Food, gold and gems come from CurrencyIcons by the matching Currency; trophie and luckyCoins
	 * read fixed regions from Assets.manager.textures. A null argument throws NullPointerException
	 * at the switch.
	 */
	public static TextureRegion getResourceIcon(ResourcesEnum re) {

		TextureRegion resourceRegion = null;
		switch (re) {
		case food:
			resourceRegion = CurrencyIcons.getIcon(Currency.food);
			break;
		case gold:
			resourceRegion = CurrencyIcons.getIcon(Currency.gold);
			break;
		case trophie:
			resourceRegion = Assets.manager.textures.trophyIcon;
			break;
		case luckyCoins:
			resourceRegion = Assets.manager.textures.luckyCoinIcon;
			break;
		case gems:
			resourceRegion = CurrencyIcons.getIcon(Currency.gems);
			break;
		}
		return resourceRegion;
	}
}
