/*
 * Keeps one static list of SlideSprites shared by the whole program and draws them in registration
 * order. It never advances them, and a sprite registered twice is drawn twice.
 */
package com.game.app.scene.update;

import java.util.ArrayList;

import com.game.app.ui.SlideSprite;

/**
 * Draws the registered sprites each frame; their owner advances them.
 */
public class Updater
{
	protected static final ArrayList<SlideSprite> sprites = new ArrayList<SlideSprite>();

	public static void register(SlideSprite sprite)
	{
		sprites.add(sprite);
	}

	public static void clear()
	{
		sprites.clear();
	}

	public static void draw()
	{
		for (SlideSprite sprite : sprites)
			sprite.draw();
	}
}
