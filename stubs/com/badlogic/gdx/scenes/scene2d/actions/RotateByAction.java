// Stand-in for libGDX's RotateByAction: turns the target by k degrees.
package com.badlogic.gdx.scenes.scene2d.actions;

public class RotateByAction extends RelativeTemporalAction {
	/** amount */
	public float k;

	@Override
	protected void updateRelative(float percentDelta) {
		target.r += k * percentDelta;
	}
}
