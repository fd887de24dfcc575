// Stand-in for libGDX's Input: holds the processor that the back end's view hands touches and
// the back key to, and whether the back key is caught.
package com.badlogic.gdx;

public class Input {
	public static class Keys {
		public static final int BACK = 4;
		public static final int ESCAPE = 111;
	}

	public InputProcessor processor;
	public boolean catchBackKey;

	public void setInputProcessor(InputProcessor processor) {
		this.processor = processor;
	}

	public void a(InputProcessor processor) {
		setInputProcessor(processor);
	}

	public void setCatchBackKey(boolean catchBack) {
		catchBackKey = catchBack;
	}

	public void a(boolean catchBack) {
		setCatchBackKey(catchBack);
	}
}
