/*
 * Declares four plain constants with no fields or methods; name() returns each identifier as
 * spelled.
 */
package com.raldaren.knightania.Enums;

public enum PlatformLoginStatus
{
	LoggedIn,
	Canceled,
	Failed,
	AlreadyLoggedIn
}
