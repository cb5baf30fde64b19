/*
 * Declares eight constants in declaration order, which fixes their ordinal() values.
 */
package com.raldaren.knightania.Enums;

public enum LoadingStatus
{
	INIT,
	CHECK_CLIENT_VERSION,
	BEFORE_ASSETS,
	AFTER_ASSETS,
	DOWNLOAD_ASSETS,
	START_MAIN_SCREEN,
	GETMOREDATA,
	DONE
}
