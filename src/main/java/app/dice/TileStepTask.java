/*
 * Moves a token one square on: squareIndex is incremented before the board's placePiece is called
 * with the token.
 */
package app.dice;

public class TileStepTask implements Runnable {
    public final MatchScreen board;

    public final PlayerToken tile;

    public TileStepTask(MatchScreen board, PlayerToken tile) {
        this.board = board;
        this.tile = tile;
    }

    @Override
    public void run() {
        tile.squareIndex++;
        board.placePiece(tile);
    }
}
