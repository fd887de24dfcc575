/*
 * Draws a bar that reveals a left portion of its texture in proportion to how far currentX has
 * moved past startX. setOffset moves currentX. act copies r, p_2 and q into the draw fields and
 * calls updateProgress, which turns the offset into progress, a revealed texel width and
 * visibleWidth. draw then builds a quad of visibleWidth by visibleHeight at startX, startY, scaled
 * and rotated around the full bar's centre, and writes it into the SpriteBatch's vertex array.
 */
package app.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class ProgressSprite extends Actor {

	public Texture texture;
	public int textureHeight;
	public float startX, startY;
	public Color barColor;
	public float drawRotation;
	public float drawScaleX, drawScaleY;
	public float barWidth, barHeight;
	public float currentX;
	public int offsetX = 0;
	public int offsetY = 0;
	/**
	 * Holds the revealed width in texels, not an index; draw uses it as the u span after offsetX.
	 */
	public int frameIndex;
	public float progress, visibleWidth, visibleHeight;

	public ProgressSprite(Group rootGroup, Texture texture, float x, float y, float width, float height) {

		this.texture = texture;
		currentX = x;
		barWidth = width;
		barHeight = height;
		startX = x;
		startY = y;

		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		rootGroup.addActor(this);

		p_2 = 1.0f;

		q = 1.0f;

		c(0.0f);

		c(width, height);

		barColor = Color.c_3;

		s_2.b(barColor);

		float originX = this.l / 2;
		float originY = this.m_2 / 2;
		this.n_2 = originX;
		this.o = originY;

		frameIndex = 0;
		textureHeight = texture.getHeight();

		visibleWidth = 0;
		visibleHeight = height;

		// currentX still equals startX here, so progress is 0 and the bar starts with zero visible
		// width.
		updateProgress();

		b(x, y);
		c(width, height);

	}

	@Override
	public void act(float delta) {
		
		super.act(delta);
		// draw reads only these copies, so values set after act take effect from the next act
		// call.
		drawRotation = r;
		drawScaleX = p_2;
		drawScaleY = q;
		updateProgress();
		
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		
		Texture texture = this.texture;
		float x = this.startX;
		float y = this.startY;
		// The pivot is the centre of the full bar, not of the visible part: with barWidth 200 and
		// visibleWidth 50, fx is -100 and fx2 is -50, so the unrotated quad spans startX to
		// startX+50.
		float originX = this.barWidth / 2;
		float originY = this.barHeight / 2;
		
		float width2 = this.visibleWidth;
		float height2 = this.visibleHeight;
		float scaleX2 = this.drawScaleX;
		float scaleY2 = this.drawScaleY;
		float rotation2 = this.drawRotation;
		int frameRelativelyX = this.offsetX;
		int frameRelativelyY = this.offsetY;
		int frameAbsoluteX = this.frameIndex;
		int frameAbsoluteY = this.textureHeight;

		SpriteBatch spriteBatch = (SpriteBatch) batch;
		if (!spriteBatch.drawing)
			throw new IllegalStateException("SpriteBatch.begin must be called before draw.");

		float[] vertices = spriteBatch.vertices;

		if (texture != spriteBatch.lastTexture)
			spriteBatch.switchTexture(texture);
		else if (spriteBatch.idx == vertices.length)
			spriteBatch.flush();

		// bottom left and top right corner points relative to origin
		final float worldOriginX = x + originX;
		final float worldOriginY = y + originY;
		float fx = -originX;
		float fy = -originY;
		float fx2 = width2 - originX;

		float fy2 = height2 - originY;

		
		if (scaleX2 != 1 || scaleY2 != 1) {
			fx *= scaleX2;
			fy *= scaleY2;
			fx2 *= scaleX2;
			fy2 *= scaleY2;
		}

		
		
		
		final float p1x;
		final float p1y;
		final float p2x;
		final float p2y;
		final float p3x;
		final float p3y;
		final float p4x;
		final float p4y;

		if (rotation2 != 0) {
			float cos = MathUtils.b(rotation2);
			float sin = MathUtils.e(rotation2);

			p1x = cos * fx - sin * fy;
			p1y = sin * fx + cos * fy;
			p2x = cos * fx - sin * fy2;
			p2y = sin * fx + cos * fy2;
			p3x = cos * fx2 - sin * fy2;
			p3y = sin * fx2 + cos * fy2;
			// The fourth corner completes the parallelogram from the other three, avoiding another
			// rotation.
			p4x = p1x + (p3x - p2x);
			p4y = p3y - (p2y - p1y);
		} else {
			p1x = fx;
			p1y = fy;
			p2x = fx;
			p2y = fy2;
			p3x = fx2;
			p3y = fy2;
			p4x = fx2;
			p4y = fy;
		}

		float x1 = p1x + worldOriginX;
		float y1 = p1y + worldOriginY;
		float x2 = p2x + worldOriginX;
		float y2 = p2y + worldOriginY;
		float x3 = p3x + worldOriginX;
		float y3 = p3y + worldOriginY;
		float x4 = p4x + worldOriginX;
		float y4 = p4y + worldOriginY;

		float invTexWidth = spriteBatch.invTexWidth;
		float invTexHeight = spriteBatch.invTexHeight;
		// With offsetX and offsetY at 0, u runs from 0 to frameIndex texels and v covers the full
		// texture height.
		float u = frameRelativelyX * invTexWidth;
		float v = (frameAbsoluteY + frameRelativelyY) * invTexHeight;
		float u2 = (frameRelativelyX + frameAbsoluteX) * invTexWidth;
		float v2 = frameRelativelyY * invTexHeight;

		final float color = spriteBatch.colorPacked;

		int idx = spriteBatch.idx;
		vertices[idx++] = x1;
		vertices[idx++] = y1;
		vertices[idx++] = color;
		vertices[idx++] = u;
		vertices[idx++] = v;

		vertices[idx++] = x2;
		vertices[idx++] = y2;
		vertices[idx++] = color;
		vertices[idx++] = u;
		vertices[idx++] = v2;

		vertices[idx++] = x3;
		vertices[idx++] = y3;
		vertices[idx++] = color;
		vertices[idx++] = u2;
		vertices[idx++] = v2;

		vertices[idx++] = x4;
		vertices[idx++] = y4;
		vertices[idx++] = color;
		vertices[idx++] = u2;
		vertices[idx++] = v;

		spriteBatch.idx = idx;
		

	}

	/**
	 * Only currentX feeds progress; y goes only to b, and draw keeps using startX and startY.
	 */
	public void setOffset(float dx, float y) {
		currentX = startX + dx;
		b(currentX, y);
	}

	public final void updateProgress() {

		// With startX 100, barWidth 200 and currentX 150, progress is 0.25; a 256-wide texture
		// then gives frameIndex 64 and visibleWidth 50. Only values of 1 and above are clamped, so
		// currentX left of startX gives a negative progress.
		progress = (currentX - startX) / barWidth;

		if (progress >= 1) {
			frameIndex = texture.getWidth();
			progress = 1;
		} else {
			frameIndex = (int) (texture.getWidth() * progress);
			
		}

		visibleWidth = progress * barWidth;
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

	}

}
