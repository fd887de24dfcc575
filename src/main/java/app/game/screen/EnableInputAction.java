/*
 * Sets the given button's h_3 to true and adds a SelectListener owned by this object to the
 * board's exit dialog; that listener reaches both the board and the button through this object.
 */
package app.game.screen;

public class EnableInputAction implements Runnable {
    
    public final GameScreen board;
    public final com.badlogic.gdx.scenes.scene2d.ui.Image button;

    public EnableInputAction(GameScreen board, com.badlogic.gdx.scenes.scene2d.ui.Image button) {
        this.board = board;
        this.button = button;
    }

    @Override
    public void run() {
        button.h_3 = true;
                GameScreen.getExitDialog(board).a(new SelectListener(this));
    }
    
}
