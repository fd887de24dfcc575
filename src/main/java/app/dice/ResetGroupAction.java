/*
 * Removes a MenuScreen's menuGroup if present: it calls x and then p, detaches the group from its
 * b_4 parent and nulls the field. It then sets rootGroup to childrenOnly and clears busy, so
 * rootGroup must not be null.
 */
package app.dice;

import com.badlogic.gdx.scenes.scene2d.Touchable;

public class ResetGroupAction implements Runnable {
   public final MenuScreen owner;

    public ResetGroupAction(MenuScreen screen) {
        owner = screen;
    }

    @Override
    public void run() {

        if (owner.menuGroup != null) {
            owner.menuGroup.x();
            owner.menuGroup.p();
            if (owner.menuGroup.b_4 != null)
                owner.menuGroup.b_4.removeActor(owner.menuGroup, true);
            owner.menuGroup = null;

        }
        owner.rootGroup.g_3 = Touchable.childrenOnly;
        owner.busy = false;
    }
}
