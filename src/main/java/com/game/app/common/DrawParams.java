/*
 * Plain mutable holder for a mode and an integer point. Each getter returns what its setter last
 * stored, or 0 before any set.
 */
package com.game.app.common;

/**
 * How a unit is drawn: its mode and point.
 */
public class DrawParams
{
	protected int mode;
	protected int x;
	protected int y;

	public void setMode(int mode)
	{
		this.mode = mode;
	}

	public void setX(int x)
	{
		this.x = x;
	}

	public void setY(int y)
	{
		this.y = y;
	}

	public int getMode()
	{
		return mode;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}
}
