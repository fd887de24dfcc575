/*
 * Plays the block-placing game on a 12 by 12 grid, building pieces by shape number and dropping
 * them by dragging their bottom-left cell. Shape 83 fills five cells in a row, 82 five in a column
 * and 96 a single cell, as the counts and canPlace checks show. The tests cover filling the grid,
 * rejected drops, clearing a full row and column together, refilling the trays, game over when
 * nothing fits and the back-key dialog.
 */
package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.common.Run;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.actors.Game;
import app.dice.MenuScreen;
import app.piece.Cell;
import app.piece.Piece;

@RunWith(RobolectricTestRunner.class)
public class BlockTest {

	static Board play(Run run) {
		run.tap("ten", 4);
		return (Board) run.screen();
	}

	/** A piece of the shape, built as a tray's is. */
	static Piece piece(Board board, int tray, int shape) {
		// Builds the piece into boardGroup with the board's own rows, columns, cell size, gap and
		// margin, so its cells line up with the grid.
		return new Piece(board.boardGroup, board.digitTextures[0], Color.c_3, (byte) tray, (byte) shape, 1.0f, true,
				Touchable.enabled, board.rows, board.cols, board.cellSize, board.cellGap, board.margin);
	}

	/** Puts a tray's piece of the shape in place of the one there. */
	static Piece tray(Board board, int tray, int shape) {
		// Tray numbers run from 1 to 3, stored at index tray - 1; the old piece's cells are
		// removed first.
		for (Cell cell : board.trays[tray - 1].cells) {
			cell.remove();
		}
		return board.trays[tray - 1] = piece(board, tray, shape);
	}

	/** Places a piece of the shape on the grid with its bottom left at the cell. */
	static void stamp(Board board, int shape, int row, int col) {
		Piece piece = piece(board, 1, shape);
		board.placePiece(piece.cells.get(0), (byte) row, (byte) col);
	}

	/** Drags the piece so that its bottom left lands on the cell. */
	static void drop(Run run, Board board, Piece piece, int row, int col) {
		// Cell centre x is margin + col * cellSize + (col + 1) * cellGap + cellSize / 2. With
		// margin 10, size 40, gap 2 and col 2 that gives 10 + 80 + 6 + 20 = 116.
		float x = board.margin + col * board.cellSize + (col + 1) * board.cellGap + board.cellSize / 2;
		float y = board.boardTop - row * board.cellSize - board.cellGap * (row + 1) + board.cellSize / 2 - 2 * board.cellSize;
		Cell bottomLeft = piece.cells.get(piece.cells.size() - 1);
		for (Cell cell : piece.cells) {
			// The dragged cell is the one with the smallest k, ties going to the smaller j.
			bottomLeft = cell.k < bottomLeft.k || cell.k == bottomLeft.k && cell.j < bottomLeft.j ? cell : bottomLeft;
		}
		run.drag(bottomLeft, x, y);
		run.idle(1);
	}

	static int filled(Board board) {
		int count = 0;
		for (byte[] row : board.grid) {
			for (byte cell : row) {
				count += cell != 0 ? 1 : 0;
			}
		}
		return count;
	}

	@Test
	public void threeTraysThenADropFillsTheGridWhereItFits() {
		Run run = new Run();
		Game.highScore = 1200;
		Game.bestScore = 0;
		Board board = play(run);
		// Best shows the stored highScore of 1200.
		assertEquals("1200", board.bestLabel.C.toString());
		for (Piece piece : board.trays) {
			assertNotNull(piece);
		}
		// The piece as dealt, dragged from where it lies in the tray.
		Piece piece = board.trays[0];
		drop(run, board, piece, 11, 2);
		assertEquals(piece.cells.size(), filled(board));
		// Shape rows run top down, so the shape's last row lands on grid row 11 and each row above
		// it lands one grid row higher.
		for (int up = 0; up < piece.shape.length; up++) {
			byte[] shapeRow = piece.shape[piece.shape.length - 1 - up];
			for (int col = 0; col < shapeRow.length; col++) {
				assertEquals(shapeRow[col] > 0 ? 1 : 0, board.grid[11 - up][2 + col]);
			}
		}
		// A used tray is emptied and no preview board is left.
		assertNull(board.trays[0]);
		assertNull(board.previewBoard);
	}

	@Test
	public void aPieceThatDoesNotFitGoesBackToItsTray() {
		Run run = new Run();
		Board board = play(run);
		stamp(board, 83, 11, 0);
		// Shape 88 overlaps the five cells at row 11, so it returns to where it lay in its tray
		// and the grid keeps 5 filled cells.
		Piece piece = tray(board, 1, 88);
		float x = piece.cells.get(0).j, y = piece.cells.get(0).k;
		drop(run, board, piece, 11, 2);
		assertEquals(5, filled(board));
		assertEquals(x, piece.cells.get(0).j, 1f);
		assertEquals(y, piece.cells.get(0).k, 1f);
		assertNotNull(board.trays[0]);
	}

