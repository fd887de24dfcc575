/*
 * Starts the turn of the player at screen.currentTurn, after moving the shared dice animation to
 * the animation actor's j and k.
 */
package app.dice;

import com.badlogic.gdx.scenes.scene2d.Touchable;

public class BoardTurnTask implements Runnable {
    public final MatchScreen screen;


    public BoardTurnTask(MatchScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {


        screen.animationActor.h_3 = true;
        MatchScreen.diceAnimation.h_3 = true;
        MatchScreen.diceAnimation.drawX = screen.animationActor.j;
        MatchScreen.diceAnimation.drawY = screen.animationActor.k;


        // For a system player, both g_3 fields get Touchable.disabled, the dice are reset for that
        // player's label, and the dice animation starts without waiting for input.
        if (!screen.isUserPiece(screen.currentTurn)) {
            Touchable disabled = screen.animationActor.g_3 = Touchable.disabled;
            screen.pieceGroup.g_3 = disabled;
            screen.resetDiceThen(screen.pieceLabels[screen.currentTurn]);
            System.out.println("system " + screen.currentTurn + " turn ");
            screen.startDiceAnimation();

        } else if (screen.isUserPiece(screen.currentTurn)) {
            System.out.println(" user " + screen.currentTurn + " turn ");
            screen.resetDiceThen(screen.pieceLabels[screen.currentTurn]);
            Touchable enabled = screen.animationActor.g_3 = Touchable.enabled;
            screen.pieceGroup.g_3 = enabled;
        }
    }
}
