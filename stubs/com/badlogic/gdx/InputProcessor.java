// Stand-in for libGDX's InputProcessor. The back end calls the real names; keyDown's default
// hands on to c(int), the name the app's screens override.
package com.badlogic.gdx;

public interface InputProcessor {
	default boolean keyDown(int keycode) {
		return c(keycode);
	}

	default boolean c(int keycode) {
		return false;
	}

	default boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	default boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	default boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}
}
