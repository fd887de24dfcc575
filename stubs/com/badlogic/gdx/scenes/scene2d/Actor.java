// Stand-in for libGDX's scene2d Actor: position, size, origin, scale, rotation and colour, with
// the members this app calls, under the names it calls them by. Nothing is rendered.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

public class Actor {
	/** x, y, width, height, originX, originY, scaleX, scaleY, rotation. */
	public float j, k, l, m_2, n_2, o, p_2 = 1, q = 1, r;
	public final Color s_2 = new Color(1, 1, 1, 1);
	public Group b_4;

	/** Called by the stage each frame; the default hands on to a(float). */
	public void act(float delta) {
		a(delta);
	}

	public void a(float delta) {
	}

	/** Called by the stage's draw; the default hands on to a(Batch, float). */
	public void draw(Batch batch, float parentAlpha) {
		a(batch, parentAlpha);
	}

	public void a(Batch batch, float parentAlpha) {
	}

	/** setPosition */
	public void b(float x, float y) {
		j = x;
		k = y;
	}

	/** setSize */
	public void c(float width, float height) {
		l = width;
		m_2 = height;
	}

	/** setRotation */
	public void c(float degrees) {
		r = degrees;
	}
}
