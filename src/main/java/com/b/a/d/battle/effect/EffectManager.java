/*
 * Keeps four fixed pools of ten effects each, plus the collection of running ones in active. Each
 * spawn method takes the first instance whose isDone() is true, initialises it and adds it to
 * active. If all ten of that kind are busy, the request is dropped. update() steps every running
 * effect, and an effect that finishes is both removed and free again for its pool.
 */
package com.b.a.d.battle.effect;

import com.game.app.core.GameConstants;

public class EffectManager
{
	protected com.rabbit.gbd.utils.a active;
	protected Burst bursts[];
	protected Bonus bonuses[];
	protected ScoreTag tags[];
	protected Ripple ripples[];

	public EffectManager()
	{
		active = new com.rabbit.gbd.utils.a();
		bursts = new Burst[10];
		for (int i = 0; i < 10; i++)
			bursts[i] = new Burst();

		bonuses = new Bonus[10];
		for (int i = 0; i < 10; i++)
			bonuses[i] = new Bonus();

		tags = new ScoreTag[10];
		for (int i = 0; i < 10; i++)
			tags[i] = new ScoreTag();

		ripples = new Ripple[10];
		for (int i = 0; i < 10; i++)
			ripples[i] = new Ripple();

	}

	public void clear()
	{
		// Each pooled instance is reset to STATE_INACTIVE, so after clear() the next spawn can
		// reuse any of them.
		active.b();
		for (Burst burst : bursts)
			burst.reset();

		for (Bonus bonus : bonuses)
			bonus.reset();

		for (ScoreTag scoreTag : tags)
			scoreTag.reset();

		for (Ripple ripple : ripples)
			ripple.reset();

	}

	// Walks backwards so finished effects can be removed while iterating.
	public void update(float delta)
	{
		for (int i = active.b - 1; i >= 0; i--)
		{
			Effect effect = (Effect) active.a(i);
			effect.update(delta);
			if (effect.isDone())
				active.b(i);
		}

	}

	public void spawnBurst(int kind)
	{
		for (Burst burst : bursts)
		{
			if (burst.isDone())
			{
				burst.init(kind);
				active.a(burst);
				break;
			}
		}

	}

	public void spawnBonus(int variant, int paddleX, int paddleY)
	{
		for (Bonus bonus : bonuses)
		{
			if (bonus.isDone())
			{
				// init must come first, since spawn may replace the position init set.
				bonus.init(variant);
				bonus.spawn(paddleX, paddleY);
				active.a(bonus);
				break;
			}
		}

	}

	public boolean isEmpty()
	{
		return active.b == 0;
	}

	public void spawnTag()
	{
		for (ScoreTag tag : tags)
		{
			if (tag.isDone())
			{
				// The tag shows GameConstants.scoreIndex plus one.
				tag.init(GameConstants.scoreIndex + 1);
				active.a(tag);
				break;
			}
		}

	}

	public void spawnRipple()
	{
		for (Ripple ripple : ripples)
		{
			if (ripple.isDone())
			{
				ripple.init(0);
				active.a(ripple);
				break;
			}
		}

	}

}
