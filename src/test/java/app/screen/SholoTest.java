/*
 * Drives the sholo board game through the real launcher with Run taps, the same way a user plays
 * it. play taps through the hub to a BoardScreen. The tests then read that screen's board array,
 * counters, target lists and the static BoardScreen.turn. In these asserts, 1 marks the side that
 * starts on rows 0 to 3, 2 marks the side on rows 5 to 8, and one test marks gap cells with -1.
 * Helpers stage positions by editing the array and tile directly, then assert on the result of a
 * tapped move.
 */
package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.common.Run;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.actors.Game;
import app.dice.MenuScreen;

@RunWith(RobolectricTestRunner.class)
public class SholoTest {

	/**
	 * Waits 1 s after the hub icon, 0.5 s after each panel choice and 4 s after play, then casts
	 * the current screen. The cast throws if play does not reach a BoardScreen.
	 */
	static BoardScreen play(Run run, String... choices) {
		run.tap("sholo", 1);
		for (String choice : choices) {
			run.tap(choice, 0.5);
		}
		run.tap("play", 4);
		return (BoardScreen) run.screen();
	}

	/**
	 * Scans every child of boardGroup for the Tile2 at that cell. It returns null once the cell's
	 * tile is gone, which the capture test relies on.
	 */
	static Tile2 piece(BoardScreen screen, int row, int col) {
		for (Actor actor : screen.boardGroup.v) {
			if (actor instanceof Tile2 && ((Tile2) actor).tileRow == row && ((Tile2) actor).tileCol == col) {
				return (Tile2) actor;
			}
		}
		return null;
	}

	/** Taps the piece, then the highlight that leads to the target, as a user moves. */
	static void move(Run run, BoardScreen screen, int row, int col, int toRow, int toCol) {
		run.tap(piece(screen, row, col), 1);
		for (Image dot : screen.highlightDots) {
			// Targets are encoded as row * 10 + col, so (4,2) is 42. Boxing the code lets it match
			// an Object t through equals.
			if (dot.h_3 && Integer.valueOf(toRow * 10 + toCol).equals(dot.t)) {
				run.tap(dot, 2);
				return;
			}
		}
		throw new AssertionError("no highlight to " + toRow + "," + toCol);
	}

	/** Puts a piece on another empty cell, as a move there would leave it. */
	static void relocate(BoardScreen screen, int row, int col, int toRow, int toCol) {
		Tile2 tile = piece(screen, row, col);
		// The value overwrites the target cell, so the target must already be empty. Otherwise the
		// tile already standing there is left with a stale cell.
		screen.board[toRow][toCol] = screen.board[row][col];
		screen.board[row][col] = 0;
		tile.tileRow = toRow;
		tile.tileCol = toCol;
		// This places the tile as the screen's layout would, with x growing with the column and y
		// falling by one cellSize per row.
		tile.b(screen.cellSize * 0.3F + screen.gap * (toCol + 1) + toCol * screen.cellSize + screen.boardX - 0.15F * screen.pieceSize,
				screen.cellSize * 0.3F + screen.boardY - toRow * screen.cellSize - 0.15F * screen.pieceSize);
	}

