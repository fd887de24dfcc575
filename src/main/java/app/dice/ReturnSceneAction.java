/*
 * Hands Game.instance.a a fresh Board built on the old Board's own stage and viewport, reached
 * through the ButtonActionHandler chain.
 */
package app.dice;

import app.actors.Game;

public class ReturnSceneAction implements Runnable {
    public final ButtonActionHandler owner;

    public ReturnSceneAction(ButtonActionHandler button) {
        this.owner = button;
    }

    @Override
    public void run() {
        Game.instance.a(new Board(owner.parent.parent.game.stage, owner.parent.parent.game.viewport));
    }
}
