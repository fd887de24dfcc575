/*
 * Runs after the popup has slid out: detaches popupGroup from the stage, drops the screen's
 * reference to it, and lets the root group's children take touches again.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.Touchable;

public class ClearPanelTask implements Runnable {
    public final SoundToggleTask parent;

    @Override
    public void run() {
        // Removal must come before the field is nulled, since the group is reached through it.
        parent.owner.game.popupGroup.remove();  // remove popup
        PuzzleScreen screen = parent.owner.game;
        screen.popupGroup = null;
        screen.rootGroup.setTouchable(Touchable.childrenOnly);
        screen.popupOpen = false;
    }

    public ClearPanelTask(SoundToggleTask parent) {
        this.parent = parent;
    }
}
