// Stand-in for libGDX's TemporalAction: an action over a duration d, eased by the interpolation f.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;

public abstract class TemporalAction extends Action {
	/** duration */
	public float d;
	/** interpolation; none means linear */
	public Interpolation f;
	public float time;
	private boolean began, complete;

	@Override
	public boolean act(float delta) {
		if (complete) {
			return true;
		}
		if (!began) {
			begin();
			began = true;
		}
		time += delta;
		complete = time >= d;
		float percent = complete ? 1 : time / d;
		// There is no reverse flag and no end() hook on completion here, unlike libGDX's
		// TemporalAction.
		update(f == null ? percent : f.apply(percent));
		return complete;
	}

	protected void begin() {
	}

	protected abstract void update(float percent);

	@Override
	public void restart() {
		time = 0;
		began = false;
		complete = false;
	}

	public void setDuration(float duration) {
		d = duration;
	}

	public void setInterpolation(Interpolation interpolation) {
		f = interpolation;
	}
}
