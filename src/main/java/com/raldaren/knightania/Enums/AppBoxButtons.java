package com.raldaren.knightania.Enums;

/**
 * this enum defines all the popup buttons the app has
 */
public enum AppBoxButtons
{
	/**
	 * Each constant names a popup button.
	 */
	Ok,					//ok button
	Yes,				//yes button
	Exit,				//exit button
	OKWithoutX,			//ok button without x label
	Store,				//store button on pop up with store
	FillGold,			//fill gold button on pop up with fill gold
	FillEnergy,			//fill energy button on pop up with fill energy
	FillStamina,		//fill stamina button on pop up with fill stamina
}
