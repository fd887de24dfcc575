// Stand-in for libGDX's Texture: knows the size of its image file (PNG or JPEG header); nothing
// is uploaded or drawn.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;
import java.io.DataInputStream;
import java.io.IOException;

public class Texture {
	public enum TextureFilter {
		Linear
	}

	public final FileHandle file;
	private int width, height;

	/** The format is not used: every image keeps its own. */
	public Texture(FileHandle file, Object format, boolean useMipMaps) {
		this.file = file;
		// Only the header is read, so a damaged image body loads here but fails to decode in
		// libGDX.
		try (DataInputStream in = new DataInputStream(file.j())) {
			int first = in.readUnsignedShort();
			if (first == 0x8950) { // PNG: the IHDR chunk holds width and height
				in.skipBytes(14);
				width = in.readInt();
				height = in.readInt();
			} else if (first == 0xFFD8) { // JPEG: the first start-of-frame marker holds them
				while (true) {
					int marker = in.readUnsignedShort();
					int length = in.readUnsignedShort();
					if (marker >= 0xFFC0 && marker <= 0xFFCF && marker != 0xFFC4 && marker != 0xFFC8 && marker != 0xFFCC) {
						in.skipBytes(1);
						height = in.readUnsignedShort();
						width = in.readUnsignedShort();
						break;
					}
					in.skipBytes(length - 2);
				}
			} else {
				throw new GdxRuntimeException("Couldn't load file: " + file);
			}
		} catch (IOException e) {
			throw new GdxRuntimeException("Couldn't load file: " + file, e);
		}
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/** Nothing is drawn, so the filters are not kept. */
	public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
	}

	/** setFilter */
	public void a(TextureFilter minFilter, TextureFilter magFilter) {
		setFilter(minFilter, magFilter);
	}

	/** dispose: nothing is held. */
	public void a() {
	}
}
