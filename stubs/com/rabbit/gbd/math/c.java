// Stand-in for the engine's random numbers, handing on to java.util.Random.
package com.rabbit.gbd.math;

import java.util.Random;

public class c
{
	protected static final Random random = new Random();

	/**
	 * A random whole number from start to end, both included.
	 */
	public static int a(int start, int end)
	{
		return start + random.nextInt(end - start + 1);
	}
}
