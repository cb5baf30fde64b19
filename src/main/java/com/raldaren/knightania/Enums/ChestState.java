/*
 * Chest states, each with an integer value.
 */
package com.raldaren.knightania.Enums;

public enum ChestState
{
	EMPTY(0), CLOSED(1), IN_PROGRESS(2), OPENED(3);

	private int state;

	ChestState(int state)
	{
		this.state = state;
	}

	public int getValue()
	{
		return this.state;
	}

	/**
	 * Changes the value on the shared constant for every user of it.
	 */
	public void setValue(int state)
	{
		this.state = state;
	}
}
