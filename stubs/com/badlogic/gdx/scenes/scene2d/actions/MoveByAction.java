// Stand-in for libGDX's MoveByAction: moves the target by k, l.
package com.badlogic.gdx.scenes.scene2d.actions;

public class MoveByAction extends RelativeTemporalAction {
	/** amountX, amountY */
	public float k, l;

	@Override
	protected void updateRelative(float percentDelta) {
		target.b(target.j + k * percentDelta, target.k + l * percentDelta);
	}
}
