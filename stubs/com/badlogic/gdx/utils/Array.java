// Stand-in for libGDX's Array: an ordered list whose public field b is its size.
package com.badlogic.gdx.utils;

import java.util.Arrays;
import java.util.Iterator;

public class Array<T> implements Iterable<T> {
	public Object[] items;
	/** size */
	public int b;

	public Array() {
		this(true, 16);
	}

	/**
	 * ordered is ignored and items always shift, where an unordered libGDX Array swaps with the
	 * end.
	 */
	public Array(boolean ordered, int capacity) {
		items = new Object[Math.max(capacity, 1)];
	}

	public void add(T value) {
		insert(b, value);
	}

	public void insert(int index, T value) {
		if (b == items.length) {
			items = Arrays.copyOf(items, b * 2);
		}
		System.arraycopy(items, index, items, index + 1, b - index);
		items[index] = value;
		b++;
	}

	@SuppressWarnings("unchecked")
	public T get(int index) {
		if (index >= b) {
			throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
		}
		return (T) items[index];
	}

	public int indexOf(T value) {
		for (int i = 0; i < b; i++) {
			// Compares by identity only, where libGDX's indexOf takes an identity flag.
			if (items[i] == value) {
				return i;
			}
		}
		return -1;
	}

	public T removeIndex(int index) {
		T value = get(index);
		System.arraycopy(items, index + 1, items, index, --b - index);
		items[b] = null;
		return value;
	}

	public boolean removeValue(T value) {
		int index = indexOf(value);
		if (index < 0) {
			return false;
		}
		removeIndex(index);
		return true;
	}

	public void clear() {
		Arrays.fill(items, 0, b, null);
		b = 0;
	}

	public <V> V[] toArray(V[] array) {
		return Arrays.asList(items).subList(0, b).toArray(array);
	}

	@Override
	@SuppressWarnings("unchecked")
	public Iterator<T> iterator() {
		return (Iterator<T>) Arrays.asList(toArray(new Object[b])).iterator();
	}
}
