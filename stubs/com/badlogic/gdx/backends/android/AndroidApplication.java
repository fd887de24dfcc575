// Stand-in for libGDX's Android back end: an Activity that sets the engine's statics and puts up
// a View which turns MotionEvents into touchDown, touchDragged and touchUp, and the back key into
// keyDown(4), for the input processor. Once resumed it creates the game, sizes it to the view and
// renders it about sixty times a second from a Handler on the main looper, so a Robolectric run
// advances the game by idling the looper. Nothing is drawn on the view.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

public class AndroidApplication extends Activity {
	public Game listener;
	public View view;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean created, running;
	private int width, height;

	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			if (!running) {
				return;
			}
			sizeToView();
			Gdx.graphics.frame();
			listener.render();
			handler.postDelayed(this, 16);
		}
	};

	public View initializeForView(Game listener) {
		this.listener = listener;
		Gdx.app = this;
		Gdx.graphics = Gdx.j = new AndroidGraphics();
		Gdx.input = Gdx.l = new Input();
		Gdx.files = Gdx.m = Gdx.resources = new AndroidFiles(getAssets());
		Gdx.net = Gdx.n_2 = new AndroidNet(this);
		Gdx.gl = Gdx.o = new AndroidGL20();
		view = new View(this) {
			@Override
			public boolean onTouchEvent(MotionEvent event) {
				// Touches go to the processor at once; libGDX queues them and hands them over
				// before the next render.
				InputProcessor processor = Gdx.input.processor;
				if (processor == null) {
					return true;
				}
				int index = event.getActionIndex();
				int pointer = event.getPointerId(index);
				int x = (int) event.getX(index), y = (int) event.getY(index);
				switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_POINTER_DOWN:
					processor.touchDown(x, y, pointer, 0);
					break;
				case MotionEvent.ACTION_MOVE:
					for (int i = 0; i < event.getPointerCount(); i++) {
						processor.touchDragged((int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
					}
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_POINTER_UP:
				case MotionEvent.ACTION_CANCEL:
					processor.touchUp(x, y, pointer, 0);
					break;
				default:
				}
				return true;
			}

			@Override
			public boolean onKeyDown(int keyCode, KeyEvent event) {
				// Only the back key reaches the processor; libGDX passes other keys on too.
				if (keyCode == KeyEvent.KEYCODE_BACK && Gdx.input.catchBackKey) {
					if (Gdx.input.processor != null) {
						Gdx.input.processor.keyDown(Input.Keys.BACK);
					}
					return true;
				}
				return super.onKeyDown(keyCode, event);
			}
		};
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		return view;
	}

	/** Sizes the game to the view, or to the display before the view is laid out. */
	private void sizeToView() {
		int w = view.getWidth(), h = view.getHeight();
		if (w == 0 || h == 0) {
			w = getResources().getDisplayMetrics().widthPixels;
			h = getResources().getDisplayMetrics().heightPixels;
		}
		if (w != width || h != height) {
			width = w;
			height = h;
			Gdx.graphics.width = w;
			Gdx.graphics.height = h;
			if (created) {
				listener.resize(w, h);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		handler.post(() -> {
			sizeToView();
			if (!created) {
				listener.create();
				created = true;
				listener.resize(width, height);
			} else {
				listener.resume();
			}
			view.requestFocus();
			running = true;
			handler.post(frame);
		});
	}

	@Override
	protected void onPause() {
		if (running) {
			running = false;
			handler.removeCallbacks(frame);
			listener.pause();
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		if (created) {
			listener.dispose();
		}
		super.onDestroy();
	}

	/** Ends the app, as Gdx.app.exit does. */
	public void exit() {
		finish();
	}
}
