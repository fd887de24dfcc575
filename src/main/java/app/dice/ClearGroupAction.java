/*
 * Closes the exit dialog of the screen reached through the ResultMoveAction's listener. If the
 * dialog exists, it calls x on it, removes it from its b_4 parent and nulls the field. It then
 * sets rootGroup to childrenOnly and clears busy.
 */
package app.dice;

import com.badlogic.gdx.scenes.scene2d.Touchable;

public class ClearGroupAction implements Runnable {
    public final ResultMoveAction owner;
    public ClearGroupAction(ResultMoveAction action) {

        owner=action;
    }
    @Override
    public void run() {
        if (owner.listener.screen.exitDialog != null) {
            owner.listener.screen.exitDialog.x();

            if (owner.listener.screen.exitDialog.b_4 != null)
                owner.listener.screen.exitDialog.b_4.removeActor(owner.listener.screen.exitDialog, true);
            owner.listener.screen.exitDialog = null;

        }

        owner.listener.screen.rootGroup.g_3 = Touchable.childrenOnly;

        owner.listener.screen.busy = false;
    }
}
