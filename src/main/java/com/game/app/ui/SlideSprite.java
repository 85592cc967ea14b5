/*
 * configure puts the sprite back at its start point in the moving state. Each advance adds dt to a
 * timer and, once the delay has passed, interpolates linearly toward the end point. When the
 * elapsed time reaches the duration, it snaps to the end point and switches to arrived. draw hands
 * the truncated position to the frame pack only when visible.
 */
package com.game.app.ui;

import com.rabbit.gbd.c_2;

/**
 * A frame that waits out a delay, then slides in a straight line from one point to another.
 */
public class SlideSprite
{
	protected static final int STATE_MOVING = 0;
	public static final int STATE_ARRIVED = 1;

	protected int frame;
	protected int fromX;
	protected int fromY;
	protected int toX;
	protected int toY;
	protected float duration;
	protected float delay;
	protected int anchor;
	protected boolean visible;
	protected float timer;
	protected float x;
	protected float y;
	protected int state;

	public void configure(int frame, int fromX, int fromY, int toX, int toY, float duration, float delay,
			int anchor, boolean visible)
	{
		this.frame = frame;
		this.fromX = fromX;
		this.fromY = fromY;
		this.toX = toX;
		this.toY = toY;
		this.duration = duration;
		this.delay = delay;
		this.anchor = anchor;
		this.visible = visible;
		timer = 0.0F;
		x = fromX;
		y = fromY;
		state = STATE_MOVING;
	}

	public void advance(float dt)
	{
		// After arriving, advances do nothing until configure is called again.
		if (state == STATE_ARRIVED)
			return;
		timer += dt;
		// Example: with delay 0.1, duration 0.5 and timer 0.35, moved is 0.25, halfway, so x is
		// fromX + (toX - fromX) / 2.
		float moved = timer - delay;
		if (moved < 0.0F)
			return;
		// A duration of 0 snaps to the end on the first advance past the delay, so the division
		// below never sees it.
		if (moved >= duration)
		{
			x = toX;
			y = toY;
			state = STATE_ARRIVED;
		} else
		{
			x = fromX + (toX - fromX) * moved / duration;
			y = fromY + (toY - fromY) * moved / duration;
		}
	}

	/**
	 * 0 until it stands at its end point, then 1.
	 */
	public int getState()
	{
		return state;
	}

	public void draw()
	{
		if (visible)
			c_2.f.c(frame, (int) x, (int) y, anchor);
	}
}
