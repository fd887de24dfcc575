// Stand-in for libGDX's scene2d Action: advanced by its actor's act until it reports done.
package com.badlogic.gdx.scenes.scene2d;

public abstract class Action {
	public Actor actor;
	public Actor target;

	/** Advances the action; true once it is done. */
	public abstract boolean act(float delta);

	public void restart() {
	}

	public void setActor(Actor actor) {
		this.actor = actor;
		if (target == null) {
			target = actor;
		}
	}
}
