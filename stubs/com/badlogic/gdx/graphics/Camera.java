// Stand-in for libGDX's Camera: only its position matters, with nothing rendered.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Vector3;

public class Camera {
	/** The position, under both names. */
	public final Vector3 a = new Vector3(), position = a;

	/** update: nothing to recompute without a renderer. */
	public void a() {
	}

	public void update() {
		a();
	}
}
