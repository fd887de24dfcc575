// Stand-in for libGDX's StreamUtils; a() closes a stream, ignoring failures.
package com.badlogic.gdx.utils;

import java.io.Closeable;
import java.io.IOException;

public final class StreamUtils {
	public static void a(Closeable c) {
		if (c != null) {
			try {
				// Only an IOException is swallowed here; libGDX's closeQuietly catches any
				// Throwable.
				c.close();
			} catch (IOException ignored) {
			}
		}
	}
}
