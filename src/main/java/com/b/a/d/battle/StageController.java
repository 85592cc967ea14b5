/*
 * Runs a repeating staging sequence for a set of battle units. start() stores the units,
 * configures and registers the two SlideSprite pulses, and enters STATE_PULSE. Each update() first
 * advances the pulses, then runs the handler for the current phase, then draws. The phases cycle
 * PULSE, INTRO, ENTER, EXIT, WAIT and back to INTRO, and each step hands the marker position to
 * the active unit through the shared drawParams. start() must run before update(), because the
 * phase handlers index units.
 */
package com.b.a.d.battle;

import com.game.app.common.DrawParams;
import com.game.app.scene.update.Updater;
import com.game.app.ui.SlideSprite;
import com.rabbit.gbd.c_2;

public class StageController
{
	protected static final int STATE_INTRO = 1;
	protected static final int STATE_PULSE = 0;
	protected static final int STATE_ENTER = 2;
	protected static final int STATE_EXIT = 3;
	protected static final int STATE_WAIT = 4;

	protected static final int FRAME_BACKDROP = 0x22;
	protected static final int FRAME_PLAYER = 0x23;

	protected static final int TARGET_X = 500;
	protected static final int TARGET_Y = 100;
	protected static final int STAGE_X = 600;
	protected static final int STAGE_Y = 256;

	/**
	 * Each row holds nine values, passed in order to configure() on the pulse at the same index.
	 * The sixth and seventh stay floats, the last becomes a boolean by comparing it with zero, and
	 * the rest are truncated to int.
	 */
	protected static final float[][] presets = {
			{
				16F, 1327F, 356F, 727F, 356F, 0.35F, 0.05F, 1.0F, 1.0F
			}, {
				17F, 1327F, 424F, 727F, 424F, 0.45F, 0.05F, 1.0F, 1.0F
			}
	};

	protected BattleUnit units[];
	protected int markerX;
	protected int markerY;
	/**
	 * Holds one of the STATE_* values. It stays 0 (STATE_PULSE) until start() sets it, and any
	 * value outside 0 to 4 makes update() only advance the pulses and draw.
	 */
	protected int phase;
	/**
	 * INTRO, ENTER and EXIT each reset this to zero when they hand over, so every timed phase
	 * counts from zero.
	 */
	protected float elapsed;
	protected boolean highlighted;
	protected int activeIndex;
	protected DrawParams drawParams;
	protected SlideSprite pulses[];

	public StageController()
	{
		drawParams = new DrawParams();
		pulses = new SlideSprite[2];
		for (int i = 0; i < 2; i++)
			pulses[i] = new SlideSprite();

	}

	protected void applyPresets()
	{
		for (int i = 0; i < presets.length; i++)
			pulses[i].configure((int) presets[i][0], (int) presets[i][1], (int) presets[i][2], (int) presets[i][3],
					(int) presets[i][4], presets[i][5], presets[i][6], (int) presets[i][7], presets[i][8] != 0.0F);

	}

	public void update(float dt)
	{
		// The pulses advance before the phase step, so checkPulsesDone sees this frame's state.
		for (SlideSprite pulse : pulses)
			pulse.advance(dt);
		switch (phase)
		{
		default:
			break;

		case STATE_PULSE:
			checkPulsesDone();
			break;

		case STATE_INTRO:
			updateIntro(dt);
			break;

		case STATE_ENTER:
			updateEnter(dt);
			break;

		case STATE_EXIT:
			updateExit(dt);
			break;

		case STATE_WAIT:
			updateWait(dt);
			break;
		}
		draw();
	}

	protected final void setPhase(int newPhase)
	{
		phase = newPhase;
	}

	public void start(BattleUnit units[])
	{
		// applyPresets runs before the loop below, so each pulse is already configured when
		// Updater gets it.
		Updater.clear();
		this.units = units;
		setPhase(STATE_PULSE);
		highlighted = false;
		elapsed = 0.0F;
		markerX = TARGET_X;
		markerY = TARGET_Y;
		applyPresets();
		for (SlideSprite pulse : pulses)
			Updater.register(pulse);

	}

