// Stand-in for libGDX's scene2d Image: an actor showing a texture region, sized to it at first.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class Image extends Actor {
	public TextureRegionDrawable drawable;

	public Image(TextureRegion region) {
		a(new TextureRegionDrawable(region));
		c(region.regionWidth, region.regionHeight);
	}

	public Image(Texture texture) {
		this(new TextureRegion(texture));
	}

	/** setDrawable */
	public void a(TextureRegionDrawable drawable) {
		this.drawable = drawable;
	}
}
