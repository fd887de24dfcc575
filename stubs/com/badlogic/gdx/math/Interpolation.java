// Stand-in for libGDX's Interpolation: the easing curves the app names.
package com.badlogic.gdx.math;

public abstract class Interpolation {
	public abstract float apply(float a);

	public static final Interpolation linear = new Interpolation() {
		public float apply(float a) {
			return a;
		}
	};

	public static final Interpolation smooth = new Interpolation() {
		public float apply(float a) {
			return a * a * (3 - 2 * a);
		}
	}, b = smooth;

	public static final Interpolation smooth2 = new Interpolation() {
		public float apply(float a) {
			a = a * a * (3 - 2 * a);
			return a * a * (3 - 2 * a);
		}
	};

	public static final Interpolation smoother = new Interpolation() {
		public float apply(float a) {
			return a * a * a * (a * (a * 6 - 15) + 10);
		}
	};

	public static final Interpolation pow2 = new Interpolation() {
		public float apply(float a) {
			return a <= 0.5f ? 2 * a * a : 1 - 2 * (1 - a) * (1 - a);
		}
	};

	public static final Interpolation pow2Out = new Interpolation() {
		public float apply(float a) {
			return 1 - (1 - a) * (1 - a);
		}
	}, d = pow2Out;

	public static final Interpolation swingOut = new Interpolation() {
		public float apply(float a) {
			a--;
			return a * a * (3 * a + 2) + 1;
		}
	}, c_3 = swingOut;

	/**
	 * Eases in only, as one minus the bounce-out of 1 - a; libGDX's bounce bounces at both ends
	 * and is built from its own widths and heights.
	 */
	public static final Interpolation bounce = new Interpolation() {
		public float apply(float a) {
			float t = 1 - a;
			float b = t < 1 / 2.75f ? 7.5625f * t * t
					: t < 2 / 2.75f ? 7.5625f * (t -= 1.5f / 2.75f) * t + 0.75f
					: t < 2.5f / 2.75f ? 7.5625f * (t -= 2.25f / 2.75f) * t + 0.9375f
					: 7.5625f * (t -= 2.625f / 2.75f) * t + 0.984375f;
			return 1 - b;
		}
	}, e = bounce;
}
