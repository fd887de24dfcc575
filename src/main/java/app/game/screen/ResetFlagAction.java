/*
 * Clears the board's dialog-open flag as the last step of the retry sequence, after RetryAction
 * has rebuilt the board and removed the popup.
 */
package app.game.screen;

public class ResetFlagAction implements Runnable {

    public final ButtonChoiceAction buttonChoice;

    public ResetFlagAction(ButtonChoiceAction buttonChoice) {
        this.buttonChoice = buttonChoice;
    }

    @Override
    public void run() {
        GameScreen.setDialogOpen(buttonChoice.buttonListener.owner.board, false);
    }
    
}
