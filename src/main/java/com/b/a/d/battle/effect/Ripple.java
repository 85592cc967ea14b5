/*
 * Draws a pooled ripple frame at the fixed point (175, 130). init() starts it transparent at full
 * scale. It then fades in at 5.3 per second, holds for HOLD_TIME, and shrinks at 2.5 per second
 * until scale reaches zero. The state then returns to STATE_INACTIVE, so the pool can reuse it.
 */
package com.b.a.d.battle.effect;

import com.rabbit.gbd.c_2;

public class Ripple implements Effect
{
	protected static final int STATE_INACTIVE = 0;
	protected static final int STATE_GROW = 1;
	protected static final int STATE_HOLD = 2;
	protected static final int STATE_FADE = 3;
	protected static final float HOLD_TIME = 1.0F;
	protected static final int RIPPLE_FRAME = 0x69;
	protected int state;
	protected float scale;
	protected float alpha;
	protected float timer;
	protected int x;
	protected int y;

	public Ripple()
	{
		setState(STATE_INACTIVE);
	}

	protected void draw()
	{
		c_2.f.a(RIPPLE_FRAME, x, y, 3, 1.0F, 1.0F, 1.0F, scale, alpha, alpha, 0.0F, false, false);
	}

	@Override
	public void update(float dt)
	{
		switch (state)
		{
		case STATE_INACTIVE:
		default:
			break;

		case STATE_GROW:
			updateGrow(dt);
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

	protected final void updateGrow(float dt)
	{
		alpha += 5.3F * dt;
		if (alpha >= 1.0F)
		{
			alpha = 1.0F;
			setState(STATE_HOLD);
		}
	}

	public void init(int badge)
	{
		x = 175;
		y = 130;
		timer = 0.0F;
		alpha = 0.0F;
		scale = 1.0F;
		setState(STATE_GROW);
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
		// From scale 1 the shrink lasts 0.4 s, so a ripple lives about 0.19 + 1.0 + 0.4 ≈ 1.6 s
		// after init.
		scale -= 2.5F * dt;
		if (scale <= 0.0F)
		{
			scale = 0.0F;
			setState(STATE_INACTIVE);
		}
	}

}
