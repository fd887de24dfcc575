// Stand-in for libGDX's InputEvent: a touch fired at the actor it hit; the stage reads whether a
// listener took it.
package com.badlogic.gdx.scenes.scene2d;

public class InputEvent {
	public enum Type {
		touchDown, touchUp, touchDragged
	}

	public boolean handled;
}
