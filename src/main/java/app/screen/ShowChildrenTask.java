/*
 * Sets h_3 on the tile and sets the overlay group to childrenOnly, the same group
 * ButtonTouchListener sets to disabled. It then asks the ad handler for an ad when one exists.
 */
package app.screen;

public class ShowChildrenTask implements Runnable {
    
    public final Board screen;
    public final com.badlogic.gdx.scenes.scene2d.ui.Image tile;
    
    public ShowChildrenTask(Board screen, com.badlogic.gdx.scenes.scene2d.ui.Image tile) {
        this.screen = screen;
        this.tile = tile;
    }
    
    @Override
    public void run() {
        tile.h_3 = true;
        screen.overlayGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.childrenOnly;
        if (app.core.GameApp.instance.adHandler != null) {
            app.core.GameApp.instance.adHandler.showAd();
        }
    }
    
}
