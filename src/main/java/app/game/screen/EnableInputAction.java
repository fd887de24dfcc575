package app.game.screen;

public class EnableInputAction implements Runnable {
    
    public final GameScreen board;
    public final c.b.a.g.a.b.c_2 button;

    public EnableInputAction(GameScreen board, c.b.a.g.a.b.c_2 button) {
        this.board = board;
        this.button = button;
    }

    @Override
    public void run() {
        // The button is shown and a listener is attached. Every run adds one more listener, so
        // this runs once per dialog.
        button.h_3 = true;
                GameScreen.getExitDialog(board).a(new SelectListener(this));
    }
    
}
