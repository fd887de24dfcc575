// Stand-in for libGDX's Sprite: a texture region with a position; drawing shows nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class Sprite extends TextureRegion {
	public Sprite(Texture texture) {
		super(texture);
	}
}
