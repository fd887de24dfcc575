// Stand-in for libGDX's MathUtils: the trigonometry in degrees that the app calls.
package com.badlogic.gdx.math;

public final class MathUtils {
	/** cosDeg */
	public static float b(float degrees) {
		// Exact, where libGDX's cosDeg and sinDeg read a lookup table.
		return (float) Math.cos(Math.toRadians(degrees));
	}

	/** sinDeg */
	public static float e(float degrees) {
		return (float) Math.sin(Math.toRadians(degrees));
	}
}
