/*
 * Tears down the menu reached through owner.listener.screen, then switches to a new BoardScreen on
 * the same stage and viewport through Game.instance.a. Before switching it clears busy, detaches
 * and nulls menuGroup, and sets rootGroup's g_3 to Touchable.enabled, where ResetStageAction and
 * ResetDiceAction use childrenOnly.
 */
package app.dice;

import app.screen.BoardScreen;
import app.actors.Game;

public  class ExitStageAction implements Runnable {
    public final ActionDispatch owner;

    public ExitStageAction(ActionDispatch listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        owner.listener.screen.busy = false;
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
        owner.listener.screen.rootGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.enabled;
        Game.instance.a(new BoardScreen(owner.listener.screen.stage, owner.listener.screen.viewport));
    }
}
