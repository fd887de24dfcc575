/*
 * Runs once the back button's fade-out ends: it clears the board's menuOpen flag, then hands
 * MainGame a new MenuScreen on the same stage and game.
 */
package app.screen;

import app.core.MainGame;
import app.dice.MenuScreen;

/**
 * 
 * @category back to menu 
 *
 */
public class BackToMenuTask implements Runnable {

    public final ButtonClickAction owner;

    public BackToMenuTask(ButtonClickAction owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.board.menuOpen = false;
        MainGame.instance.a(new MenuScreen(owner.owner.board.stage, owner.owner.board.game));
    }
}