	// Picks the first unit that is not done yet, or the first unit if all are done.
	protected void findActiveUnit()
	{
		activeIndex = 0;
		for (BattleUnit unit : units)
		{
			// Stops at the first unit whose isDone() is false, so activeIndex becomes that unit's
			// index.
			if (!unit.isDone())
				break;
			activeIndex++;
		}

		// If every unit is done, activeIndex ends at units.length and falls back to 0.
		if (activeIndex == units.length)
			activeIndex = 0;
	}

	protected final void updateIntro(float delta)
	{
		elapsed += delta;
		// The active unit is picked here, once per cycle, and gets mode 0 at the target point.
		if (elapsed >= 0.5F)
		{
			elapsed = 0.0F;
			markerX = TARGET_X;
			markerY = TARGET_Y;
			highlighted = true;
			setPhase(STATE_ENTER);
			findActiveUnit();
			drawParams.setMode(0);
			drawParams.setX(markerX);
			drawParams.setY(markerY);
			units[activeIndex].applyDrawParams(drawParams);
		} else
		{
			markerX = (int) (TARGET_X + elapsed * 0.0F);
			markerY = (int) (TARGET_Y + elapsed * 0.0F);
		}
	}

	protected void checkPulsesDone()
	{
		boolean done = true;
		for (SlideSprite pulse : pulses)
		{
			if (pulse.getState() != SlideSprite.STATE_ARRIVED)
			{
				done = false;
				break;
			}
		}

		if (done)
			setPhase(STATE_INTRO);
	}

	protected final void updateEnter(float delta)
	{
		// Past 1.3 seconds, time runs at a tenth of its speed, so reaching 2.0 takes 1.3 s of
		// frames plus another 7 s.
		if (elapsed >= 1.3F)
			elapsed += 0.1F * delta;
		else
			elapsed += delta;
		if (elapsed >= 2.0F)
		{
			elapsed = 0.0F;
			setPhase(STATE_EXIT);
			markerX = STAGE_X;
			markerY = STAGE_Y;
			drawParams.setMode(2);
		} else
		{
			// At elapsed 1.0 the marker is at (550, 178). At 2.0 the formula gives (600, 256),
			// which equals STAGE_X and STAGE_Y, the point the hand-over branch snaps to.
			markerX = (int) (TARGET_X + 50F * elapsed);
			markerY = (int) (TARGET_Y + 78F * elapsed);
			drawParams.setMode(2);
		}
		drawParams.setX(markerX);
		drawParams.setY(markerY);
		units[activeIndex].applyDrawParams(drawParams);
	}

	protected final void draw()
	{
		c_2.f.c(FRAME_BACKDROP, 0xca, 340, 6);
		// highlighted turns on at the end of INTRO and off at the end of EXIT, so frame 37 is
		// drawn only during ENTER and EXIT.
		if (highlighted)
			c_2.f.c(37, markerX, markerY, 6);
		c_2.f.c(FRAME_PLAYER, markerX, markerY, 6);
	}

	protected final void updateExit(float delta)
	{
		elapsed += delta;
		if (elapsed >= 1.0F)
		{
			elapsed = 0.0F;
			highlighted = false;
			setPhase(STATE_WAIT);
			drawParams.setMode(BattleUnit.MODE_ON_STAGE);
			drawParams.setX(markerX);
			drawParams.setY(markerY);
			units[activeIndex].applyDrawParams(drawParams);
		}
	}

	protected final void updateWait(float delta)
	{
		BattleUnit unit = units[activeIndex];
		// The cycle restarts only once the active unit reports isFinished(). INTRO then picks the
		// next unfinished unit.
		if (unit.isFinished())
		{
			markerX = TARGET_X;
			markerY = TARGET_Y;
			setPhase(STATE_INTRO);
		}
	}
}
