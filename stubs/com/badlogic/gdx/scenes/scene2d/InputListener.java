// Stand-in for libGDX's InputListener. The stage calls touchDown, touchDragged and touchUp; a
// listener whose touchDown returns true receives that pointer's drags and up.
package com.badlogic.gdx.scenes.scene2d;

public class InputListener {
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return false;
	}

	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
	}

	public void touchDragged(InputEvent event, float x, float y, int pointer) {
	}
}
