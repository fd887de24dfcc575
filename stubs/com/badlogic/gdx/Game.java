// Stand-in for libGDX's Game: an application that shows one Screen at a time. setScreen (also
// a(Screen)) hides the old screen, then shows and sizes the new one; the back end's calls are
// handed on to the screen.
package com.badlogic.gdx;

public abstract class Game {
	private Screen screen;

	public abstract void create();

	public void setScreen(Screen screen) {
		if (this.screen != null) {
			this.screen.hide();
		}
		this.screen = screen;
		if (screen != null) {
			screen.show();
			screen.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		}
	}

	public void a(Screen screen) {
		setScreen(screen);
	}

	public Screen getScreen() {
		return screen;
	}

	public void render() {
		if (screen != null) {
			screen.render(Gdx.graphics.getDeltaTime());
		}
	}

	public void resize(int width, int height) {
		if (screen != null) {
			screen.resize(width, height);
		}
	}

	public void pause() {
		if (screen != null) {
			screen.pause();
		}
	}

	public void resume() {
		if (screen != null) {
			screen.resume();
		}
	}

	public void dispose() {
		if (screen != null) {
			screen.hide();
		}
	}
}
