// Stand-in for libGDX's ParallelAction: runs its actions together; done when all are.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

public class ParallelAction extends Action {
	public final Array<Action> actions = new Array<>();
	private boolean complete;

	public void addAction(Action action) {
		actions.add(action);
		if (actor != null) {
			action.setActor(actor);
		}
	}

	@Override
	public void setActor(Actor actor) {
		for (Action action : actions) {
			action.setActor(actor);
		}
		super.setActor(actor);
	}

	@Override
	public boolean act(float delta) {
		if (complete) {
			return true;
		}
		complete = true;
		for (int i = 0; i < actions.b && actor != null; i++) {
			// Unlike libGDX, which skips children that have no actor, every child acts here.
			if (!actions.get(i).act(delta)) {
				complete = false;
			}
		}
		return actor == null || complete;
	}

	@Override
	public void restart() {
		complete = false;
		for (Action action : actions) {
			action.restart();
		}
	}
}
