/*
 * Runs after the "play" tap's menu slide. It detaches and nulls the menu, sets rootGroup's g_3 to
 * Touchable.childrenOnly, clears busy and copies the listener's slotIndex into Game.slotIndex. It
 * then fades stage.e out over 0.35 s, runs ShowNextAction and fades back in.
 */
package app.dice;

import app.actors.Game;
import lib.gdx.scene.actions.ActionHelper;

public class ResetDiceAction implements Runnable {
    public final ClickActionHandler owner;

    public ResetDiceAction(ClickActionHandler clickActionHandler) {
        this.owner = clickActionHandler;
    }

    @Override
    public void run() {
        if (owner.parent.screen.menuGroup != null) {
            owner.parent.screen.menuGroup.x();
            // Detach the menu from its parent group
            com.badlogic.gdx.scenes.scene2d.Actor menu = owner.parent.screen.menuGroup;
            com.badlogic.gdx.scenes.scene2d.Group menuParent = menu.b_4;
            if (menuParent != null) {
                menuParent.a(menu, true);
            }
            owner.parent.screen.menuGroup = null;
        }
        owner.parent.screen.rootGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.childrenOnly;
        owner.parent.screen.busy = false;
        // This is set before the fade starts, so Game.slotIndex already holds the value when
        // ShowNextAction runs.
        Game.slotIndex = owner.parent.slotIndex;
        owner.parent.screen.stage.e.a(ActionHelper.sequence(ActionHelper.fadeOut(0.35f), ActionHelper.run(new ShowNextAction(ResetDiceAction.this)),
                ActionHelper.fadeIn(0.35f)));
    }
}
