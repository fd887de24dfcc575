/*
 * Switches GameApp to a MenuScreen built from the board screen's stage and game, reached through
 * owner.owner.owner.scene. It then clears that screen's backPressed flag.
 */
package app.screen;

import app.dice.MenuScreen;

public class ShowResultTask implements Runnable {
    
    public final ButtonTask owner;
    
    public ShowResultTask(ButtonTask owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        BoardScreen board = owner.owner.owner.scene;
        app.core.GameApp.instance.a(new MenuScreen(board.stage, board.game));
        owner.owner.owner.scene.backPressed = false;
    }
    
}
