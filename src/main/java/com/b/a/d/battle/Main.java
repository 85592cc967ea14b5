/*
 * Runs a fixed number of frames against one StageController and one EffectManager, with a fixed
 * 1/60 s step. Each frame updates the stage, then draws every sprite registered with Updater, then
 * updates the effects.
 */
package com.b.a.d.battle;

import com.b.a.d.battle.effect.EffectManager;
import com.game.app.scene.update.Updater;

/**
 * Starts a stage with two units and one effect of each kind, then plays the engine's part of
 * calling each frame.
 */
public class Main
{
	protected static final float FRAME_TIME = 1F / 60F;
	// About 22 s of frames, enough for both units' turns.
	protected static final int DEFAULT_FRAMES = 1320;

	public static void main(String args[])
	{
		// A non-numeric argument throws NumberFormatException, and a zero or negative count runs
		// no frames.
		int frames = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_FRAMES;
		BattleUnit units[] = { new BattleUnit(), new BattleUnit() };
		StageController stage = new StageController();
		EffectManager effects = new EffectManager();
		stage.start(units);
		effects.spawnBurst(0);
		effects.spawnBonus(0, 232, 225);
		effects.spawnTag();
		effects.spawnRipple();
		for (int frame = 1; frame <= frames; frame++)
		{
			System.out.println("-- frame " + frame);
			stage.update(FRAME_TIME);
			Updater.draw();
			effects.update(FRAME_TIME);
		}
	}
}
