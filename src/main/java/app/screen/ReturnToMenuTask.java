/*
 * Switches GameApp to a new MenuScreen with the board screen's stage and game. It clears menuOpen
 * only after the switch, on the old screen reached through the owner chain.
 */
package app.screen;

import app.dice.MenuScreen;

public class ReturnToMenuTask implements Runnable {
    
    public final ButtonActionTask owner;
    
    public ReturnToMenuTask(ButtonActionTask owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        Board screen = owner.parent.board.screen;
        app.core.GameApp.instance.a(new MenuScreen(screen.stage, screen.game));
        owner.parent.board.screen.menuOpen = false;
    }
    
}
