// Stand-in for libGDX's AlphaAction: fades the target's colour alpha to end.
package com.badlogic.gdx.scenes.scene2d.actions;

public class AlphaAction extends TemporalAction {
	public float end;
	private float start;

	@Override
	protected void begin() {
		start = target.s_2.alpha;
	}

	@Override
	protected void update(float percent) {
		target.s_2.alpha = start + (end - start) * percent;
	}

	public void setAlpha(float alpha) {
		end = alpha;
	}
}
