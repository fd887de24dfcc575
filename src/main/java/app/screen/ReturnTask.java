/*
 * Leaves the match for a new MenuScreen on the same stage and game. It then restores
 * Touchable.childrenOnly on the old screen's root and board groups, clears backPressed, resets
 * state and removes the result overlay.
 */
package app.screen;

import app.actors.Game;
import app.dice.MenuScreen;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class ReturnTask implements Runnable {
    public final HomeRefreshClickAction owner;

    public ReturnTask(HomeRefreshClickAction owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Game.instance.setScreen(
                new MenuScreen(owner.owner.owner.scene.stage, owner.owner.owner.scene.game));
        // These steps reach the old BoardScreen through the owner chain, so they still act on it
        // after the screen switch.
        Touchable childrenOnly = owner.owner.owner.scene.rootGroup.g_3 = Touchable.childrenOnly;
        owner.owner.owner.scene.boardGroup.g_3 = childrenOnly;
        owner.owner.owner.scene.backPressed = false;
        owner.owner.owner.scene.resetState();
        if (owner.owner.owner.scene.overlayGroup != null) {
            owner.owner.owner.scene.overlayGroup.x();
            Actor overlay = owner.owner.owner.scene.overlayGroup;
            Group parent = overlay.parent;
            if (parent != null) {
                parent.removeActor(overlay, true);
            }

            owner.owner.owner.scene.overlayGroup = null;
        }
    }

}
