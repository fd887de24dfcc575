// Stand-in for libGDX's SpriteBatch: keeps the vertex buffer that actors write quads into; a
// flush drops them, since nothing is rendered.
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

	public void flush() {
		idx = 0;
	}

	public void switchTexture(Texture texture) {
		flush();
		lastTexture = texture;
		invTexWidth = 1.0f / texture.getWidth();
		invTexHeight = 1.0f / texture.getHeight();
	}
}
