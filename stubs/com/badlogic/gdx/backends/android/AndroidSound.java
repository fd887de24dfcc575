// Stand-in for libGDX's AndroidSound, a device: loading checks the file, play is counted and
// nothing is heard.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.StreamUtils;

public class AndroidSound {
	public int plays;

	public AndroidSound(FileHandle file) {
		StreamUtils.a(file.j());
	}

	public long play() {
		return ++plays;
	}

	/** play */
	public long b() {
		return play();
	}
}
