// Stand-in for libGDX's scene2d Group: an Actor that keeps its children in order, acts and draws
// them, and hit-tests them front to back.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Array;

public class Group extends Actor {
	/** The children, first drawn first, under both names. */
	public final Array<Actor> v = new Array<>(), children = v;

	@Override
	public void act(float delta) {
		super.act(delta);
		Actor[] snapshot = v.toArray(new Actor[v.b]);
		for (Actor child : snapshot) {
			// Unlike libGDX, a child removed earlier in this pass is not acted.
			if (child.b_4 == this) {
				child.act(delta);
			}
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Actor[] snapshot = v.toArray(new Actor[v.b]);
		for (Actor child : snapshot) {
			if (child.h_3) {
				child.draw(batch, parentAlpha * s_2.alpha);
			}
		}
	}

	private void adopt(Actor actor) {
		if (actor.b_4 != null) {
			actor.b_4.a(actor, false);
		}
		actor.b_4 = actor.parent = this;
	}

	/** addActor */
	public void b(Actor actor) {
		adopt(actor);
		v.add(actor);
	}

	public void addActor(Actor actor) {
		b(actor);
	}

	/** addActorAt */
	public void a(int index, Actor actor) {
		adopt(actor);
		v.insert(Math.min(index, v.b), actor);
	}

	/** addActorBefore: actor goes just before actorBefore. */
	public void b(Actor actorBefore, Actor actor) {
		adopt(actor);
		int index = v.indexOf(actorBefore);
		v.insert(index < 0 ? 0 : index, actor);
	}

	/** addActorAfter: actor goes just after actorAfter. */
	public void a(Actor actorAfter, Actor actor) {
		adopt(actor);
		int index = v.indexOf(actorAfter);
		v.insert(index < 0 ? v.b : index + 1, actor);
	}

	/** removeActor: false if the actor is not a child. */
	public boolean a(Actor actor, boolean unfocus) {
		// unfocus is ignored; libGDX also cancels the stage's touch focus on the actor.
		if (!v.removeValue(actor)) {
			return false;
		}
		actor.b_4 = actor.parent = null;
		return true;
	}

	public boolean removeActor(Actor actor, boolean unfocus) {
		return a(actor, unfocus);
	}

	public Array<Actor> getChildren() {
		return v;
	}

	public void clearChildren() {
		for (Actor child : v.toArray(new Actor[v.b])) {
			child.b_4 = child.parent = null;
		}
		v.clear();
	}

	@Override
	public void x() {
		clearChildren();
		super.x();
	}

	@Override
	public Actor a(float x, float y, boolean touchable) {
		if (touchable && g_3 == Touchable.disabled || !h_3) {
			return null;
		}
		float[] point = new float[2];
		for (int i = v.b - 1; i >= 0; i--) {
			Actor child = v.get(i);
			point[0] = x;
			point[1] = y;
			child.parentToLocal(point);
			Actor hit = child.a(point[0], point[1], touchable);
			if (hit != null) {
				return hit;
			}
		}
		return super.a(x, y, touchable);
	}
}
