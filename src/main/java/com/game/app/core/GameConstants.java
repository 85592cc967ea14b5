/*
 * Shared mutable statics that are read when effects spawn; tests set them directly.
 */
package com.game.app.core;

public class GameConstants
{
	/**
	 * The score tag shows scoreIndex + 1.
	 */
	public static int scoreIndex;
	/**
	 * The number a bonus shows.
	 */
	public static int bonusCount;
}
