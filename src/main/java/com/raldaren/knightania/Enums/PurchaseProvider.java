/*
 * Declares four lowercase constants; name() returns exactly those lowercase strings.
 */
package com.raldaren.knightania.Enums;

public enum PurchaseProvider 
{
	google,  	
	apple,
	amazon,
	internal;
}