	@Test
	public void aFullRowAndColumnClearTogetherAndScore() {
		Run run = new Run();
		Board board = play(run);
		stamp(board, 83, 11, 0);
		stamp(board, 83, 11, 5);
		stamp(board, 96, 11, 10);
		stamp(board, 82, 4, 11);
		stamp(board, 82, 9, 11);
		stamp(board, 96, 10, 11);
		// Row 11 holds 5 + 5 + 1 cells and column 11 holds 5 + 5 + 1 more, for 22. The single cell
		// at (11, 11) completes both, and all 23 clear at once.
		assertEquals(22, filled(board));
		drop(run, board, tray(board, 1, 96), 11, 11);
		run.idle(1);
		assertEquals(0, filled(board));
		assertTrue(board.pieceCount > 0);
		assertEquals(Game.highScore, board.pieceCount);
		// The score is written as four digits, and the best score follows it.
		assertEquals(String.format("%04d", board.pieceCount), board.scoreLabel.C.toString());
		assertEquals(String.format("%04d", Game.highScore), board.bestLabel.C.toString());
	}

	@Test
	public void newPiecesComeWhenAllThreeTraysAreUsed() {
		Run run = new Run();
		Board board = play(run);
		Piece first = tray(board, 1, 96);
		tray(board, 2, 96);
		tray(board, 3, 96);
		// Three single cells, one from each tray, use all three trays, and a new set of pieces is
		// dealt.
		drop(run, board, board.trays[0], 0, 0);
		drop(run, board, board.trays[1], 0, 2);
		drop(run, board, board.trays[2], 0, 4);
		for (Piece piece : board.trays) {
			assertNotNull(piece);
			assertNotSame(first, piece);
		}
	}

	/** Every row and column keeps two free cells apart, so a drop fills none and no piece of five
	 * fits. */
	static void fillAllButTwoAWay(Board board) {
		for (int r = 0; r < 12; r++) {
			for (int c = 0; c < 12; c++) {
				// Cell (r, r) and cell (r, (r + 6) % 12) are free, so each row and column keeps
				// two free cells six apart.
				board.grid[r][c] = (byte) (c == r || c == (r + 6) % 12 ? 0 : 1);
			}
		}
	}

	/** Drops the last piece that fits: the other trays hold pieces of five, which fit nowhere. */
	static void lastDrop(Run run, Board board) {
		tray(board, 2, 83);
		tray(board, 3, 83);
		fillAllButTwoAWay(board);
		// A single cell at (5, 5) completes no line, and the pieces of five in trays 2 and 3 fit
		// nowhere, so the game ends.
		drop(run, board, tray(board, 1, 96), 5, 5);
		run.idle(2);
	}

	@Test
	public void gameOverWhenNoTrayPieceFitsThenANewGameOrTheHub() {
		Run run = new Run();
		Board board = play(run);
		lastDrop(run, board);
		assertNotNull(run.find("home"));
		run.tap("replay", 4);
		assertTrue(run.screen() instanceof Board && run.screen() != board);
		board = (Board) run.screen();
		lastDrop(run, board);
		run.tap("home", 4);
		assertTrue(run.screen() instanceof MenuScreen);
	}

	@Test
	public void aPieceThatFitsOnlyWithItsEmptyCornerOverAFilledCellKeepsTheGameGoing() {
		Run run = new Run();
		Board board = play(run);
		tray(board, 2, 3);
		tray(board, 3, 83);
		fillAllButTwoAWay(board);
		// Row 0 now has free cells at columns 0, 1 and 2, and after the drop no home button
		// appears, so the game goes on.
		board.grid[0][1] = board.grid[0][2] = 0;
		drop(run, board, tray(board, 1, 96), 5, 5);
		run.idle(2);
		assertNull(run.find("home"));
	}

	@Test
	public void backKeyExitDialog() {
		Run run = new Run();
		Board board = play(run);
		run.back(1.5);
		run.tap("no", 1.5);
		assertNull(run.find("no"));
		run.back(1.5);
		run.tap("reset", 4);
		assertTrue(run.screen() instanceof Board && run.screen() != board);
		run.back(1.5);
		run.tap("yes", 4);
		assertTrue(run.screen() instanceof MenuScreen);
	}

	@Test
	public void canPlaceRules() {
		Run run = new Run();
		Board board = play(run);
		Piece wide = piece(board, 1, 83);
		Cell cell = wide.cells.get(0);
		board.placing = 1;
		// Shape 83 at column 7 fills columns 7 to 11; at column 8 it would leave the grid.
		assertTrue(board.canPlace(cell, (byte) 11, (byte) 7));
		assertTrue(!board.canPlace(cell, (byte) 11, (byte) 8));
		board.grid[11][3] = 1;
		// The cell filled at (11, 3) blocks it from column 0.
		assertTrue(!board.canPlace(cell, (byte) 11, (byte) 0));
		Piece tall = piece(board, 1, 82);
		// Shape 82 needs rows 0 to 4 when placed at row 4, and a row above 0 when placed at row 3.
		assertTrue(!board.canPlace(tall.cells.get(0), (byte) 3, (byte) 0));
		assertTrue(board.canPlace(tall.cells.get(0), (byte) 4, (byte) 0));
	}
}
