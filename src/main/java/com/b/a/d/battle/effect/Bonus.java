/*
 * Shows a pooled bonus badge with a number on it. init() picks the variant and copies
 * GameConstants.bonusCount; the badge then fades in, holds for HOLD_TIME, and shrinks to nothing.
 * When it returns to STATE_INACTIVE, isDone() lets the pool reuse it. update() runs the state step
 * and then draws on every call.
 */
package com.b.a.d.battle.effect;

import com.game.app.core.GameConstants;
import com.game.app.ui.TextRenderer;
import com.rabbit.gbd.c_2;

public class Bonus implements Effect
{
	protected static final int STATE_INACTIVE = 0;
	protected static final int STATE_RISE = 1;
	protected static final int STATE_HOLD = 2;
	protected static final int STATE_FADE = 3;
	/**
	 * variant indexes both this table and DIGIT_FRAMES, so it must be 0, 1 or 2.
	 */
	protected static final int VARIANT_FRAMES[] = {
			71, 72, 73
	};
	protected static final float HOLD_TIME = 1.0F;
	public static final int DIGIT_FRAMES[][] = {
			{
					74, 75, 76, 77, 78, 79, 80, 81,
					82, 83
			}, {
					84, 85, 86, 87, 88, 89, 90, 91,
					92, 93
			}, {
					94, 95, 96, 97, 98, 99, 100, 101,
					102, 103
			}
	};
	protected int state;
	protected float alpha;
	protected float scale;
	protected float timer;
	protected int variant;
	protected int x;
	protected int y;
	protected int value;

	public Bonus()
	{
		setState(STATE_INACTIVE);
	}

	protected void draw()
	{
		// A newly built instance has alpha and scale at zero, so it draws nothing until init runs.
		if (scale == 0.0F || alpha == 0.0F)
			return;
		c_2.f.a(VARIANT_FRAMES[variant], x, y, 1, 1.0F, 1.0F, 1.0F, scale, alpha, alpha, 0.0F, false, false);
		// A value of 10 or more starts the digits 14 pixels further right. With x 230, value 7
		// draws at 186 and value 12 at 200.
		int digitX = value >= 10 ? (x - 30) : (x - 44);
		TextRenderer.drawText(value, digitX, y - 15, 1, 0x1e, 1, alpha, alpha, scale, DIGIT_FRAMES[variant]);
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

	protected void setState(int newState)
	{
		state = newState;
	}

	// Picks a random spot; if frame 71 there hits frame 57 at the paddle, moves it past frame 57.
	public void spawn(int paddleX, int paddleY)
	{
		com.rabbit.gbd.graphics.g2d.a framepack = c_2.f;
		x = com.rabbit.gbd.math.c.a(200, 264);
		y = com.rabbit.gbd.math.c.a(194, 256);
		// When the check succeeds, x is rebuilt from paddleX plus values read from frames 57 and
		// 71, and y is chosen again with no second check.
		if (framepack.a(57, paddleX, paddleY, 71, x, y))
		{
			int right = framepack.d(57).c() + paddleX;
			x = framepack.d(71).b() + right;
			y = com.rabbit.gbd.math.c.a(194, 256);
		}
	}

	protected final void updateRise(float dt)
	{
		// At 5.3 per second, alpha goes from 0 to 1 in about 0.19 s.
		alpha += 5.3F * dt;
		if (alpha >= 1.0F)
		{
			alpha = 1.0F;
			setState(STATE_HOLD);
		}
	}

	public void init(int newVariant)
	{
		x = com.rabbit.gbd.math.c.a(200, 264);
		y = com.rabbit.gbd.math.c.a(194, 256);
		variant = newVariant;
		// EffectManager calls spawn() after this, and spawn() may replace the position chosen
		// here.
		value = GameConstants.bonusCount;
		timer = 0.0F;
		alpha = 0.0F;
		scale = 1.0F;
		setState(STATE_RISE);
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

	protected final void updateHold(float dt)
	{
		timer += dt;
		if (timer >= HOLD_TIME)
			setState(STATE_FADE);
	}

	protected final void updateFade(float dt)
	{
		// At 2 per second, scale falls from 1 to zero in 0.5 s, so one badge lives about 1.7 s in
		// all.
		scale -= 2F * dt;
		if (scale <= 0.0F)
		{
			scale = 0.0F;
			setState(STATE_INACTIVE);
		}
	}

}
