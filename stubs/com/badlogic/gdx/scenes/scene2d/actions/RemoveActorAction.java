// Stand-in for libGDX's RemoveActorAction: removes the target from its parent.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class RemoveActorAction extends Action {
	/**
	 * Restart never clears this flag here, unlike libGDX, where a restarted action removes its
	 * target again.
	 */
	private boolean removed;

	@Override
	public boolean act(float delta) {
		if (!removed) {
			removed = true;
			target.u();
		}
		return true;
	}
}
