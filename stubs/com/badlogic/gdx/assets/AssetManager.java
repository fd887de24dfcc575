// Stand-in for libGDX's AssetManager for textures: load queues a file of the assets folder, each
// update loads one, and progress is the share loaded. A missing file fails as in the engine.
package com.badlogic.gdx.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.GdxRuntimeException;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class AssetManager {
	private final ArrayDeque<String> queue = new ArrayDeque<>();
	private final Map<String, Object> loaded = new HashMap<>();

	/** load */
	public <T> void c(String fileName, Class<T> type) {
		if (!loaded.containsKey(fileName) && !queue.contains(fileName)) {
			queue.add(fileName);
		}
	}

	/** update: loads the next queued file; true once none is left. */
	public boolean k() {
		String fileName = queue.poll();
		if (fileName != null) {
			// Every file becomes a Texture and the type is ignored; libGDX picks a loader by type.
			loaded.put(fileName, new Texture(Gdx.files.internal(fileName), null, false));
		}
		return queue.isEmpty();
	}

	/** finishLoading */
	public void h() {
		while (!k()) {
		}
	}

	/** getProgress */
	public float i() {
		int total = loaded.size() + queue.size();
		return total == 0 ? 1 : (float) loaded.size() / total;
	}

	/** get */
	public <T> T a(String fileName, Class<T> type) {
		Object asset = loaded.get(fileName);
		if (asset == null) {
			throw new GdxRuntimeException("Asset not loaded: " + fileName);
		}
		return type.cast(asset);
	}

	/** isLoaded */
	public boolean e(String fileName) {
		return loaded.containsKey(fileName);
	}

	/** isLoaded */
	public <T> boolean b(String fileName, Class<T> type) {
		return e(fileName);
	}
}
