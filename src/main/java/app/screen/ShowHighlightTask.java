/*
 * Sets h_3 on the tile and attaches a TileTouchListener to the menu group. The listener keeps this
 * task to reach the screen. Each run adds one more listener.
 */
package app.screen;

public class ShowHighlightTask implements Runnable {
    
    public final Board screen;
    public final com.badlogic.gdx.scenes.scene2d.ui.Image tile;
    
    public ShowHighlightTask(Board screen, com.badlogic.gdx.scenes.scene2d.ui.Image tile) {
        this.screen = screen;
        this.tile = tile;
    }
    
    @Override
    public void run() {
        tile.h_3 = true;
        screen.menuGroup.a(new TileTouchListener(this));
    }
    
}
