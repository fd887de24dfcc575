// Stand-in for libGDX's Viewport, as a stretching one: the world's width and height fill the
// screen, centred on the camera's position.
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.graphics.Camera;

public class Viewport {
	/** The camera, under both names. */
	public final Camera a, camera;
	public final float worldWidth, worldHeight;
	public int screenWidth, screenHeight;

	public Viewport(float worldWidth, float worldHeight) {
		this.worldWidth = worldWidth;
		this.worldHeight = worldHeight;
		this.a = this.camera = new Camera();
		camera.position.a = worldWidth / 2;
		camera.position.b = worldHeight / 2;
	}

	/** update: the new screen size; centreCamera puts the camera in the middle of the world. */
	public void a(int screenWidth, int screenHeight, boolean centerCamera) {
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		if (centerCamera) {
			camera.position.a = worldWidth / 2;
			camera.position.b = worldHeight / 2;
		}
	}

	public void update(int screenWidth, int screenHeight, boolean centerCamera) {
		a(screenWidth, screenHeight, centerCamera);
	}

	public Camera getCamera() {
		return camera;
	}

	/** A screen point (y down) in world coordinates (y up). */
	public float[] unproject(float screenX, float screenY) {
		return new float[] {
			camera.position.a + (screenX / screenWidth - 0.5f) * worldWidth,
			camera.position.b + (0.5f - screenY / screenHeight) * worldHeight};
	}
}
