/*
 * Marks the board screen's menu as closed and switches GameApp to a new MenuScreen built from the
 * board's stage and game.
 */
package app.screen;

import app.dice.MenuScreen;

public class ReplayLevelTask implements Runnable {
    
    public final ButtonClickTask owner;
    
    public ReplayLevelTask(ButtonClickTask owner) {
        this.owner = owner;
    }
   
    @Override
    public void run() {
        Board screen = owner.parent.screen;
        screen.menuOpen = false;
        app.core.GameApp.instance.a(new MenuScreen(screen.stage, screen.game));
    }    
}
