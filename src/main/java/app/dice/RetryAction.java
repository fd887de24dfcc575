/*
 * Restarts a match from the result dialog. It unpauses the current board, enables its dice
 * animation and piece group, and calls startDiceAnimation. It then sets a fresh MatchScreen with
 * the same stage and assets. The old dialog group is detached and nulled only after that switch.
 */
package app.dice;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import app.actors.Game;

public class RetryAction implements Runnable{
   public final ButtonClickAction owner;

  public RetryAction( ButtonClickAction action) {
       owner = action;
    }

    @Override
    public void run() {

        owner.owner.board.paused = false;
        owner.owner.board.diceAnimation.g_3 = Touchable.enabled;
        owner.owner.board.pieceGroup.g_3 = Touchable.enabled;
        owner.owner.board.startDiceAnimation();
        Game.instance.setScreen(new MatchScreen(owner.owner.board.stage, owner.owner.board.assets));


        if (owner.owner.board.dialogGroup != null) {
            owner.owner.board.dialogGroup.x();
            if (owner.owner.board.dialogGroup.b_4 != null)
                owner.owner.board.dialogGroup.b_4.removeActor(owner.owner.board.dialogGroup, true);
            owner.owner.board.dialogGroup = null;

        }
    }
}
