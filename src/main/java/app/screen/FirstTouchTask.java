/*
 * Runs when a selected tile's actions end. It calls computeMoves with the tile's row and column
 * and hides the pieces. Only then does it call addCandidates with the board's move targets, so the
 * targets are read after computeMoves has run.
 */
package app.screen;

public class FirstTouchTask implements Runnable {
    
    public final BoardScreen board;
    public final com.badlogic.gdx.scenes.scene2d.Actor tile;
    
    public FirstTouchTask(BoardScreen board, com.badlogic.gdx.scenes.scene2d.Actor tile) {
        this.board = board;
        this.tile = tile;
    }
    
    @Override
    public void run() {
        Tile2 tmp = (Tile2) tile;
        System.out.println(" first touch on " + tile);
        board.computeMoves(tmp.tileRow, tmp.tileCol);
        board.setPiecesVisible(false);
        BoardScreen.addCandidates(board, tmp, tmp.tileRow, tmp.tileCol, BoardScreen.getMoveTargets(board));
    }

}
