/*
 * Checks that a progress sprite crops its texture in proportion to an offset and clamps once the
 * offset passes the bar's width. An offset of 50 against a width of 200 gives progress 0.25, which
 * is 64 of the 256 texture columns and 50 visible units. An offset of 260 stops at 1, 256 and 200.
 */
package app.actors;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.Test;

public class ProgressSpriteTest {

	/**
	 * Writes a blank 8-pixel-high ARGB PNG of the given width to a temp file and loads it, so the
	 * test knows the texture's size exactly; the 8 is what textureHeight is checked against.
	 */
	private static Texture texture(int width) throws Exception {
		File png = File.createTempFile("bar", ".png");
		png.deleteOnExit();
		ImageIO.write(new BufferedImage(width, 8, BufferedImage.TYPE_INT_ARGB), "png", png);
		return new Texture(new FileHandle(png.getPath(), null), null, false);
	}

	@Test
	public void barCropsItsTextureInProportionAndClampsAtTheEnd() throws Exception {
		Group root = new Group();
		ProgressSprite bar = new ProgressSprite(root, texture(256), 100, 50, 200, 20);

		bar.setOffset(50, 50);
		bar.act(0.016f);
		assertEquals(0.25f, bar.progress, 1e-6f);
		assertEquals(64, bar.frameIndex);
		assertEquals(50f, bar.visibleWidth, 1e-4f);
		assertEquals(8, bar.textureHeight);

		bar.setOffset(260, 50);
		bar.act(0.016f);
		assertEquals(1f, bar.progress, 0f);
		assertEquals(256, bar.frameIndex);
		assertEquals(200f, bar.visibleWidth, 0f);
	}
}
