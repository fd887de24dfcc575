/*
 * Adds one board cell per run, using pieceCountA as the row and pieceCountB as the column, then
 * advances that cursor in row-major order. StartRoundAction shares one board among all its runs,
 * so after rows*columns runs every cell has a touchable Tile. Each Tile is in the board group,
 * registered in the free-piece list and has a TileListener.
 */
package app.game.screen;

import app.actors.Game;

public class SpawnTileAction implements Runnable {

    public final StartRoundAction board;

    public SpawnTileAction(StartRoundAction board) {
        this.board = board;
    }

    @Override
    public void run() {
        
            // The parity of row plus column picks the image, giving a checkerboard: (0,0) has sum
            // 0 and gets "trans", while (0,1) and (1,0) have sum 1 and get "transparent".
            String currentId = ((board.board.pieceCountA + board.board.pieceCountB) % 2 == 0) ? "trans" : "transparent";
            com.badlogic.gdx.graphics.Texture region = b.a.d.a.v.b(
                            Game.imageDir + currentId + ".png", GameScreen.getGame(board.board));

            com.badlogic.gdx.scenes.scene2d.Group worldLayer = GameScreen.getBoardGroup(board.board);
            int row = board.board.pieceCountA;
            int column = board.board.pieceCountB;
            // value is copied from the grid at spawn time, and MarkTileAction later writes the
            // grid but never the Tile's value.
            int value = GameScreen.board[row][column];
            // Columns step right and rows step down from startX and startY, with one gap before
            // each cell; for example, column 2 sits at startX + 2*cellWidth + 3*gapX.
            float x = GameScreen.startX + column * GameScreen.cellWidth + (column + 1) * GameScreen.gapX;                    // position
            float y = GameScreen.startY - row * GameScreen.cellHeight - (row + 1) * GameScreen.gapY;
            float width = GameScreen.cellWidth;                    // image size
            float height = GameScreen.cellHeight;

            com.badlogic.gdx.scenes.scene2d.Group spriteLayer = worldLayer; com.badlogic.gdx.scenes.scene2d.Actor added = new Tile(region, spriteLayer, row, column, value, x, y, width, height, 0f, true, com.badlogic.gdx.scenes.scene2d.Touchable.enabled);
            
            // CheckWinAction counts this free list to detect a draw, and MarkTileAction removes
            // played tiles from it.
            GameScreen.getFreePieces(board.board).add((Tile) added);

            ((Tile) added).a(b.a.d.a.v.b(b.a.d.a.v.b(1f, 1f, 0.17f, com.badlogic.gdx.math.Interpolation.c_3)));
            
            // After the last column the column wraps to 0 and the row goes up by one, so after all
            // nine runs on a 3x3 grid pieceCountA is 3 and pieceCountB is 0.
            board.board.pieceCountB++;
            if (board.board.pieceCountB >= GameScreen.columns) {
                board.board.pieceCountB = 0;
                board.board.pieceCountA++;
            }
            
            ((Tile) added).a(new TileListener(this, (Tile) added));
            
       
    }
    
}
