/*
 * Runs after StartRoundAction's spawning steps and starts play by calling takeTurn(false) and then
 * startTimer on the board.
 */
package app.game.screen;

public class HideBoardAction implements Runnable {

    public final StartRoundAction board;
    
    public HideBoardAction(StartRoundAction board) {
        this.board = board;
    }

    @Override
    public void run() {

            board.board.takeTurn(false);
            board.board.startTimer();
        
    }
    
}
