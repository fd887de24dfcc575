// Stand-in for libGDX's MoveToAction: moves the target from where it is to endX, endY.
package com.badlogic.gdx.scenes.scene2d.actions;

public class MoveToAction extends TemporalAction {
	public float endX, endY;
	private float startX, startY;

	@Override
	protected void begin() {
		startX = target.j;
		startY = target.k;
	}

	@Override
	protected void update(float percent) {
		target.b(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
	}
}
