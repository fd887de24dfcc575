// Stand-in for libGDX's RotateToAction: turns the target from its rotation to end.
package com.badlogic.gdx.scenes.scene2d.actions;

public class RotateToAction extends TemporalAction {
	public float end;
	private float start;

	@Override
	protected void begin() {
		start = target.r;
	}

	@Override
	protected void update(float percent) {
		target.r = start + (end - start) * percent;
	}
}
