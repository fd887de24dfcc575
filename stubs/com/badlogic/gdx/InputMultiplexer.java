// Stand-in for libGDX's InputMultiplexer: hands each event to its processors in order until one
// handles it.
package com.badlogic.gdx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

public class InputMultiplexer implements InputProcessor {
	public final List<InputProcessor> processors = new ArrayList<>();

	public InputMultiplexer(InputProcessor... processors) {
		this.processors.addAll(Arrays.asList(processors));
	}

	/** addProcessor */
	public void a(InputProcessor processor) {
		processors.add(processor);
	}

	/** True once a processor handles the event; a copy is walked, so handlers may change the list. */
	private boolean handled(Predicate<InputProcessor> event) {
		for (InputProcessor processor : new ArrayList<>(processors)) {
			if (event.test(processor)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean keyDown(int keycode) {
		return handled(processor -> processor.keyDown(keycode));
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return handled(processor -> processor.touchDown(screenX, screenY, pointer, button));
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return handled(processor -> processor.touchDragged(screenX, screenY, pointer));
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return handled(processor -> processor.touchUp(screenX, screenY, pointer, button));
	}
}
