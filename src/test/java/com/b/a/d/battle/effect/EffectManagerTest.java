/*
 * Tests EffectManager's four effect kinds and its pools. Before each test it swaps
 * SoundPlayer.instance for a recorder and restores it afterwards, so the sound numbers played can
 * be compared. Each kind is spawned, run at 1/60 s, and checked on position, shown value, state
 * sequence or done flag.
 */
package com.b.a.d.battle.effect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.game.app.core.GameConstants;
import com.game.app.core.SoundPlayer;

class EffectManagerTest
{
	protected static final float DT = 1F / 60F;
	protected EffectManager manager;
	protected SoundPlayer player;
	protected List<Integer> sounds;

	@BeforeEach
	void setUp()
	{
		manager = new EffectManager();
		sounds = new ArrayList<Integer>();
		player = SoundPlayer.instance;
		// instance is static, so without the restore in tearDown later tests would keep recording
		// into a list nobody reads.
		SoundPlayer.instance = new SoundPlayer()
		{
			@Override
			public void play(int channel, int sound, int loops)
			{
				sounds.add(sound);
			}
		};
	}

	@AfterEach
	void tearDown()
	{
		SoundPlayer.instance = player;
	}

	// Updates at 1/60 s until no effect is active, for at most 10 s.
	protected void runOut()
	{
		for (int i = 0; i < 600 && !manager.isEmpty(); i++)
			manager.update(DT);
		assertTrue(manager.isEmpty());
	}

	@Test
	void burstLandsAndPlaysItsKindsSoundOnce()
	{
		for (int kind = 0; kind < 2; kind++)
		{
			sounds.clear();
			manager.spawnBurst(kind);
			Burst burst = manager.bursts[0];
			runOut();
			assertEquals(95F, burst.barX);
			// Exactly one sound per burst: number 7 for kind 0 and 8 for kind 1.
			assertEquals(List.of(7 + kind), sounds);
			assertTrue(burst.isDone());
		}
	}

	@Test
	void bonusMovesPastThePaddleAndShowsTheCountAtSpawn()
	{
		GameConstants.bonusCount = 12;
		manager.spawnBonus(0, 232, 225);
		// Changing bonusCount after the first spawn checks that the shown value is taken at spawn
		// and not re-read later.
		GameConstants.bonusCount = 3;
		manager.spawnBonus(1, 0, 0);
		Bonus moved = manager.bonuses[0];
		Bonus kept = manager.bonuses[1];
		// The expected x is 328, that is 232 + 64 + 32. The bonus spawned at (0, 0) must end up
		// between 200 and 264.
		assertEquals(232 + 64 + 32, moved.x);
		assertEquals(12, moved.value);
		assertTrue(kept.x >= 200 && kept.x <= 264);
		runOut();
		assertEquals(12, moved.value);
	}

	@Test
	void tagShowsTheNextScoreAndSlidesInOnTheTenthUpdate()
	{
		GameConstants.scoreIndex = 4;
		manager.spawnTag();
		ScoreTag tag = manager.tags[0];
		assertEquals(5, tag.value);
		// After nine updates (0.15 s) the tag's y is still greater than 115; the tenth update puts
		// it exactly at 115.
		for (int i = 0; i < 9; i++)
			manager.update(DT);
		assertTrue(tag.y > 115F);
		manager.update(DT);
		assertEquals(115F, tag.y);
		runOut();
	}

	@Test
	void rippleGrowsHoldsShrinksAndEnds()
	{
		manager.spawnRipple();
		Ripple ripple = manager.ripples[0];
		// Expected timeline: still growing after 1 update, holding at alpha 1 after 12, and fading
		// with scale under 1 after 74.
		manager.update(DT);
		assertEquals(Ripple.STATE_GROW, ripple.state);
		for (int i = 0; i < 11; i++)
			manager.update(DT);
		assertEquals(Ripple.STATE_HOLD, ripple.state);
		assertEquals(1.0F, ripple.alpha);
		for (int i = 0; i < 62; i++)
			manager.update(DT);
		assertEquals(Ripple.STATE_FADE, ripple.state);
		assertTrue(ripple.scale < 1.0F);
		runOut();
		assertTrue(ripple.isDone());
	}

	@Test
	void poolHoldsTenOfAKindAndFreesFinishedOrClearedEffects()
	{
		assertTrue(manager.isEmpty());
		// Eleven ripples and one tag give an active count of 11. So the eleventh ripple is dropped
		// once ten are pooled, while the tag still fits in its own pool.
		for (int i = 0; i < 11; i++)
			manager.spawnRipple();
		manager.spawnTag();
		assertEquals(11, manager.active.b);
		manager.clear();
		assertTrue(manager.isEmpty());
		for (int i = 0; i < 10; i++)
			manager.spawnRipple();
		assertEquals(10, manager.active.b);
		// After the ten ripples run out, a new ripple makes the count 1, showing that finished
		// effects leave the active list.
		runOut();
		manager.spawnRipple();
		assertEquals(1, manager.active.b);
	}
}
