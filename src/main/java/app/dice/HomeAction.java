/*
 * Leaves a match for the menu. It clears the board's pieces, detaches and nulls the dialog group,
 * and sets a new MenuScreen on the same stage and assets. Only then does it unpause the old board
 * and enable its dice animation and piece group.
 */
package app.dice;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import app.actors.Game;

public class HomeAction implements Runnable {

    public final ButtonClickAction owner;

    public HomeAction(ButtonClickAction action) {
        owner = action;
    }

    @Override
    public void run() {

        owner.owner.board.clearPieces();


        if (owner.owner.board.dialogGroup != null) {
            owner.owner.board.dialogGroup.x();
            if (owner.owner.board.dialogGroup.b_4 != null)
                owner.owner.board.dialogGroup.b_4.removeActor(owner.owner.board.dialogGroup, true);
            owner.owner.board.dialogGroup = null;

        }
        Game.instance.setScreen(new MenuScreen(owner.owner.board.stage, owner.owner.board.assets));

        owner.owner.board.paused = false;
        owner.owner.board.diceAnimation.g_3 = Touchable.enabled;
        owner.owner.board.pieceGroup.g_3 = Touchable.enabled;


    }
}
