// Stand-in for libGDX's TextureRegion: a whole texture (a) and its size.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
	/** texture */
	public Texture a;
	public int regionWidth, regionHeight;

	public TextureRegion(Texture texture) {
		a = texture;
		regionWidth = texture.getWidth();
		regionHeight = texture.getHeight();
	}
}
