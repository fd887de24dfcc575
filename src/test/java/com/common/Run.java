package com.common;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import java.time.Duration;
import org.robolectric.Robolectric;

/** Runs the program as its users do: the launcher, the looper idled, taps on its view. */
public final class Run {
	public final AndroidLauncher launcher;

	/** Starts the app as a new launch does: sound on, no best scores, the seeded random source. */
	public Run() {
		// Statics outlive a test in the same JVM, so each run resets them before launch.
		app.actors.Game.muted = false;
		app.actors.Game.highScore = app.actors.Game.bestScore = 0;
		script();
		// The random source is scripted before the app starts, so even its first draws follow the
		// seed.
		launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		// Five seconds let loading end and the hub come up.
		idle(5);
	}

	public void idle(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** A finger down, then up, at a point of the 480x800 world. */
	public void tap(float x, float y) {
		inWorld(x, y);
		int width = launcher.view.getWidth(), height = launcher.view.getHeight();
		// World y grows upward and view y downward: on an 800-pixel-high view, world y 200 is view
		// y 600.
		float sx = x / 480 * width, sy = (1 - y / 800) * height;
		long time = SystemClock.uptimeMillis();
		launcher.view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, sx, sy, 0));
		// The pause lets a frame see the finger down before it lifts.
		idle(0.05);
		launcher.view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, sx, sy, 0));
	}

	/** A finger down on the actor's middle, moved in steps through world points, then lifted. */
	public void drag(Actor actor, float... points) {
		float[] at = middle(actor);
		inWorld(at[0], at[1]);
		int width = launcher.view.getWidth(), height = launcher.view.getHeight();
		long time = SystemClock.uptimeMillis();
		launcher.view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at[0] / 480 * width,
				(1 - at[1] / 800) * height, 0));
		for (int p = 0; p < points.length; p += 2) {
			inWorld(points[p], points[p + 1]);
			for (int step = 1; step <= 4; step++) {
				// Four even steps from the last point: going from x 480 to 0, x passes 360, 240,
				// 120 and 0.
				float x = at[0] + (points[p] - at[0]) * step / 4, y = at[1] + (points[p + 1] - at[1]) * step / 4;
				launcher.view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, x / 480 * width,
						(1 - y / 800) * height, 0));
				idle(0.05);
			}
			at[0] = points[p];
			at[1] = points[p + 1];
		}
		launcher.view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, at[0] / 480 * width,
				(1 - at[1] / 800) * height, 0));
	}

	/** A finger presses only points of the 480x800 world; a control out of reach fails the test. */
	static void inWorld(float x, float y) {
		if (x < 0 || x > 480 || y < 0 || y > 800) {
			throw new AssertionError("no finger reaches " + x + ", " + y);
		}
	}

	/** The middle of the actor in world coordinates. */
	public static float[] middle(Actor actor) {
		float[] at = {actor.l / 2, actor.m_2 / 2};
		for (Actor a = actor; a != null; a = a.b_4) {
			at[0] += a.j;
			at[1] += a.k;
		}
		return at;
	}

	/** Taps the middle of the visible actor with that name, then waits. */
	public void tap(String name, double seconds) {
		tap(find(name), seconds);
	}

	public void tap(Actor actor, double seconds) {
		float[] point = middle(actor);
		tap(point[0], point[1]);
		idle(seconds);
	}

	/** Makes the game's random source answer the given numbers first, each within its bound (a die
	 * face f is f - 1), then a seeded sequence, so that every run plays the same. */
	public static void script(int... values) {
		app.actors.Game.random = app.dice.Board.random = new java.util.Random(7) {
			int next;

			@Override
			public int nextInt(int bound) {
				// Scripted values are capped at bound - 1, so 9 with bound 6 gives 5. Only
				// nextInt(int) is scripted, and Game and Board share this one source.
				return next < values.length ? Math.min(values[next++], bound - 1) : super.nextInt(bound);
			}
		};
	}

	public void back(double seconds) {
		launcher.onBackPressed();
		idle(seconds);
	}

	public Object screen() {
		return launcher.game.getScreen();
	}

	public Stage screenStage() {
		try {
			// The screen needs a public field named stage, or the test fails.
			return (Stage) screen().getClass().getField("stage").get(screen());
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** The visible actor with the name on the screen's stage, else on the shared stage, or null. */
	public Actor find(String name) {
		Actor actor = find(screenStage().e, name);
		return actor != null ? actor : find(app.actors.Game.stage.e, name);
	}

	/** The last visible actor with the name under the group, or null. */
	public static Actor find(Group group, String name) {
		Actor found = null;
		for (Actor child : group.v) {
			if (!child.h_3) {
				continue;
			}
			if (name.equals(child.f_3)) {
				found = child;
			}
			// A later or deeper match replaces an earlier one. A child skipped above hides
			// everything beneath it too.
			if (child instanceof Group && find((Group) child, name) != null) {
				found = find((Group) child, name);
			}
		}
		return found;
	}
}
