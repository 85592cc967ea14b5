package com.b.a.d.battle.effect;

public interface Effect
{
	public abstract void update(float f);

	/**
	 * True once the effect can leave the active list and be reused.
	 */
	public abstract boolean isDone();
}
