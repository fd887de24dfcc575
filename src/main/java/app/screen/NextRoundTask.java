/*
 * Starts a new round on the same BoardScreen. It sets Touchable.childrenOnly on the root and board
 * groups, resets state, picks the starting side, rebuilds the HUD and board, clears backPressed
 * and removes the result overlay.
 */
package app.screen;

import app.actors.Game;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class NextRoundTask implements Runnable {
    public final HomeRefreshClickAction owner;

    public NextRoundTask(HomeRefreshClickAction owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Touchable childrenOnly = owner.owner.owner.scene.rootGroup.g_3 = Touchable.childrenOnly;
        owner.owner.owner.scene.boardGroup.g_3 = childrenOnly;
        owner.owner.owner.scene.resetState();
        // nextInt(2) yields 0 or 1, the two turn values that TurnChangeTask branches on.
        BoardScreen.turn = Game.random.nextInt(2);
        owner.owner.owner.scene.createHud();
        owner.owner.owner.scene.createBoard();
        owner.owner.owner.scene.backPressed = false;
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
