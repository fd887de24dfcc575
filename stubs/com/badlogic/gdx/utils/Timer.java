// Stand-in for libGDX's Timer: stop halts its scheduled tasks (the app schedules none).
package com.badlogic.gdx.utils;

public class Timer {
	public boolean running = true;

	public void stop() {
		running = false;
	}
}
