/*
 * Chest levels with serial numbers 0 to 4, convertible to and from a zero-based index.
 */
package com.raldaren.knightania.Enums;

public enum ChestLevel
{
	NONE(0), LEVEL1(1), LEVEL2(2), LEVEL3(3), LEVEL4(4);

	private int serialNumber;

	ChestLevel(int serialNumber)
	{
		this.serialNumber = serialNumber;
	}

	/**
	 * Takes an index, not a serial: 0 gives LEVEL1, 3 gives LEVEL4, and an unmatched number such
	 * as 4 gives NONE.
	 */
	public static ChestLevel getBySerialNumber(int number)
	{

		for(ChestLevel cl : ChestLevel.values())
		{
			if(cl.getSerialNumber() == number + 1) return cl;
		}

		return NONE;
	}

	/**
	 * NONE gives -1.
	 */
	public int getIndex()
	{
		return serialNumber - 1;
	}

	public int getSerialNumber()
	{
		return serialNumber;
	}
}
