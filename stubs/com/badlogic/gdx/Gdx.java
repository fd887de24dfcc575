// Stand-in for libGDX's Gdx: the back end's statics, set once at start by AndroidApplication and
// held under every name the app reads them by.
package com.badlogic.gdx;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidFiles;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;

public class Gdx {
	public static AndroidApplication app;
	public static AndroidGraphics graphics, j;
	public static Input input, l;
	public static AndroidFiles files, m, resources;
	public static Net net, n_2;
	public static GL20 gl, o;
}
