/*
 * Checks that over 30 updates of 1/60 s (half a second), a triggered Pulse peaks at exactly scale
 * 1.5. It must end at scale 1, back in the idle state.
 */
package com.b.a.d.battle.effect;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class PulseTest
{
	@Test
	void triggerGrowsToOneAndAHalfThenBackToIdle()
	{
		Pulse pulse = new Pulse();
		pulse.trigger();
		float peak = 1.0F;
		for (int i = 0; i < 30; i++)
		{
			pulse.advance(1F / 60F);
			peak = Math.max(peak, pulse.scale);
		}
		assertEquals(1.5F, peak);
		assertEquals(1.0F, pulse.scale);
		assertEquals(Pulse.STATE_IDLE, pulse.state);
	}
}
