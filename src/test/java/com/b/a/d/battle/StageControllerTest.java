/*
 * Drives a StageController with two BattleUnits at 1/60 s steps and checks its phase cycle. In
 * intro every pulse has arrived. In enter the active unit starts at (500, 100) in mode 0, then
 * switches to mode 2 and moves within six frames. Exit leaves it at (600, 256), wait gives mode 1,
 * and one more update returns to intro. A second test checks that turns go to unit 0, then 1, then
 * 0 again.
 */
package com.b.a.d.battle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.game.app.ui.SlideSprite;

class StageControllerTest
{
	protected StageController stage;
	protected BattleUnit units[];

	@BeforeEach
	void setUp()
	{
		stage = new StageController();
		units = new BattleUnit[] { new BattleUnit(), new BattleUnit() };
		stage.start(units);
	}

	// Runs frames of 1/60 s until the stage is in the phase, for at most 20 s.
	protected void runUntil(int phase)
	{
		// Stops as soon as the phase matches, so a call made while already in that phase returns
		// at once. The assert fails if 1200 frames pass without reaching it.
		for (int i = 0; i < 1200 && stage.phase != phase; i++)
			stage.update(1F / 60F);
		assertEquals(phase, stage.phase);
	}

	@Test
	void turnRunsIntroEnterExitWaitAndLoops()
	{
		runUntil(StageController.STATE_INTRO);
		for (SlideSprite pulse : stage.pulses)
			assertEquals(1, pulse.getState());
		runUntil(StageController.STATE_ENTER);
		BattleUnit unit = units[0];
		assertEquals(0, unit.mode);
		assertEquals(500, unit.x);
		assertEquals(100, unit.y);
		for (int i = 0; i < 6; i++)
			stage.update(1F / 60F);
		assertEquals(2, unit.mode);
		assertTrue(unit.x > 500 && unit.y > 100);
		runUntil(StageController.STATE_EXIT);
		assertEquals(600, unit.x);
		assertEquals(256, unit.y);
		runUntil(StageController.STATE_WAIT);
		assertEquals(1, unit.mode);
		stage.update(1F / 60F);
		assertEquals(StageController.STATE_INTRO, stage.phase);
	}

	@Test
	void turnsGoToTheFirstUnitNotDoneThenBackToTheFirst()
	{
		// The third turn checks that once both units are done, the next turn returns to index 0.
		int expected[] = { 0, 1, 0 };
		for (int index : expected)
		{
			runUntil(StageController.STATE_ENTER);
			assertEquals(index, stage.activeIndex);
			runUntil(StageController.STATE_WAIT);
		}
	}
}
