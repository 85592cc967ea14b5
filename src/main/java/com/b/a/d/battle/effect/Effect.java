/*
 * Common contract for pooled effects: a per-frame update and a reuse check.
 */
package com.b.a.d.battle.effect;

public interface Effect
{
	void update(float dt);

	boolean isDone();
}
