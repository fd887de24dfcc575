/*
 * Passes a new MatchScreen, built from the stage and assets reached through the
 * ButtonActionRunnable's owner.controller.game, to Game.instance.a.
 */
package app.dice;

import app.actors.Game;

public class RestartRunnable implements Runnable {
    public final ButtonActionRunnable screen;

    public RestartRunnable(ButtonActionRunnable buttonAction) {
        this.screen = buttonAction;
    }

    @Override
    public void run() {
        Game.instance.a(new MatchScreen(this.screen.owner.controller.game.stage, this.screen.owner.controller.game.assets));
    }
}
