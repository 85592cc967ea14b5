/*
 * Plain scale bounce, outside the effect pool. trigger() starts growth at 5.3 per second up to
 * 1.5, then advance() shrinks it at 5 per second back to 1.0 and idles. Triggering again
 * mid-bounce restarts growth from the current scale.
 */
package com.b.a.d.battle.effect;

public class Pulse
{
	protected static final int STATE_IDLE = 0;
	protected static final int STATE_GROW = 1;
	protected static final int STATE_SHRINK = 2;

	public float scale;
	protected int state;

	public Pulse()
	{
		scale = 1.0F;
		state = STATE_IDLE;
	}

	public void trigger()
	{
		state = STATE_GROW;
	}

	public void advance(float dt)
	{
		switch (state)
		{
		case STATE_GROW:
			scale += dt * 5.3F;
			if (scale >= 1.5F)
			{
				scale = 1.5F;
				state = STATE_SHRINK;
			}
			break;

		case STATE_SHRINK:
			scale -= dt * 5.0F;
			if (scale <= 1.0F)
			{
				scale = 1.0F;
				state = STATE_IDLE;
			}
			break;

		default:
			break;
		}
	}

}
