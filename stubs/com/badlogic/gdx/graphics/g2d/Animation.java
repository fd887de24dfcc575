// Stand-in for libGDX's Animation: picks the key frame for a time.
package com.badlogic.gdx.graphics.g2d;

public class Animation<T> {
	public enum PlayMode {
		/**
		 * Only two play modes here; libGDX also has reversed, ping-pong and random ones.
		 */
		NORMAL, LOOP
	}

	public final float frameDuration;
	public final T[] keyFrames;
	/** playMode */
	public PlayMode e = PlayMode.NORMAL;

	@SafeVarargs
	public Animation(float frameDuration, T... keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}

	/** getKeyFrame */
	public T a(float stateTime) {
		int frame = (int) (stateTime / frameDuration);
		frame = e == PlayMode.LOOP ? frame % keyFrames.length : Math.min(keyFrames.length - 1, frame);
		return keyFrames[frame];
	}

	/** isAnimationFinished */
	public boolean b(float stateTime) {
		return (int) (stateTime / frameDuration) > keyFrames.length - 1;
	}
}
