// Stand-in for the engine's ordered list, handing on to java.util.ArrayList.
package com.rabbit.gbd.utils;

import java.util.ArrayList;

public class a
{
	/**
	 * The count of items.
	 */
	public int b;
	protected ArrayList<Object> items = new ArrayList<Object>();

	public void a(Object item)
	{
		items.add(item);
		b = items.size();
	}

	public Object a(int index)
	{
		return items.get(index);
	}

	public void b(int index)
	{
		items.remove(index);
		b = items.size();
	}

	public void b()
	{
		items.clear();
		b = 0;
	}
}
