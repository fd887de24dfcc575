/*
 * Places the starting tiles: for each row and column it takes the matching tile from fallingTiles,
 * stamps its row and col, records its value in Game.grid and gives it a value built from that
 * cell's coordinates.
 */
package app.game;

import app.actors.Game;
import b.a.d.a.v;

public class BoardInitTask implements Runnable {
	public final BoardTouchListener game;  // variable capture
	public BoardInitTask(BoardTouchListener game){
		this.game = game ;
	}

	@Override
	public void run() {
		// place every tile on its grid cell and record its value
		byte col;
		for(byte row = 0;  row < Game.rows ; row ++)
			for(col = 0; col < Game.cols  ; col ++){

				// The index is row-major, so fallingTiles needs at least rows*cols entries; with 4
				// columns, row 1 col 2 reads index 6.
				NumberTile startTile = game.screen.fallingTiles.get(row*Game.cols+col); 


				startTile.row = row;
				startTile.col = col;

				startTile.p_2 = 0.0f;
				startTile.q = 0.0f ;

				Game.grid[startTile.row][startTile.col] = startTile.value;

				// x grows with col and y falls with row: col 0 gives margin + gapX, and col 1
				// gives margin + tileSize + 2*gapX.
				startTile.a( v.b(
						v.a(
								v.a(
										game.screen.margin + col * game.screen.tileSize + game.screen.gapX * (col+1),
										game.screen.boardTop - row * game.screen.tileSize  - game.screen.gapX * (row+1) , 0.2f),
								v.b(1f, 1f, 0.2f))));
			} 
	}

}
