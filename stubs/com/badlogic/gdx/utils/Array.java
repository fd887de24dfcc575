// Stand-in for libGDX's Array: an ordered list whose public field b is its size.
package com.badlogic.gdx.utils;

import java.util.Iterator;

public class Array<T> implements Iterable<T> {
	public T[] items;
	/** size */
	public int b;

	@SuppressWarnings("unchecked")
	public Array() {
		items = (T[]) new Object[16];
	}

	public void add(T value) {
		if (b == items.length) {
			items = java.util.Arrays.copyOf(items, b * 2);
		}
		items[b++] = value;
	}

	public T get(int index) {
		if (index >= b) {
			throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
		}
		return items[index];
	}

	public boolean removeValue(T value) {
		for (int i = 0; i < b; i++) {
			if (items[i] == value) {
				System.arraycopy(items, i + 1, items, i, --b - i);
				items[b] = null;
				return true;
			}
		}
		return false;
	}

	@Override
	public Iterator<T> iterator() {
		return java.util.Arrays.asList(items).subList(0, b).iterator();
	}
}
