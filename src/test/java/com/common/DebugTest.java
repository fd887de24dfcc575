package com.common;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.badlogic.gdx.scenes.scene2d.*;
import com.badlogic.gdx.scenes.scene2d.ui.*;
import app.actors.Game;

@RunWith(RobolectricTestRunner.class)
public class DebugTest {
	static void dump(Actor a, String ind, float ox, float oy) {
		String extra = a instanceof Label ? " text=" + ((Label) a).C : "";
		if (a instanceof Image && ((Image) a).drawable != null) extra += " tex=" + ((Image) a).drawable.region.a.file;
		System.out.println(ind + a.getClass().getSimpleName() + " name=" + a.f_3 + " at " + (ox + a.j) + "," + (oy + a.k) + " size " + a.l + "x" + a.m_2 + " vis=" + a.h_3 + " t=" + a.g_3 + extra);
		if (a instanceof Group) for (Actor c : ((Group) a).v) dump(c, ind + "  ", ox + a.j, oy + a.k);
	}
	static AndroidLauncher l;
	static void idle(double s) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (s * 1000))); }
	static void tapWorld(float wx, float wy) {
		int w = l.view.getWidth() == 0 ? l.getResources().getDisplayMetrics().widthPixels : l.view.getWidth();
		int h = l.view.getHeight() == 0 ? l.getResources().getDisplayMetrics().heightPixels : l.view.getHeight();
		float sx = wx / 480f * w, sy = (1 - wy / 800f) * h;
		long t = SystemClock.uptimeMillis();
		l.view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, sx, sy, 0));
		idle(0.05);
		l.view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, sx, sy, 0));
	}
	static void tapActor(Actor a) { float x = a.l/2, y = a.m_2/2; for (Actor q = a; q != null; q = q.b_4) { x += q.j; y += q.k; } tapWorld(x, y); }
	static void dumpAll() {
		System.out.println("SCREEN " + l.game.getScreen().getClass().getName() + " turn=" + app.dice.Board.currentTurn + " roll=" + app.dice.Board.diceRoll);
		if (app.dice.Board.players != null) for (app.dice.Row r : app.dice.Board.players) if (r != null) for (app.dice.Tile t : r.tiles) System.out.println("  tile " + t + " onBoard=" + t.onBoard + " cell=" + t.rowIndex + "," + t.columnIndex + " actor@" + t.actor.j + "," + t.actor.k + " t=" + t.actor.g_3);
		dump(Game.stage.e, "bg ", 0, 0);
		try { Object s = l.game.getScreen().getClass().getField("stage").get(l.game.getScreen()); dump(((Stage) s).e, "sc ", 0, 0);} catch (Exception e) { System.out.println(e); }
	}
	@Test
	public void run() throws Exception {
		l = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		idle(5);
		System.out.println("view " + l.view.getWidth() + "x" + l.view.getHeight());
		dumpAll();
		String script = System.getProperty("dbg", "");
		for (String step : script.split(";")) {
			if (step.isEmpty()) continue;
			String[] p = step.split(",");
			if (p[0].equals("tap")) { tapWorld(Float.parseFloat(p[1]), Float.parseFloat(p[2])); idle(Double.parseDouble(p[3])); }
			else if (p[0].equals("back")) { l.onBackPressed(); idle(Double.parseDouble(p[1])); }
			else if (p[0].equals("dump")) dumpAll();
			else if (p[0].equals("name")) { Actor a = Run.find(((Stage) l.game.getScreen().getClass().getField("stage").get(l.game.getScreen())).e, p[1]); float x = a.l/2, y = a.m_2/2; for (Actor q = a; q != null; q = q.b_4) { x += q.j; y += q.k; } tapWorld(x, y); idle(Double.parseDouble(p[2])); }
			else if (p[0].equals("dice")) { tapActor(app.dice.Board.diceActors[app.dice.Board.currentTurn]); idle(Double.parseDouble(p[1])); }
			else if (p[0].equals("tok")) { tapActor(app.dice.Board.players[app.dice.Board.currentTurn].tiles[Integer.parseInt(p[1])].actor); idle(Double.parseDouble(p[2])); }
			else if (p[0].equals("seed")) { Game.random.setSeed(Long.parseLong(p[1])); }
		}
	}
}
