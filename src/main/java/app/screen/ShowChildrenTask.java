package app.screen;

/**
 * Marks the tile, lets the overlay's children take touches again, and shows an ad when a handler
 * exists.
 */
public class ShowChildrenTask implements Runnable {
    
    public final GameScreen screen;
    public final c.b.a.g.a.b.c_2 tile;
    
    public ShowChildrenTask(GameScreen screen, c.b.a.g.a.b.c_2 tile) {
        this.screen = screen;
        this.tile = tile;
    }
    
    @Override
    public void run() {
        tile.h_3 = true;
        // Re-enables the children after ButtonTouchListener disabled the overlay.
        screen.overlayGroup.g_3 = c.b.a.g.a.i.childrenOnly;
        if (app.core.GameApp.dice.adHandler != null) {
            app.core.GameApp.dice.adHandler.showAd();
        }
    }
    
}
