/*
 * Runs in the retry sequence. It calls setupBoard on the board and then, when a popup is present,
 * calls x() on it, detaches it from its parent through b_4, and clears the board's popup field.
 */
package app.game.screen;

public class RetryAction implements Runnable {
    
    public final ButtonChoiceAction buttonChoice;

    public RetryAction(ButtonChoiceAction buttonChoice) {
        this.buttonChoice = buttonChoice;
    }

    @Override
    public void run() {
        
        buttonChoice.buttonListener.owner.board.setupBoard();

        // remove the popup
        if (GameScreen.getPopup(buttonChoice.buttonListener.owner.board) != null) {
            GameScreen.getPopup(buttonChoice.buttonListener.owner.board).x();

            com.badlogic.gdx.scenes.scene2d.Actor actor = GameScreen.getPopup(buttonChoice.buttonListener.owner.board);
            com.badlogic.gdx.scenes.scene2d.Group parent = actor.b_4;
            if (parent != null) {
                parent.a(actor, true);
            }
            buttonChoice.buttonListener.owner.board.popup = null;
        }        
    }
}
