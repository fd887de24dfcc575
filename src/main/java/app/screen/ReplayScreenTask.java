/*
 * Marks the menu as closed and switches GameApp to a new Board built on the same stage and game,
 * so the board starts over.
 */
package app.screen;

public class ReplayScreenTask implements Runnable {
    
    public final ButtonClickTask owner;
    
    public ReplayScreenTask(ButtonClickTask owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        Board screen = owner.parent.screen;
        screen.menuOpen = false;
        app.core.GameApp.instance.a(new Board(screen.stage, screen.game));
    }
}
