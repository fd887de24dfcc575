/*
 * Runs midway through ButtonTask's reset fade and replaces the current screen with a new
 * BoardScreen on the same stage and game.
 */
package app.screen;

import app.actors.Game;

public class ResetTask implements Runnable {

    public final ButtonTask owner;

    public ResetTask(ButtonTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Game.instance.setScreen(
                new BoardScreen(owner.owner.owner.scene.stage, owner.owner.owner.scene.game));
    }
}
