/*
 * Plays a strip animation: the texture is split into equal-width columns across its width, and one
 * column is drawn per frame. The constructor loads the texture, copies placement and timing into
 * fields and adds the actor to the given group. act advances frame on a timer, and draw turns
 * frame into a u range and writes one quad straight into the SpriteBatch's vertex array.
 */
package app.actors;

import b.a.d.a.v;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class FrameAnimation extends Actor {

	public boolean flipX, flipY;
	public Texture texture;
	public float frameDuration = 0.0f;
	public int columns;
	public int frame = 0;
	/**
	 * Starting far above a normal frameDuration makes the first act call advance frame from 0 to 1
	 * at once; with frameDuration 0.1 and delta 0.016, elapsed becomes 1000.016, so frame becomes
	 * 1 and elapsed resets.
	 */
	public float elapsed = 1000.0f;
	public float posX, posY;
	public float frameWidth, frameHeight;

	public FrameAnimation(Group rootGroup, String img, float frameTime, int splitFrames, float x, float y, float frameWidth,
			float frameHeight, boolean flipX, boolean flipY) {

		texture = new Texture(v.m.b(img), null, false);

		this.frameDuration = frameTime;
		columns = splitFrames;
		posX = x;
		posY = y;
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
		this.flipX = flipX;
		this.flipY = flipY;

		b(x, y);
		g_3 = Touchable.disabled;
		// draw emits vertices only while h_3 is true, and it starts false here.
		h_3 = false;

		rootGroup.addActor(this);

	}

	@Override
	public void act(float delta) {
		
		super.act(delta);
				elapsed += delta;
				// Elapsed time resets to zero instead of keeping the remainder, so one long delta
				// still advances exactly one frame.
				if ((elapsed) >= frameDuration) {
		            frame = frame + 1;
		            elapsed = 0.0f;
		        }
				
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		
		if(h_3 == true){
		
		Texture texture2 = this.texture;
		// With a 512-pixel-wide texture, 4 columns and frame 2, the left edge is 512*2/4 = 256 and
		// the width 128, so u runs from 0.5 to 0.75.
		int frameRelativelyX = (texture2.getWidth() * frame / columns);
		int frameAbsoluteX = texture2.getWidth() / columns;
		int frameRelativelyY = texture2.getHeight();
		int frameAbsoluteY = 0;
		float x = this.posX;
		float y = this.posY;
		float width2 = this.frameWidth;
		float height2 = this.frameHeight;

		boolean flipX = this.flipX;
		boolean flipY = this.flipY;

		// The cast requires the batch to be a SpriteBatch, otherwise a ClassCastException is
		// thrown.
		SpriteBatch spriteBatch = (SpriteBatch) batch;
		if (!spriteBatch.drawing)
			throw new IllegalStateException("SpriteBatch.begin must be called before draw.");

		float[] vertices = spriteBatch.vertices;

		if (texture2 != spriteBatch.lastTexture)
			spriteBatch.switchTexture(texture2);
		else if (spriteBatch.idx == vertices.length)
			spriteBatch.flush();

		// bottom left corner; x and y become the top right corner below
		float x1 = x;
		float y1 = y;

		float invTexWidth = spriteBatch.invTexWidth;
		float invTexHeight = spriteBatch.invTexHeight;
		
		x = x + width2;
		y = y + height2;
		float u1 = frameRelativelyX * invTexWidth;
		// v1 spans the full texture height and v2 is zero, so the whole height is sampled and v1
		// goes on the bottom vertices.
		float v1 = (frameAbsoluteY + frameRelativelyY) * invTexHeight;
		float u2 = (frameAbsoluteX + frameRelativelyX) * invTexWidth;
		float v2 = frameAbsoluteY * invTexHeight;

		if (flipX) {
			float temp = u1;
			u1 = u2;
			u2 = temp;
		}
		if (flipY) {
			float temp = v1;
			v1 = v2;
			v2 = temp;
		}

		final float color = spriteBatch.colorPacked;

		// Each vertex is x, y, packed color, u, v, written bottom-left, top-left, top-right,
		// bottom-right.
		int idx = spriteBatch.idx;
		vertices[idx++] = x1;
		vertices[idx++] = y1;
		vertices[idx++] = color;
		vertices[idx++] = u1;
		vertices[idx++] = v1;

		vertices[idx++] = x1;
		vertices[idx++] = y;
		vertices[idx++] = color;
		vertices[idx++] = u1;
		vertices[idx++] = v2;

		vertices[idx++] = x;
		vertices[idx++] = y;
		vertices[idx++] = color;
		vertices[idx++] = u2;
		vertices[idx++] = v2;

		vertices[idx++] = x;
		vertices[idx++] = y1;
		vertices[idx++] = color;
		vertices[idx++] = u2;
		vertices[idx++] = v1;

		spriteBatch.idx = idx;
		
		}
		
	}
}
