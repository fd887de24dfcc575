/*
 * Sets the popup button's h_3 to true, then adds a new ButtonListener owned by this object to the
 * board's popup, so later choices reach the board through owner.board.
 */
package app.game.screen;

public class ButtonSetupAction implements Runnable {

    public final GameScreen board;
    public final com.badlogic.gdx.scenes.scene2d.ui.Image button;

    public ButtonSetupAction(GameScreen board, com.badlogic.gdx.scenes.scene2d.ui.Image button) {
        this.board = board;
        this.button = button;
    }

    @Override
    public void run() {
        button.h_3 = true;
                GameScreen.getPopup(board).a(new ButtonListener(this));
    }
    
}
