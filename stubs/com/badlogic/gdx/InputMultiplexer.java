// Stand-in for libGDX's InputMultiplexer: hands each event to its processors in order until one
// handles it.
package com.badlogic.gdx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InputMultiplexer implements InputProcessor {
	public final List<InputProcessor> processors = new ArrayList<>();

	public InputMultiplexer(InputProcessor... processors) {
		this.processors.addAll(Arrays.asList(processors));
	}

	/** addProcessor */
	public void a(InputProcessor processor) {
		processors.add(processor);
	}

	@Override
	public boolean keyDown(int keycode) {
		for (InputProcessor processor : new ArrayList<>(processors)) {
			if (processor.keyDown(keycode)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		for (InputProcessor processor : new ArrayList<>(processors)) {
			if (processor.touchDown(screenX, screenY, pointer, button)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		for (InputProcessor processor : new ArrayList<>(processors)) {
			if (processor.touchDragged(screenX, screenY, pointer)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		for (InputProcessor processor : new ArrayList<>(processors)) {
			if (processor.touchUp(screenX, screenY, pointer, button)) {
				return true;
			}
		}
		return false;
	}
}
