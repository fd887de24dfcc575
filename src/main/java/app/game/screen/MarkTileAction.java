/*
 * Records a move for the current player. It removes the tile from the free list, writes
 * GameScreen.turn into the shared grid at the tile's cell, and adds the player's piece image over
 * that cell. That image gets a sequence ending in CheckWinAction, so the win check always sees the
 * grid already updated.
 */
package app.game.screen;

import app.actors.Game;

public class MarkTileAction implements Runnable {
    
    public final GameScreen board;
    public final Tile tile;

    public MarkTileAction(GameScreen board, Tile tile) {
        this.board = board;
        this.tile = tile;
    }

    @Override
    public void run() {
        if (!Game.muted) {
            Game.tapSound.b();
        }
        
        // Removing the tile keeps the free list in step with the grid, and CheckWinAction uses
        // that list to tell a continuing game from a draw.
        GameScreen.getFreePieces(board).remove(tile);
        
        GameScreen.board[tile.row][tile.column] = GameScreen.turn;
        // Turn 0 uses Game.codeA as the image name and any other turn uses Game.codeB; the image
        // is placed with the same cell formula SpawnTileAction uses.
        String pieceImage = (GameScreen.turn == 0) ? Game.codeA : Game.codeB;
        
        
        // show new graphic
         b.a.d.a.v.a(GameScreen.getBoardGroup(board), Game.imageDir + pieceImage + ".png", 
                 GameScreen.startX + tile.column * GameScreen.cellWidth + (tile.column + 1) * GameScreen.gapX,
            GameScreen.startY - tile.row * GameScreen.cellHeight - (tile.row + 1) * GameScreen.gapY,
            GameScreen.cellWidth, GameScreen.cellHeight, 0f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, 
                GameScreen.getGame(board), ""+tile.row+tile.column)
            .a(b.a.d.a.v.b(
             b.a.d.a.v.b(1f, 1f, 0.25f, com.badlogic.gdx.math.Interpolation.e),
                b.a.d.a.v.a(new CheckWinAction(this))
                ));
        
    }
    
}
