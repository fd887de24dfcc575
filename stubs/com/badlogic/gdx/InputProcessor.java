// Stand-in for libGDX's InputProcessor: the back end calls it with keys and touches.
package com.badlogic.gdx;

public interface InputProcessor {
	default boolean keyDown(int keycode) {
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
