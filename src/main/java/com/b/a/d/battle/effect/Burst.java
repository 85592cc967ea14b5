/*
 * Animates a pooled burst. A glow frame and a bar frame pop in, scaling up to 1.3 and settling at
 * 1.0, then hold for half a second. Next the glow fades while the bar slides left to
 * BAR_LANDING_X, plays a landing sound and fades out. The burst goes inactive only when both
 * alphas reach zero.
 */
package com.b.a.d.battle.effect;

import com.game.app.core.SoundPlayer;
import com.rabbit.gbd.c_2;

public class Burst implements Effect
{
	protected static final int STATE_INACTIVE = 0;
	protected static final int STATE_RISE = 1;
	protected static final int STATE_HOLD = 2;
	protected static final int STATE_FADE = 3;
	protected static final float HOLD_TIME = 0.5F;
	protected static final int BAR_LANDING_X = 95;
	protected static final int GLOW_FRAME = 68;
	protected static final int LAND_SOUNDS[] = {
			7, 8
	};
	protected int state;
	/**
	 * Chooses the bar frame as kind + 69, and the landing sound: 0 picks the first entry and any
	 * other value the second.
	 */
	protected int kind;
	protected float barX;
	protected float barY;
	protected float scale;
	protected float glowAlpha;
	protected float barAlpha;
	protected float holdTimer;
	protected float speed;
	/**
	 * Set once scale reaches 1.3, which turns the rise into a settle toward 1.0. init clears it.
	 */
	protected boolean peaked;
	/**
	 * Limits the landing sound to one play per burst. init clears it.
	 */
	protected boolean soundPlayed;
	protected int baseX;
	protected int baseY;

	public Burst()
	{
		setState(STATE_INACTIVE);
	}

	protected final void draw()
	{
		if (glowAlpha > 0.0F)
			c_2.f.a(GLOW_FRAME, baseX, baseY, 3, 1.0F, 1.0F, 1.0F, glowAlpha, 1.0F, scale, 0.0F, false, false);
		c_2.f.a(kind + 69, barX, barY, 3, 1.0F, 1.0F, 1.0F, barAlpha, 1.0F, scale, 0.0F, false, false);
	}

	@Override
	public void update(float dt)
	{
		switch (state)
		{
		case STATE_INACTIVE:
		default:
			break;

		case STATE_RISE:
			updateRise(dt);
			break;

		case STATE_HOLD:
			updateHold(dt);
			break;

		case STATE_FADE:
			updateFade(dt);
			break;
		}
		draw();
	}

	public void init(int kind)
	{
		baseX = 169;
		baseY = 23;
		glowAlpha = 1.0F;
		barAlpha = 1.0F;
		barX = 181F;
		barY = 23F;
		this.kind = kind;
		scale = 0.0F;
		holdTimer = 0.0F;
		speed = 400F;
		peaked = false;
		soundPlayed = false;
		setState(STATE_RISE);
	}

	protected final void updateRise(float dt)
	{
		if (!peaked)
		{
			// At 5.3 per second the peak of 1.3 takes about 0.25 s, and settling back at 5 per
			// second takes about 0.06 s.
			scale += 5.3F * dt;
			if (scale >= 1.3F)
			{
				scale = 1.3F;
				peaked = true;
			}
		} else
		{
			scale -= 5F * dt;
			if (scale <= 1.0F)
			{
				scale = 1.0F;
				setState(STATE_HOLD);
			}
		}
	}

	protected final void setState(int newState)
	{
		state = newState;
	}

	@Override
	public boolean isDone()
	{
		return state == STATE_INACTIVE;
	}

	public void reset()
	{
		setState(STATE_INACTIVE);
	}

	protected final void updateHold(float delta)
	{
		holdTimer += delta;
		if (holdTimer >= HOLD_TIME)
			setState(STATE_FADE);
	}

	// Fades the glow while the bar accelerates left; the sound plays once on landing.
	protected final void updateFade(float dt)
	{
		glowAlpha -= 2.0F * dt;
		if (glowAlpha < 0.0F)
			glowAlpha = 0.0F;
		if (speed < 1600F)
		{
			// Speed starts at 400 and rises by 1800 per second up to the 1600 cap. At that rate
			// the bar covers the 86 pixels from 181 to 95 in about 0.16 s, when glowAlpha is still
			// near 0.68.
			speed += dt * 1800F;
			if (speed >= 1600F)
				speed = 1600F;
		}
		barX -= speed * dt;
		if (barX <= BAR_LANDING_X)
		{
			barX = BAR_LANDING_X;
			if (!soundPlayed)
			{
				soundPlayed = true;
				SoundPlayer.instance.play(0, LAND_SOUNDS[kind != 0 ? 1 : 0], 0);
			}
			// The bar fades over 0.5 s after landing, so it reaches zero about 0.66 s into the
			// fade, after the glow has already finished at 0.5 s.
			barAlpha -= 2F * dt;
			if (barAlpha < 0.0F)
				barAlpha = 0.0F;
		}
		if (glowAlpha == 0.0F && barAlpha == 0.0F)
			setState(STATE_INACTIVE);
	}

}
