// Stand-in for libGDX's Color: four float components and the preset colours this app uses.
package com.badlogic.gdx.graphics;

public class Color {
	/** WHITE */
	public static final Color c_3 = new Color(1, 1, 1, 1);

	public float r, g, b, a;

	public Color(float r, float g, float b, float a) {
		this.r = r;
		this.g = g;
		this.b = b;
		this.a = a;
	}

	/** set(Color) */
	public Color b(Color color) {
		r = color.r;
		g = color.g;
		b = color.b;
		a = color.a;
		return this;
	}
}
