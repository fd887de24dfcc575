// Stand-in for libGDX's InputEvent: a touch in stage coordinates, fired at the actor it hit.
package com.badlogic.gdx.scenes.scene2d;

public class InputEvent {
	public enum Type {
		touchDown, touchUp, touchDragged
	}

	public Type type;
	public Stage stage;
	public Actor target, listenerActor;
	public float stageX, stageY;
	public int pointer, button;
	public boolean handled;

	public Actor getTarget() {
		return target;
	}

	public Actor getListenerActor() {
		return listenerActor;
	}
}
