/*
 * Same close-down as the "no" path, run for the "start" answer: removes the help group, nulls its
 * reference, and restores childrenOnly touch on the root and tile groups.
 */
package app.game;

public class HideBoardStart implements Runnable {
    public final PromptHandler screen;

    public HideBoardStart(PromptHandler screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // With the group already gone, a second run skips straight to restoring touch.
        if (this.screen.board.model.helpGroup != null) {
            this.screen.board.model.helpGroup.x();
            // detach the group from its parent
            com.badlogic.gdx.scenes.scene2d.Group parent = this.screen.board.model.helpGroup.b_4;
            if (parent != null) {
                parent.a(this.screen.board.model.helpGroup, true);
            }
            this.screen.board.model.helpGroup = null;
        }
        this.screen.board.model.rootGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.childrenOnly;
        this.screen.board.model.tileGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.childrenOnly;
        this.screen.board.model.popupOpen = false;
    }
}
