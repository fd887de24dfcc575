/*
 * Runs when the press action on a Board's end-screen button reaches its last step. It sets
 * endGroup back to Touchable.enabled, then maps "retry", "home" and "rate" to RetryRunnable,
 * HomeRunnable and RateRunnable. The chosen runnable is queued on stage.e between two 0.2 parts.
 * Any other f_3 returns with nothing queued.
 */
package app.dice;

import app.actors.Game;

public class MenuActionRunnable implements Runnable {

    public final MenuTouchListener menu;
    public final com.badlogic.gdx.scenes.scene2d.Actor actor;

    public MenuActionRunnable(MenuTouchListener menuTouchListener, com.badlogic.gdx.scenes.scene2d.Actor actor) {
        this.menu = menuTouchListener;
        this.actor = actor;
    }

    @Override
    public void run() {
        com.badlogic.gdx.scenes.scene2d.Stage stage;
        com.badlogic.gdx.scenes.scene2d.actions.AlphaAction runnable;
        Runnable runnable2;
        // Re-enables the input that MenuTouchListener disabled; it comes before the name check, so
        // it happens even for unmatched names.
        if (this.menu.screen.endGroup != null) {
            this.menu.screen.endGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.enabled;
        }
        if (this.actor.f_3.equals("retry")) {
            stage = this.menu.screen.stage;
            runnable = b.a.d.a.v.d(0.2f);
            runnable2 = new RetryRunnable(this);
        } else if (this.actor.f_3.equals("home")) {
            stage = this.menu.screen.stage;
            runnable = b.a.d.a.v.d(0.2f);
            runnable2 = new HomeRunnable(this);
        } else if (this.actor.f_3.equals("rate")) {
            // Without an ad handler, "rate" still queues RateRunnable, and only the URL step is
            // skipped.
            if (Game.instance.adHandler != null) {
                com.badlogic.gdx.Net net = b.a.d.a.v.n_2;
                String h = Game.instance.adHandler.getRateUrl();
                ((com.badlogic.gdx.backends.android.AndroidNet) net).a(h);

            }
            stage = this.menu.screen.stage;
            runnable = b.a.d.a.v.d(0.2f);
            runnable2 = new RateRunnable(this);
        } else {
            return;
        }
        // The three branches share this queue and differ only in the runnable.
        stage.e.a(b.a.d.a.v.b(runnable, b.a.d.a.v.a(runnable2), b.a.d.a.v.c(0.2f)));
    }
}
