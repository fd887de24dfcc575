/*
 * Increments the board's tick, formats it as two zero-padded parts separated by a colon, and
 * passes the text to the shared timerLabel.
 */
package app.game.screen;

public class UpdateTimerAction implements Runnable {

    public final GameScreen board;
    
    public UpdateTimerAction(GameScreen board) {
        this.board = board;
    }

    @Override
    public void run() {
            board.tick++;
            // For example, tick 75 gives 75/60 = 1 and 75%60 = 15, shown as 01:15; a first part of
            // 100 or more is shown with all its digits.
            GameScreen.timerLabel.a((CharSequence) ("" + ((GameScreen.getTick(board)) / 60 < 10 ? "0" : "") + ((GameScreen.getTick(board)) / 60)
                    + ":" + ((GameScreen.getTick(board)) % 60 < 10 ? "0" : "") + ((GameScreen.getTick(board)) % 60)));
        
    }
    
}
