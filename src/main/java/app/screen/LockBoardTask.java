/*
 * Runs as an end-of-round step: it sets the image's h_3 to true and attaches a
 * GridTouchDownListener to the screen's overlayGroup; screen and scene point to the same
 * BoardScreen.
 */
package app.screen;

public class LockBoardTask implements Runnable {
    public final com.badlogic.gdx.scenes.scene2d.ui.Image actor;
    public final BoardScreen screen;
    /** The screen, under the name the round's end tasks walk. */
    public final BoardScreen scene;

    public LockBoardTask(BoardScreen screen, com.badlogic.gdx.scenes.scene2d.ui.Image cell) {
        this.screen = this.scene = screen;
        this.actor = cell;
    }

    @Override
    public void run() {
        actor.h_3 = true;
        screen.overlayGroup.a(new GridTouchDownListener(this));
    }
}
