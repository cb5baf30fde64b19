package com.raldaren.knightania.Enums;

/**
 * These are the seasons, listed in the order they are declared.
 */
public enum Seasons 
{
	SPRING,
	SUMMER,
	WINTER,
	FALL;
}
