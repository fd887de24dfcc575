/*
 * Switches GameApp to a new Board built from the current board's stage and game. Unlike
 * ReplayScreenTask, it leaves menuOpen unchanged.
 */
package app.screen;

public class RestartTask implements Runnable {
    
    public final ButtonActionTask owner;
    
    public RestartTask(ButtonActionTask owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        Board screen = owner.parent.board.screen;
        app.core.GameApp.instance.a(new Board(screen.stage, screen.game));
    }
    
}
