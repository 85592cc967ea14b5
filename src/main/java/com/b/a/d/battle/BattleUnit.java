/*
 * Copies a unit's mode and point from a DrawParams on each applyDrawParams call. It keeps a done
 * flag that turns true the first time the mode is 1, and nothing in this class clears it.
 */
package com.b.a.d.battle;

import com.game.app.common.DrawParams;

public class BattleUnit
{
	protected static final int MODE_ON_STAGE = 1;

	protected int mode;
	protected int x;
	protected int y;
	protected boolean done;

	/**
	 * Keeps a copy, since StageController reuses one DrawParams.
	 */
	public void applyDrawParams(DrawParams params)
	{
		mode = params.getMode();
		x = params.getX();
		y = params.getY();
		// Once set, done stays true even after the mode leaves 1. isFinished, by contrast, follows
		// only the current mode.
		if (mode == MODE_ON_STAGE)
			done = true;
	}

	// A unit has no action of its own here, so it is finished while it stands on the stage.
	public boolean isFinished()
	{
		return mode == MODE_ON_STAGE;
	}

	/**
	 * True once the unit has stood on the stage, that is, had its turn.
	 */
	public boolean isDone()
	{
		return done;
	}
}
