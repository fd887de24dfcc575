// Stand-in for libGDX's AndroidGraphics: the size of the game's view and the time between frames.
package com.badlogic.gdx.backends.android;

import android.os.SystemClock;

public class AndroidGraphics {
	public int width, height;
	private float deltaTime;
	private long lastFrame = -1;

	/** Called by the back end before each render. */
	void frame() {
		long now = SystemClock.uptimeMillis();
		deltaTime = lastFrame < 0 ? 0 : (now - lastFrame) / 1000f;
		lastFrame = now;
	}

	public float getDeltaTime() {
		return deltaTime;
	}

	/** getDeltaTime */
	public float b() {
		return getDeltaTime();
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
