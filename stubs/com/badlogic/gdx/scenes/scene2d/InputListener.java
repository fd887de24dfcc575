// Stand-in for libGDX's InputListener. The stage calls the real names; each one's default hands
// on to the name the app's listeners override (a: touchDown, b: touchUp, a with four arguments:
// touchDragged). A listener whose touchDown returns true receives that pointer's drags and up.
package com.badlogic.gdx.scenes.scene2d;

public class InputListener {
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return a(event, x, y, pointer, button);
	}

	public boolean a(InputEvent event, float x, float y, int pointer, int button) {
		return false;
	}

	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		b(event, x, y, pointer, button);
	}

	public void b(InputEvent event, float x, float y, int pointer, int button) {
	}

	public void touchDragged(InputEvent event, float x, float y, int pointer) {
		a(event, x, y, pointer);
	}

	public void a(InputEvent event, float x, float y, int pointer) {
	}
}
