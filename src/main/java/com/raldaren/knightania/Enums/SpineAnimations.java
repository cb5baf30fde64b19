/*
 * Declares eighteen animation constants with no fields; name() returns each camel-case identifier
 * exactly as spelled, in declaration order.
 */
package com.raldaren.knightania.Enums;

public enum SpineAnimations
{
	basicStance,
	shootArrowAnimation,
	walkAnimation,
	runAnimation,
	attack1Animation,
	attack2Animation,
	attack3Animation,
	dieAnimation,
	victoryAnimation,
	angryTalking,
	tutorialAnimation,
	tutorialAnimation2,
	building,
	buildingTalking,
	chestClosed,
	chestOpen,
	chestClosedJumping,
	chestGlow
}
