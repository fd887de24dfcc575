// Stand-in for libGDX's SpriteBatch: keeps the vertex buffer that actors write quads into and
// counts what is drawn; a flush drops the quads, since nothing is rendered.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class SpriteBatch implements Batch {
	public final float[] vertices = new float[20 * 1000];
	public int idx;
	public boolean drawing;
	public Texture lastTexture;
	public float invTexWidth, invTexHeight;
	/** White, packed as the engine packs colours. */
	public float colorPacked = Float.intBitsToFloat(0xfeffffff);

	public void begin() {
		// Unlike libGDX, a second begin without end does not throw here.
		drawing = true;
	}

	public void end() {
		flush();
		drawing = false;
	}

	public void flush() {
		idx = 0;
	}

	public void switchTexture(Texture texture) {
		flush();
		lastTexture = texture;
		invTexWidth = 1.0f / texture.getWidth();
		invTexHeight = 1.0f / texture.getHeight();
	}

	/** setBlendFunction: nothing is rendered, so it is not kept. */
	public void a(int src, int dst) {
	}

	/** draw: a region at x, y with the given size. */
	public void a(TextureRegion region, float x, float y, float width, float height) {
		if (!drawing) {
			throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
		}
		if (region.a != lastTexture) {
			switchTexture(region.a);
		}
		idx = Math.min(idx + 20, vertices.length);
	}
}
