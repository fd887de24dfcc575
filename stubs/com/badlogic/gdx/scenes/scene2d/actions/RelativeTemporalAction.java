// Stand-in for libGDX's RelativeTemporalAction: a temporal action applied as the change since the last step.
package com.badlogic.gdx.scenes.scene2d.actions;

public abstract class RelativeTemporalAction extends TemporalAction {
	private float lastPercent;

	@Override
	protected void begin() {
		lastPercent = 0;
	}

	@Override
	protected void update(float percent) {
		updateRelative(percent - lastPercent);
		lastPercent = percent;
	}

	protected abstract void updateRelative(float percentDelta);
}
