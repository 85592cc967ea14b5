/*
 * Shows a pooled value tag that slides up from y 193 to 115 while fading in, holds for 1.25 s,
 * then shrinks at 2.5 per second until it goes inactive. init() stores the value and resets
 * position, alpha, timer and speed. Each update() steps the state and then draws three things:
 * frame 0x68, the last frame of HP_DIGIT_FRAMES, and the digits.
 */
package com.b.a.d.battle.effect;

import com.game.app.ui.TextRenderer;
import com.rabbit.gbd.c_2;

public class ScoreTag implements Effect
{
	protected static final int STATE_INACTIVE = 0;
	protected static final int STATE_SLIDE = 1;
	protected static final int STATE_HOLD = 2;
	protected static final int STATE_FADE = 3;
	protected static final int HP_DIGIT_FRAMES[] = {
			0x6a, 0x6b, 0x6c, 0x6d, 0x6e, 0x6f, 0x70, 0x71,
			0x72, 0x73, 0x74
	};
	protected static final float SLIDE_TIME = 0.35F;
	protected static final float HOLD_TIME = 1.25F;
	protected static final float FADE_SPEED = 2.5F;
	protected static final int SPAWN_Y = 193;
	protected static final int TARGET_Y = 115;
	protected static final int SPAWN_X = 104;
	protected int state;
	protected float x;
	protected float y;
	protected float startY;
	protected float endY;
	protected float alpha;
	protected float timer;
	protected float scale;
	protected float speed;
	protected int value;

	public ScoreTag()
	{
		setState(STATE_INACTIVE);
	}

	protected void draw()
	{
		c_2.f.a(0x68, x, y, 3, 1.0F, 1.0F, 1.0F, scale, alpha, alpha, 0.0F, false, false);
		int frameX, frameY, digitX;
		// Single-digit values sit closer to x. With x 104, value 5 puts the extra frame at 96 and
		// the digits at 110. Value 15 puts them at 81 and 97, with the extra frame 4 pixels lower.
		if (value < 10)
		{
			frameX = (int) (x - 10F + 2.0F);
			frameY = (int) (8F + y);
			digitX = (int) (4F + x + 2.0F);
		} else
		{
			frameX = (int) (x - 23F);
			frameY = (int) (12F + y);
			digitX = (int) (x - 7F);
		}
		c_2.f.a(HP_DIGIT_FRAMES[10], frameX, frameY, 3, 1.0F, 1.0F, 1.0F, scale, alpha, alpha, 0.0F, false, false);
		TextRenderer.drawText(value, digitX, (int) (8F + y), 3, 13, 0, alpha, alpha, scale, HP_DIGIT_FRAMES);
	}

	@Override
	public void update(float dt)
	{
		switch (state)
		{
		case STATE_INACTIVE:
		default:
			break;

		case STATE_SLIDE:
			updateSlide(dt);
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

	// Slides from startY to endY with an accelerating step, fading in on the way.
	protected final void updateSlide(float dt)
	{
		timer += speed * dt;
		// speed grows on each call, not each second. At 60 updates per second, timer passes 0.35
		// on the tenth call.
		speed *= 1.2F;
		float progress;
		if (timer >= SLIDE_TIME)
		{
			// The hold phase reuses timer, so it must restart at zero here.
			timer = 0.0F;
			alpha = 1.0F;
			setState(STATE_HOLD);
			progress = SLIDE_TIME;
		} else
		{
			progress = timer;
			alpha = timer / SLIDE_TIME;
		}
		// Halfway, timer 0.175 gives y 154 and alpha 0.5. On arrival, progress is clamped to
		// SLIDE_TIME, so y lands exactly on endY.
		y = startY + (progress / SLIDE_TIME) * (endY - startY);
	}

	public void init(int newValue)
	{
		setState(STATE_SLIDE);
		x = SPAWN_X;
		y = SPAWN_Y;
		startY = y;
		endY = TARGET_Y;
		alpha = 0.0F;
		timer = 0.0F;
		scale = 1.0F;
		speed = 1.0F;
		value = newValue;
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
		scale -= FADE_SPEED * dt;
		if (scale <= 0.0F)
		{
			scale = 0.0F;
			setState(STATE_INACTIVE);
		}
	}

}
