// Stand-in for libGDX's DelayAction: done once its duration d has passed.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class DelayAction extends Action {
	/** duration */
	public float d;
	private float time;

	@Override
	public boolean act(float delta) {
		time += delta;
		// The delay alone decides completion here, unlike libGDX's DelayAction, which then runs a
		// wrapped action.
		return time >= d;
	}

	@Override
	public void restart() {
		time = 0;
	}
}
