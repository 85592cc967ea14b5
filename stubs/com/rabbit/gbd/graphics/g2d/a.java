// Stand-in for the engine's frame pack: it renders nothing and prints each draw as a line of text.
// The art is missing, so every frame is a blank 64 x 64 placeholder.
package com.rabbit.gbd.graphics.g2d;

public class a
{
	protected static final int FRAME_SIZE = 64;

	/**
	 * A frame's size: c() is its width, b() half its width.
	 */
	public static class Size
	{
		protected int width;

		public Size(int width)
		{
			this.width = width;
		}

		public int c()
		{
			return width;
		}

		public int b()
		{
			return width / 2;
		}
	}

	public void c(int frame, int x, int y, int anchor)
	{
		System.out.println("frame " + frame + " at " + x + "," + y + " anchor " + anchor);
	}

	public void a(int frame, float x, float y, int anchor, float red, float green, float blue, float alpha,
			float scaleX, float scaleY, float rotation, boolean flipX, boolean flipY)
	{
		System.out.println("frame " + frame + " at " + x + "," + y + " anchor " + anchor + " colour " + red + ","
				+ green + "," + blue + " alpha " + alpha + " scale " + scaleX + "," + scaleY + " rotation "
				+ rotation + " flip " + flipX + "," + flipY);
	}

	// Whether frame A at (xA, yA) and frame B at (xB, yB) overlap, each placed by its top-left corner.
	public boolean a(int frameA, int xA, int yA, int frameB, int xB, int yB)
	{
		return xA < xB + FRAME_SIZE && xB < xA + FRAME_SIZE && yA < yB + FRAME_SIZE && yB < yA + FRAME_SIZE;
	}

	public Size d(int frame)
	{
		return new Size(FRAME_SIZE);
	}
}
