// Stand-in for libGDX's Screen. Game calls the real names; render, resize and hide hand on by
// default to a(float), b(int, int) and g(), the names some of the app's screens override.
package com.badlogic.gdx;

public interface Screen {
	default void show() {
	}

	default void render(float delta) {
		a(delta);
	}

	default void a(float delta) {
	}

	default void resize(int width, int height) {
		b(width, height);
	}

	default void b(int width, int height) {
	}

	default void pause() {
	}

	default void resume() {
	}

	default void hide() {
		g();
	}

	default void g() {
	}

	default void dispose() {
	}
}
