/*
 * Runs when the press sequence on an end-of-game popup item ends, and branches on the pressed
 * actor's f_3 value. "home", "rate" and "retry" each call resetLabels on the board and then hand a
 * follow-up Runnable to the stage's e field, placed between steps built with 0.25: GoHomeAction,
 * RateAction, or RetryAction followed by ResetFlagAction. The follow-up actions reach the board
 * through buttonListener.owner.board, so this object must keep its listener.
 */
package app.game.screen;

import app.actors.Game;

public class ButtonChoiceAction implements Runnable {

    public final ButtonListener buttonListener;
    public final com.badlogic.gdx.scenes.scene2d.Actor button;

    public ButtonChoiceAction(ButtonListener buttonListener, com.badlogic.gdx.scenes.scene2d.Actor button) {
        this.buttonListener = buttonListener;
        this.button = button;
    }

    @Override
    public void run() {

        // This test is a plain if, not part of the else-if chain below, but equals on one literal
        // can match only one value, so at most one branch runs.
        if ("home".equals(button.f_3)) {

            buttonListener.owner.board.resetLabels();
            GameScreen.getStage(buttonListener.owner.board).e.a(b.a.d.a.v.b(
                    b.a.d.a.v.d(0.25f),
                    b.a.d.a.v.a(new GoHomeAction(this)),
                    b.a.d.a.v.c(0.25f)));            

        }

        if ("rate".equals(button.f_3)) {

            buttonListener.owner.board.resetLabels();
            // open the store page for rating
            if (Game.instance.adHandler != null) {
                ((com.badlogic.gdx.backends.android.AndroidNet) b.a.d.a.v.n_2).a(Game.instance.adHandler.getStoreUrl());
            }
            // The stage sequence is queued whether or not there is an ad handler to give a store
            // URL, so the menu is built either way.
            GameScreen.getStage(buttonListener.owner.board).e.a(b.a.d.a.v.b(
                    b.a.d.a.v.d(0.25f),
                    b.a.d.a.v.a(new RateAction(this)),
                    b.a.d.a.v.c(0.25f)));            

        }
        else if ("retry".equals(button.f_3)) {
            
            buttonListener.owner.board.resetLabels();
            // Only retry appends ResetFlagAction after the last step, so the dialog-open flag is
            // cleared after the board has been rebuilt and the popup removed.
            GameScreen.getStage(buttonListener.owner.board).e.a(b.a.d.a.v.a(
                    b.a.d.a.v.d(0.25f),
                    b.a.d.a.v.a(new RetryAction(this)),
                    b.a.d.a.v.c(0.25f),
                    b.a.d.a.v.a(new ResetFlagAction(this))));
            

        }

    }
}
