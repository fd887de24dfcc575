// Stand-in for libGDX's ScaleToAction: scales the target from its scale to endX, endY.
package com.badlogic.gdx.scenes.scene2d.actions;

public class ScaleToAction extends TemporalAction {
	public float endX, endY;
	private float startX, startY;

	@Override
	protected void begin() {
		startX = target.p_2;
		startY = target.q;
	}

	@Override
	protected void update(float percent) {
		target.p_2 = startX + (endX - startX) * percent;
		target.q = startY + (endY - startY) * percent;
	}
}
