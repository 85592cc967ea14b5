// Stand-in for the 2D engine's entry point, which no registry serves: it holds only the frame pack.
package com.rabbit.gbd;

public class c_2
{
	/**
	 * The engine's frame pack, ready without any engine start.
	 */
	public static com.rabbit.gbd.graphics.g2d.a f = new com.rabbit.gbd.graphics.g2d.a();
}
