/*
 * Does the same menu teardown as ExitStageAction, reached through owner.listener.screen, but stays
 * on the current screen. menuGroup is detached and nulled, rootGroup's g_3 becomes
 * Touchable.childrenOnly and busy is cleared.
 */
package app.dice;

public  class ResetStageAction implements Runnable {
    public final ActionDispatch owner;

    public ResetStageAction(ActionDispatch listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        if (owner.listener.screen.menuGroup != null) {
            owner.listener.screen.menuGroup.x();
            // Detach the menu from its parent group
            com.badlogic.gdx.scenes.scene2d.Actor menu = owner.listener.screen.menuGroup;
            com.badlogic.gdx.scenes.scene2d.Group menuParent = menu.b_4;
            if (menuParent != null) {
                menuParent.a(menu, true);
            }
            owner.listener.screen.menuGroup = null;
        }
        owner.listener.screen.rootGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.childrenOnly;
        owner.listener.screen.busy = false;
    }
}
