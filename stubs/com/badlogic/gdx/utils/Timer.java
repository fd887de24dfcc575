// Stand-in for libGDX's Timer: stop halts its scheduled tasks, and the app schedules none.
package com.badlogic.gdx.utils;

public class Timer {
	public void stop() {
	}
}
