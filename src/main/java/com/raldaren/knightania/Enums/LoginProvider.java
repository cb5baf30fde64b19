/*
 * Declares three lowercase constants; name() returns exactly those lowercase strings.
 */
package com.raldaren.knightania.Enums;

public enum LoginProvider 
{
	google,  	
	apple,
	device;
}
