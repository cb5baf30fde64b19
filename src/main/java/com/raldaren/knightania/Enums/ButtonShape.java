package com.raldaren.knightania.Enums;

/**
 * This enum defines different types of shapes buttons can get.
 */
public enum ButtonShape
{
			RECTANGLE_SMALL, 
			RECTANGLE_LONG,
			RECTANGLE_LONG_SMALL,
			RECTANGLE_BIG, 
			SQUARE,
			RECTANGLE_MEDIUM,
			SQUARE_BIG,
			BIG_POPUP_BTN,			//Good for popup default btn
			ROW_RECTANGLE,			//Good for rows layout default btn
			SMALL_RECTANGLE
			;
			
	 /**
	   * Return the size of the button's height depending on its shape.
	   */
	public float getHeight()
	{
		// Shapes without a case keep height 0, which can make a button invisible.
		float f = 0;
		switch(this)
		{		
		// BIG_POPUP_BTN and SQUARE_BIG share this 120 height.
		case RECTANGLE_BIG:
			f = 120;
			break;
			
		case RECTANGLE_MEDIUM:
			f = 100;
			break;
			
		case SMALL_RECTANGLE:
			f = 50f;
			break;
		
		case RECTANGLE_LONG:
			f = 75f;
			break;
			
		case  ROW_RECTANGLE:
			f = 60f;
			break;
			
		case BIG_POPUP_BTN:
			f = 120f;
			break;
			
		case SQUARE_BIG:
			f = 120f;
			break;
			
		case SQUARE:
			f = 75f;
			break;
			
		case RECTANGLE_LONG_SMALL:
			f = 75;
			break;
			
		case RECTANGLE_SMALL:
			f = 75;
			break;
		}
		
		return f;
	}
	
	/**
	 * Return the size of the button's width depending on its shape.
	 */
	public float getWidth()
	{
		// Width is in the same units as getHeight; the default of 0 only applies to constants
		// added without a case.
		float f;
		switch(this)
		{
		case RECTANGLE_LONG:   //150f * 1.5f
			f = 225f;
			break;
			
		case RECTANGLE_MEDIUM:
			f = 200f;
			break;
			
		case SMALL_RECTANGLE:
			f = 130f;
			break;
		
		case RECTANGLE_SMALL:
			f = 170f;
			break;
			
		case BIG_POPUP_BTN:
			f = 140f;
			break;
			
		case  ROW_RECTANGLE:
			f = 150f;
			break;
			
		// SQUARE_BIG and SQUARE use equal width and height, so they stay square.
		case SQUARE_BIG:
			f = 120f;
			break;
			
		case SQUARE:
			f = 75f;
			break;
		
		case RECTANGLE_LONG_SMALL:
			f = 150f;
			break;
		
		case RECTANGLE_BIG:
			f = 225f;
			break;
			
		default:
			f = 0f;
		}
		
		return f;
	}
}
