// Stand-in for libGDX's FileHandle: a path read from the app's assets (internal files) or, with
// no AssetManager, from the file system.
package com.badlogic.gdx.files;

import android.content.res.AssetManager;
import com.badlogic.gdx.utils.GdxRuntimeException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileHandle {
	public final String path;
	public final AssetManager assets;

	public FileHandle(String path, AssetManager assets) {
		this.path = path;
		this.assets = assets;
	}

	/** child */
	public FileHandle a(String name) {
		return new FileHandle(path.isEmpty() || path.endsWith("/") ? path + name : path + "/" + name, assets);
	}

	/** read() */
	public InputStream j() {
		try {
			return assets != null ? assets.open(path) : new FileInputStream(path);
		} catch (IOException e) {
			throw new GdxRuntimeException("File not found: " + path, e);
		}
	}

	@Override
	public String toString() {
		return path;
	}
}
