/*
 * Last step of a tile press: it passes the pressed tile to highlightPiece on the board, reached
 * through the listener, its SpawnTileAction and that action's StartRoundAction.
 */
package app.game.screen;

public class TileMoveAction implements Runnable {

    public final TileListener listener;

    public TileMoveAction(TileListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.spawnAction.board.board.highlightPiece(listener.tile);
    }
}
