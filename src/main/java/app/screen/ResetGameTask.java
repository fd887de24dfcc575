/*
 * Restarts play after the reset button's fade-out: it clears menuOpen and hands MainGame a new
 * Board on the same stage and game.
 */
package app.screen;

import app.core.MainGame;

/**
 * 
 * @category reset game
 */
public class ResetGameTask implements Runnable {

    public final ButtonClickAction owner;

    public ResetGameTask(ButtonClickAction owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.board.menuOpen = false;
        MainGame.instance
                .a(new Board(owner.owner.board.stage, owner.owner.board.game));
    }
}
