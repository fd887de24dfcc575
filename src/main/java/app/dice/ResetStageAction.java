package app.dice;

/**
 * Tears down the menu and restores input without changing screen.
 */
public  class ResetStageAction implements Runnable {
    public final ActionDispatch owner;

    public ResetStageAction(ActionDispatch listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        // Removal is skipped if the menu is already gone, so running twice is harmless.
        if (owner.listener.screen.menuGroup != null) {
            owner.listener.screen.menuGroup.x();
            // Detach the menu from its parent group
            c.b.a.g.a.b_2 menu = owner.listener.screen.menuGroup;
            c.b.a.g.a.e menuParent = menu.b_4;
            if (menuParent != null) {
                menuParent.a(menu, true);
            }
            owner.listener.screen.menuGroup = null;
        }
        owner.listener.screen.rootGroup.g_3 = c.b.a.g.a.i.childrenOnly;
        owner.listener.screen.busy = false;
    }
}
