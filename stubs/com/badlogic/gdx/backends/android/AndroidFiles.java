// Stand-in for libGDX's AndroidFiles: internal files are the app's assets.
package com.badlogic.gdx.backends.android;

import android.content.res.AssetManager;
import com.badlogic.gdx.files.FileHandle;

public class AndroidFiles {
	public final AssetManager assets;

	public AndroidFiles(AssetManager assets) {
		this.assets = assets;
	}

	public FileHandle internal(String path) {
		return new FileHandle(path, assets);
	}

	/** internal */
	public FileHandle b(String path) {
		return internal(path);
	}
}
