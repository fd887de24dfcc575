/*
 * Passes a new MenuScreen, built from the game's stage and assets, to Game.instance.a, then clears
 * backPressed. The game is reached through owner.controller on the ButtonActionRunnable.
 */
package app.dice;

import app.actors.Game;

public class NextLevelRunnable implements Runnable {

    public final ButtonActionRunnable screen;

    public NextLevelRunnable(ButtonActionRunnable buttonAction) {
        this.screen = buttonAction;
    }

    @Override
    public void run() {
        Game.instance.a(new MenuScreen(this.screen.owner.controller.game.stage, this.screen.owner.controller.game.assets));
        this.screen.owner.controller.game.backPressed = false;
    }
}
