// Stand-in for libGDX's SequenceAction: runs its actions one after another.
package com.badlogic.gdx.scenes.scene2d.actions;


public class SequenceAction extends ParallelAction {
	private int index;

	@Override
	public boolean act(float delta) {
		if (index >= actions.b) {
			return true;
		}
		if (actions.get(index).act(delta)) {
			if (actor == null) {
				return true;
			}
			index++;
			return index >= actions.b;
		}
		return false;
	}

	@Override
	public void restart() {
		super.restart();
		index = 0;
	}
}
