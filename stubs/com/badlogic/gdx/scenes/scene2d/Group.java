// Stand-in for libGDX's scene2d Group: an Actor that keeps its children in order.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.utils.Array;

public class Group extends Actor {
	/** The children, first drawn first. */
	public final Array<Actor> v = new Array<>();

	public void addActor(Actor actor) {
		if (actor.b_4 != null) {
			actor.b_4.v.removeValue(actor);
		}
		v.add(actor);
		actor.b_4 = this;
	}
}
