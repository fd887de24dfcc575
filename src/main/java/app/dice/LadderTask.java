/*
 * Runs once a move lands on a ladder: it moves the owning step's cell to the board's ladder exit
 * and highlights that piece.
 */
package app.dice;

public class LadderTask implements Runnable {
    public final MoveStep owner;

    @Override
    public void run() {
        MoveStep step = this.owner;
        step.cell.squareIndex = step.board.ladderExit;
        System.out.println(" ladder found calling more than one");
        MoveStep step1 = this.owner;
        step1.board.highlightLonePiece(step1.cell);
        MatchScreen stage = this.owner.board;
        // Passes true unless the dice show 6; a roll of 6 gives false.
        stage.nextTurn(stage.diceValue != 6);
    }

    public LadderTask(MoveStep moveStep) {
        this.owner = moveStep;
    }
}
