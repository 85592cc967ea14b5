package com.game.app.ui;

import com.rabbit.gbd.c_2;

/**
 * Draws a non-negative integer as a row of digit frames; frames needs an entry for every digit
 * used.
 */
public class TextRenderer
{
	/**
	 * Draws value's decimal digits left to right from x, spacing px apart, digit d with frames[d],
	 * with leading zeros up to minDigits digits.
	 */
	public static void drawText(int value, int x, int y, int anchor, int spacing, int minDigits, float scaleX,
			float scaleY, float alpha, int frames[])
	{
		String digits = Integer.toString(value);
		// Example: value 7 with minDigits 3 becomes "007". A value already that long is left as
		// is.
		while (digits.length() < minDigits)
			digits = "0" + digits;
		// Tint is fixed at 1, 1, 1 with no rotation or flip. Only alpha and scale come from the
		// caller.
		for (int i = 0; i < digits.length(); i++)
			c_2.f.a(frames[digits.charAt(i) - '0'], x + i * spacing, y, anchor, 1.0F, 1.0F, 1.0F, alpha, scaleX,
					scaleY, 0.0F, false, false);
	}
}
