/*
 * Final step of the exit dialog's "no" sequence. It calls x() on the dialog, detaches the dialog
 * from its parent through b_4, drops the board's reference with setExitDialog(null), and then
 * clears the board's dialog-open flag.
 */
package app.game.screen;

public class ClearSelectionAction implements Runnable {

    public final MenuChoiceAction menuChoice;

    public ClearSelectionAction(MenuChoiceAction menuChoice) {
        this.menuChoice = menuChoice;
    }

    @Override
    public void run() {
        // The removal is skipped when the dialog is already null, but the dialog-open flag below
        // is cleared either way.
        if (GameScreen.getExitDialog(menuChoice.selectListener.owner.board) != null) {
            GameScreen.getExitDialog(menuChoice.selectListener.owner.board).x();

            com.badlogic.gdx.scenes.scene2d.Actor actor = GameScreen.getExitDialog(menuChoice.selectListener.owner.board);
            com.badlogic.gdx.scenes.scene2d.Group parent = actor.b_4;
            if (parent != null) {
                parent.a(actor, true);
            }
            // Dropping the reference makes later null checks of getExitDialog, as in
            // MenuChoiceAction, treat the dialog as gone.
            GameScreen.setExitDialog(menuChoice.selectListener.owner.board, null);

        }

        // finally mark the dialog as closed
        GameScreen.setDialogOpen(menuChoice.selectListener.owner.board, false);        
        
    }
    
}
