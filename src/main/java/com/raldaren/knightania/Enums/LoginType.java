/*
 * Declares three constants with capitalized names, unlike the lowercase ones in LoginProvider.
 */
package com.raldaren.knightania.Enums;

public enum LoginType
{
	Device,
	Google,
	Apple
}
