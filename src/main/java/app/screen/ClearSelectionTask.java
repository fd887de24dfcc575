/*
 * Runs after the exit dialog has slid away following "no". It detaches the dialog from its parent
 * and clears exitDialog, then resets backPressed to false; that reset happens even when no dialog
 * remains.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class ClearSelectionTask implements Runnable {
    public final ButtonTask owner;

    public ClearSelectionTask(ButtonTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.owner.owner.owner.scene.exitDialog != null) {
            this.owner.owner.owner.scene.exitDialog.x();
            Actor dialog = this.owner.owner.owner.scene.exitDialog;
            Group parent = dialog.parent;
            if (parent != null) {
                parent.removeActor(dialog, true);
            }
            this.owner.owner.owner.scene.exitDialog = null;
        }
        this.owner.owner.owner.scene.backPressed = false;
    }
}
