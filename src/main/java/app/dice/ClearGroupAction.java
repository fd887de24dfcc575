package app.dice;

import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * Removes the popup and lets taps reach the overlay's root children again.
 */
public class ClearGroupAction implements Runnable {
    public final ResultMoveAction owner;
    public ClearGroupAction(ResultMoveAction action) {

        owner=action;
    }
    @Override
    public void run() {
        // The popup may already be gone, so it is detached only when present.
        if (owner.owner.overlay.popupGroup != null) {
            owner.owner.overlay.popupGroup.x();

            if (owner.owner.overlay.popupGroup.b_4 != null)
                owner.owner.overlay.popupGroup.b_4.removeActor(owner.owner.overlay.popupGroup, true);
            owner.owner.overlay.popupGroup = null;

        }

        // busy is cleared only after input is restored.
        owner.owner.overlay.rootGroup.g_3 = Touchable.childrenOnly;

        owner.owner.overlay.busy = false;
    }
}
