// Stand-in for libGDX's Screen. Game calls show, render, resize and hide; a screen overrides the
// ones it needs.
package com.badlogic.gdx;

public interface Screen {
	default void show() {
	}

	default void render(float delta) {
	}

	default void resize(int width, int height) {
	}

	default void pause() {
	}

	default void resume() {
	}

	default void hide() {
	}

	default void dispose() {
	}
}
