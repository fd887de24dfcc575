// Stand-in for libGDX's ScaleByAction: scales the target by k, l.
package com.badlogic.gdx.scenes.scene2d.actions;

public class ScaleByAction extends RelativeTemporalAction {
	/** amountX, amountY */
	public float k, l;

	@Override
	protected void updateRelative(float percentDelta) {
		target.p_2 += k * percentDelta;
		target.q += l * percentDelta;
	}
}