	/**
	 * Only Labels one level below the root's direct Group children are checked. A label placed
	 * directly on the root, or nested deeper, is not found.
	 */
	static boolean shows(Run run, String text) {
		for (Actor actor : run.screenStage().e.v) {
			if (actor instanceof com.badlogic.gdx.scenes.scene2d.Group) {
				for (Actor child : ((com.badlogic.gdx.scenes.scene2d.Group) actor).v) {
					if (child instanceof Label && ((Label) child).C.toString().equals(text)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	@Test
	public void panelChoicesReachTheGame() {
		Run run = new Run();
		BoardScreen screen = play(run, "u2", "user2", "c3");
		assertEquals(1, Game.playerMode);
		assertEquals("user2", Game.selectedUser);
		// The avatar for side 0 must come from the chosen user's image file.
		assertTrue(screen.avatars[0].drawable.region.a.file.path.endsWith("user2.png"));
		// Only the red components are compared, so this checks that the chosen colour reaches the
		// piece at (0,0).
		assertEquals(screen.playerColors[0].red, piece(screen, 0, 0).s_2.red, 0f);
	}

	@Test
	public void tappingYourPieceShowsItsMovesAndATargetStepsThere() {
		Run run = new Run();
		BoardScreen screen = play(run, "u2");
		// turn is static, so it is set here and the first move belongs to side 1 whatever value it
		// held before.
		BoardScreen.turn = 0;
		move(run, screen, 3, 2, 4, 2);
		assertEquals(0, screen.board[3][2]);
		assertEquals(1, screen.board[4][2]);
		assertEquals(1, BoardScreen.turn);
		// Two users: the other side moves by touch too.
		move(run, screen, 5, 3, 4, 3);
		assertEquals(2, screen.board[4][3]);
		assertEquals(0, BoardScreen.turn);
	}

	@Test
	public void aJumpCapturesTheOpponentAndTheHudCountsIt() {
		Run run = new Run();
		BoardScreen screen = play(run, "u2");
		BoardScreen.turn = 0;
		// Moving a side 2 piece to (4,2) puts an opponent next to (3,2) with (5,2) empty behind
		// it. That makes the jump (3,2) to (5,2) a capture.
		relocate(screen, 5, 2, 4, 2);
		relocate(screen, 5, 1, 4, 1);
		move(run, screen, 3, 2, 5, 2);
		assertEquals(0, screen.board[4][2]);
		assertEquals(1, screen.board[5][2]);
		// The capture is counted in counters[1], the slot that counts side 2's lost pieces.
		assertEquals(1, screen.counters[1]);
		assertNull(piece(screen, 4, 2));
	}

	@Test
	public void aCaptureChainsOnWhenTheSamePieceCanCaptureAgain() {
		Run run = new Run();
		BoardScreen screen = play(run, "u2");
		BoardScreen.turn = 0;
		relocate(screen, 5, 2, 4, 2);
		// Emptying (7,2) opens a landing cell for a second jump from (5,2) over (6,2). No second
		// tap is made, so the follow-up jump must happen during the idle.
		relocate(screen, 7, 2, 4, 4);
		move(run, screen, 3, 2, 5, 2);
		run.idle(3);
		// From (5,2) the piece jumps (6,2) to the emptied (7,2).
		assertEquals(2, screen.counters[1]);
		assertEquals(1, screen.board[7][2]);
	}

	@Test
	public void theComputerAnswersInOnePlayerMode() {
		Run run = new Run();
		BoardScreen screen = play(run);
		assertEquals(0, Game.playerMode);
		// Flattens the 9x5 board row by row, so cell (r,c) sits at index r * 5 + c, as the loop
		// below reads it.
		int[] before = Arrays.stream(screen.board).flatMapToInt(Arrays::stream).toArray();
		move(run, screen, 3, 2, 4, 2);
		run.idle(3);
		int moved = 0;
		// A changed cell in rows 5 to 8 shows the computer moved one of its pieces. turn back at 0
		// shows play returned to the user.
		for (int r = 5; r < 9; r++) {
			for (int c = 0; c < 5; c++) {
				moved += screen.board[r][c] != before[r * 5 + c] ? 1 : 0;
			}
		}
		assertTrue(moved > 0);
		assertEquals(0, BoardScreen.turn);
	}

	@Test
	public void losingTheSixteenthPieceEndsTheGame() {
		Run run = new Run();
		BoardScreen screen = play(run);
		BoardScreen.turn = 0;
		// At 15, one more capture brings side 2's losses to 16 and ends the game.
		screen.counters[1] = 15;
		relocate(screen, 5, 2, 4, 2);
		relocate(screen, 5, 1, 4, 1);
		move(run, screen, 3, 2, 5, 2);
		run.idle(2);
		assertTrue(shows(run, "YOU WIN"));
		run.tap("refresh", 4);
		// refresh builds a new BoardScreen, so the screen is fetched again before its fresh
		// counters and starting board are checked.
		screen = (BoardScreen) run.screen();
		assertEquals(0, screen.counters[1]);
		assertEquals(1, screen.board[3][2]);
		screen.counters[1] = 15;
		BoardScreen.turn = 0;
		relocate(screen, 5, 2, 4, 2);
		relocate(screen, 5, 1, 4, 1);
		move(run, screen, 3, 2, 5, 2);
		run.idle(2);
		run.tap("home", 4);
		assertTrue(run.screen() instanceof MenuScreen);
	}

	@Test
	public void backKeyDialog() {
		Run run = new Run();
		BoardScreen screen = play(run);
		run.back(1.5);
		run.tap("no", 1.5);
		assertNull(run.find("no"));
		run.back(1.5);
		assertNotNull(run.find("reset"));
		run.tap("reset", 4);
		// reset must give a new BoardScreen, and its stage root must be fully opaque.
		assertTrue(run.screen() instanceof BoardScreen && run.screen() != screen);
		assertEquals(1f, run.screenStage().e.s_2.alpha, 0f);
		run.back(1.5);
		run.tap("yes", 4);
		assertTrue(run.screen() instanceof MenuScreen);
		assertEquals(1f, run.screenStage().e.s_2.alpha, 0f);
	}

	@Test
	public void movesFollowTheLinesAndTheGaps() {
		Run run = new Run();
		BoardScreen screen = play(run);
		int[][] board = screen.board;
		for (int[] row : board) {
			Arrays.fill(row, 0);
		}
		// The board is cleared first so that only these eight gap cells, and the pieces set below,
		// affect computeMoves.
		for (int[] gap : new int[][] {{0, 1}, {0, 3}, {8, 1}, {8, 3}, {1, 0}, {1, 4}, {7, 0}, {7, 4}}) {
			board[gap[0]][gap[1]] = -1;
		}
		// Row 0 crosses its gaps: a step over one, a capture over a piece and a second gap.
		board[0][0] = 1;
		screen.computeMoves(0, 0);
		// Target 2 is (0,2), one step along row 0 over the gap at (0,1). Target 4 below is (0,4),
		// reached by jumping the piece at (0,2).
		assertTrue(screen.moveTargets.contains(2));
		board[0][2] = 2;
		screen.computeMoves(0, 0);
		assertTrue(screen.captureTargets.contains(4));
		// A jump over a linked opponent lands on the empty point beyond it.
		board[4][2] = 1;
		board[5][2] = 2;
		screen.computeMoves(4, 2);
		assertTrue(screen.captureTargets.contains(62));
		// 62 is the landing cell beyond (5,2), and 32 is the plain step back from (4,2).
		assertTrue(screen.moveTargets.contains(32));
		// No vertical capture lands on the barred cells (7,1) and (1,3).
		board[5][1] = 1;
		board[6][1] = 2;
		screen.computeMoves(5, 1);
		// 71 is (7,1) and 13 is (1,3). Both are gap cells here, so no capture may end on them.
		assertFalse(screen.captureTargets.contains(71));
		board[3][3] = 2;
		board[2][3] = 1;
		screen.computeMoves(3, 3);
		assertFalse(screen.captureTargets.contains(13));
	}
}
