/*
 * Maps each button color to its nine-patch background image, taken from the same-named field of
 * ButtonPatches.Patches.
 */
package com.raldaren.knightania.Enums;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.raldaren.knightania.assets.ButtonPatches;

/**
 * This enum defines different types of colors buttons can get.
 */
public enum ButtonColor
{
	BLUE,
	BROWN,
	GRAY,
	GREEN,
	ORANGE,
	PINK,
	RED;
	
	/**
	 * Reads the field on every call instead of storing it in the constant, so the result is
	 * whatever that static field holds at that moment.
	 */
	public NinePatch getNinePatch()
	{
		NinePatch np = null;
		
		switch(this)
		{
		case BLUE:
			np = ButtonPatches.Patches.blue;
			break;
		case BROWN:
			np = ButtonPatches.Patches.brown;
			break;
		case GRAY:
			np = ButtonPatches.Patches.gray;
			break;
		case GREEN:
			np = ButtonPatches.Patches.green;
			break;
		case ORANGE:
			np = ButtonPatches.Patches.orange;
			break;
		case PINK:
			np = ButtonPatches.Patches.pink;
			break;
		case RED:
			np = ButtonPatches.Patches.red;
			break;
		}
		
		return np;
	}
}
