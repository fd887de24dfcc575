// Stand-in for libGDX's Color: four float components and the preset colours this app uses,
// held under both names where it uses two.
package com.badlogic.gdx.graphics;

public class Color {
	public static final Color c_3 = new Color(1, 1, 1, 1), WHITE = c_3;
	public static final Color d = new Color(0.75f, 0.75f, 0.75f, 1);
	public static final Color e = new Color(0.5f, 0.5f, 0.5f, 1), GRAY = e;
	public static final Color f = new Color(0.25f, 0.25f, 0.25f, 1);
	public static final Color g = new Color(0, 0, 0, 1);
	public static final Color n = new Color(0.53f, 0.81f, 0.92f, 1);
	public static final Color s = new Color(0.2f, 0.8f, 0.2f, 1);
	public static final Color z = new Color(0.55f, 0.29f, 0.08f, 1);

	public float red, green, blue, alpha;

	public Color(float r, float g, float b, float a) {
		red = r;
		green = g;
		blue = b;
		alpha = a;
	}

	/** set */
	public Color b(Color color) {
		red = color.red;
		green = color.green;
		blue = color.blue;
		alpha = color.alpha;
		return this;
	}

	public Color set(Color color) {
		return b(color);
	}
}
