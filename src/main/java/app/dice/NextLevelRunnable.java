package app.dice;

import app.actors.Game;

/**
 * Returns to the menu and clears the back-pressed flag so the next back press is handled.
 */
public class NextLevelRunnable implements Runnable {

    public final ButtonActionRunnable screen;

    public NextLevelRunnable(ButtonActionRunnable buttonAction) {
        this.screen = buttonAction;
    }

    @Override
    public void run() {
        Game.instance.a(new MenuScreen(this.screen.owner.listener.screen.stage, this.screen.owner.listener.screen.assets));
        this.screen.owner.listener.screen.backPressed = false;
    }
}
