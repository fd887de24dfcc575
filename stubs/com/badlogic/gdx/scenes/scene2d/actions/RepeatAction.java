// Stand-in for libGDX's RepeatAction: repeats its action a number of times, or forever (-1).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class RepeatAction extends Action {
	public static final int FOREVER = -1;
	public Action action;
	public int repeatCount;
	private int executedCount;

	@Override
	public void setActor(Actor actor) {
		action.setActor(actor);
		super.setActor(actor);
	}

	@Override
	public boolean act(float delta) {
		if (executedCount == repeatCount) {
			return true;
		}
		if (action.act(delta)) {
			// libGDX stops on finish(), which this stub lacks; here a null actor stops it.
			if (actor == null) {
				return true;
			}
			if (repeatCount > 0) {
				executedCount++;
			}
			if (executedCount == repeatCount) {
				return true;
			}
			action.restart();
		}
		return false;
	}

	@Override
	public void restart() {
		executedCount = 0;
		action.restart();
	}
}
