// Stand-in for libGDX's scene2d Stage: a root group in a world that its viewport maps onto the
// screen. It acts and draws the tree and, as an InputProcessor, fires touches at the actor hit:
// the listeners of that actor and its ancestors get touchDown in their own coordinates, and those
// that return true get the pointer's drags and its touchUp.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.Viewport;

public class Stage implements InputProcessor {
	/** The root group and the viewport, held under both names. */
	public final Group e, root;
	public final Viewport b_4, viewport;
	public final SpriteBatch batch = new SpriteBatch();
	private final Array<TouchFocus> touchFocuses = new Array<>();

	/** A listener whose touchDown returned true, kept for that pointer's drags and its up. */
	private static final class TouchFocus {
		final InputListener listener;
		final Actor actor;
		final int pointer;

		TouchFocus(InputListener listener, Actor actor, int pointer) {
			this.listener = listener;
			this.actor = actor;
			this.pointer = pointer;
		}
	}

	public Stage(Viewport viewport) {
		this.b_4 = this.viewport = viewport;
		this.e = this.root = new Group();
	}

	/** act: advances every actor by the frame's delta, at most 1/30 s. */
	public void h() {
		root.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
	}

	public void act() {
		h();
	}

	/** draw: every visible actor draws into the batch, which shows nothing. */
	public void j() {
		batch.begin();
		root.draw(batch, 1);
		batch.end();
	}

	public void draw() {
		j();
	}

	/** addAction, on the root. */
	public void a(Action action) {
		root.a(action);
	}

	public void addActor(Actor actor) {
		root.b(actor);
	}

	public Group getRoot() {
		return root;
	}

	public Viewport getViewport() {
		return viewport;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		float[] point = viewport.unproject(screenX, screenY);
		Actor target = root.a(point[0], point[1], true);
		// When nothing is hit the touch is dropped; libGDX then fires it at the root if the root
		// is touchable.
		if (target == null) {
			return false;
		}
		InputEvent event = new InputEvent();
		for (Actor actor = target; actor != null; actor = actor.b_4) {
			for (InputListener listener : actor.listeners) {
				float[] local = {point[0], point[1]};
				actor.stageToLocal(local);
				if (listener.touchDown(event, local[0], local[1], pointer, button)) {
					event.handled = true;
					touchFocuses.add(new TouchFocus(listener, actor, pointer));
				}
			}
		}
		return event.handled;
	}

	private boolean toFocuses(InputEvent.Type type, int screenX, int screenY, int pointer, int button) {
		float[] point = viewport.unproject(screenX, screenY);
		boolean any = false;
		for (TouchFocus focus : touchFocuses) {
			// The button is not compared, though libGDX's touchUp skips a focus whose button
			// differs.
			if (focus.pointer != pointer) {
				continue;
			}
			any = true;
			InputEvent event = new InputEvent();
			float[] local = {point[0], point[1]};
			focus.actor.stageToLocal(local);
			if (type == InputEvent.Type.touchUp) {
				touchFocuses.removeValue(focus);
				focus.listener.touchUp(event, local[0], local[1], pointer, button);
			} else {
				focus.listener.touchDragged(event, local[0], local[1], pointer);
			}
		}
		return any;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return toFocuses(InputEvent.Type.touchDragged, screenX, screenY, pointer, 0);
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return toFocuses(InputEvent.Type.touchUp, screenX, screenY, pointer, button);
	}
}
