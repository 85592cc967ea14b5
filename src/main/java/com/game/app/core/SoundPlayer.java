// Stand-in for the sound output: there is no sound device here, so each sound is printed as a line.
package com.game.app.core;

public class SoundPlayer
{
	/**
	 * Public and non-final, so a caller can swap in another player, as EffectManagerTest does to
	 * record sounds.
	 */
	public static SoundPlayer instance = new SoundPlayer();

	public void play(int channel, int sound, int loops)
	{
		System.out.println("sound " + sound + " on channel " + channel + " loops " + loops);
	}
}
