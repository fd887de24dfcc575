/*
 * Runs the number-merging puzzle from the hub and checks the static Game grid against the tiles on
 * the PuzzleScreen. The tests drag across equal neighbours to merge, spend coins on delete, swap
 * and shuffle, and force a game over with a checkerboard grid. Each starts with help shown and 100
 * coins, so costs and rewards can be read off the coin count.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.common.Run;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.actors.Game;
import app.dice.MenuScreen;

@RunWith(RobolectricTestRunner.class)
public class TfeTest {

	/** Opens the puzzle from the hub and answers the help prompt with the given button. */
	static PuzzleScreen play(Run run, String answer) {
		Game.showHelp = true;
		Game.coins = 100;
		run.tap("tfe", 5);
		run.tap(answer, 2);
		return (PuzzleScreen) run.screen();
	}

	static NumberTile tile(PuzzleScreen screen, int row, int col) {
		return screen.findTile((byte) row, (byte) col);
	}

	/** Two side by side tiles of the same value: {row, col} of the left one. */
	static int[] pair() {
		for (int r = 0; r < Game.rows; r++) {
			for (int c = 0; c + 1 < Game.cols; c++) {
				if (Game.grid[r][c] == Game.grid[r][c + 1]) {
					return new int[] {r, c};
				}
			}
		}
		throw new AssertionError("no pair");
	}

	/**
	 * Sorted values, so a board whose tiles were only moved compares equal.
	 */
	static List<Integer> values() {
		List<Integer> values = new ArrayList<>();
		for (int[] row : Game.grid) {
			for (int value : row) {
				values.add(value);
			}
		}
		Collections.sort(values);
		return values;
	}

	@Test
	public void aBoardOfRandomTiles() {
		Run run = new Run();
		PuzzleScreen screen = play(run, "no");
		for (int r = 0; r < 5; r++) {
			for (int c = 0; c < 5; c++) {
				// Every cell holds 2, 4 or 8, and its tile shows the same value.
				assertTrue(Game.grid[r][c] == 2 || Game.grid[r][c] == 4 || Game.grid[r][c] == 8);
				assertEquals(Game.grid[r][c], tile(screen, r, c).value);
			}
		}
	}

	@Test
	public void draggingBackUndoesAndReleasingMergesIntoTheLastTile() {
		Run run = new Run();
		PuzzleScreen screen = play(run, "no");
		int[] at = pair();
		int value = Game.grid[at[0]][at[1]];
		NumberTile first = tile(screen, at[0], at[1]), last = tile(screen, at[0], at[1] + 1);
		float[] a = Run.middle(first), b = Run.middle(last);
		List<Integer> before = values();
		// Dragging onto the last tile and back onto the first undoes the path, so no value
		// changes.
		run.drag(first, b[0], b[1], a[0], a[1]);
		run.idle(2);
		assertEquals(before, values());
		int score = Game.score;
		// Releasing on the last tile doubles it and adds 2 * value to the score. The emptied first
		// cell is refilled, and the title reads "score / best".
		run.drag(first, b[0], b[1]);
		run.idle(3);
		assertEquals(2 * value, last.value);
		assertEquals(2 * value, Game.grid[at[0]][at[1] + 1]);
		assertEquals(score + 2 * value, Game.score);
		assertTrue(Game.grid[at[0]][at[1]] > 0);
		assertEquals(Game.score + " / " + Game.bestScore, screen.titleLabel.C.toString());
	}

	@Test
	public void deleteSwapAndShuffleCostTheirCoins() {
		Run run = new Run();
		PuzzleScreen screen = play(run, "no");
		run.tap("del", 0.5);
		run.tap("del", 0.5);
		// A second tap on del cancels it and leaves pendingKey null. The third tap arms it again,
		// and deleting a tile costs 20 (100 to 80); the cell is refilled.
		assertNull(screen.pendingKey);
		run.tap("del", 0.5);
		run.tap(tile(screen, 2, 2), 3);
		assertEquals(80, Game.coins);
		assertEquals("80", screen.scoreLabel.C.toString());
		assertTrue(Game.grid[2][2] > 0);

		// cells[2] and cells[3] become the first cell in row 0 whose value differs from cell (0,
		// 0). If row 0 starts 2, 2, 4, the loop ends with cells[3] = 2.
		int[] cells = {0, 0, 0, 1};
		for (int c = 1; Game.grid[0][0] == Game.grid[0][c]; c++) {
			cells[3] = c + 1;
		}
		int one = Game.grid[0][0], other = Game.grid[cells[2]][cells[3]];
		run.tap("swap", 0.5);
		run.tap(tile(screen, 0, 0), 0.5);
		run.tap(tile(screen, cells[2], cells[3]), 3);
		// A swap costs 25 (80 to 55) and exchanges the two values.
		assertEquals(55, Game.coins);
		assertEquals(other, Game.grid[0][0]);
		assertEquals(one, Game.grid[cells[2]][cells[3]]);

		List<Integer> before = values();
		run.tap("shuf", 3);
		// A shuffle costs 30 (55 to 25) and keeps the multiset of values.
		assertEquals(25, Game.coins);
		assertEquals(before, values());
	}

	@Test
	public void aMergedBadgeTileGivesACoin() {
		Run run = new Run();
		PuzzleScreen screen = play(run, "no");
		int[] at = pair();
		NumberTile first = tile(screen, at[0], at[1]);
		// Makes sure the dragged tile carries a badge, whose merge gives one coin (100 to 101).
		if (first.badge == null) {
			first.addBadge();
		}
		float[] b = Run.middle(tile(screen, at[0], at[1] + 1));
		run.drag(first, b[0], b[1]);
		run.idle(4);
		assertEquals(101, Game.coins);
		assertEquals("101", screen.scoreLabel.C.toString());
	}

	/** A board where no two neighbours hold the same value. */
	static void noPairs() {
		for (int r = 0; r < 5; r++) {
			for (int c = 0; c < 5; c++) {
				// A checkerboard of 2 and 4 leaves no equal neighbours in any row or column.
				Game.grid[r][c] = (r + c) % 2 == 0 ? 2 : 4;
			}
		}
	}

	@Test
	public void gameOverWhenNoNeighboursMatchThenReplayOrHome() {
		Run run = new Run();
		PuzzleScreen screen = play(run, "no");
		noPairs();
		// Runs the end check directly. Replay then gives a new screen with score 0, a single equal
		// pair does not end the game, and a checkerboard again leads home to the menu.
		new GameEndChecker(screen).run();
		run.idle(2);
		assertNotNull(run.find("home"));
		run.tap("replay", 4);
		assertTrue(run.screen() instanceof PuzzleScreen && run.screen() != screen);
		assertEquals(0, Game.score);
		screen = (PuzzleScreen) run.screen();
		Game.grid[0][0] = Game.grid[0][1];
		new GameEndChecker(screen).run();
		assertNull(screen.hudGroup);
		noPairs();
		new GameEndChecker(screen).run();
		run.idle(2);
		run.tap("home", 4);
		assertTrue(run.screen() instanceof MenuScreen);
	}

	@Test
	public void backPopupSoundBackAndYes() {
		Run run = new Run();
		play(run, "no");
		Game.muted = false;
		run.back(1.5);
		// Son switches sound off from unmuted, and back closes the popup.
		run.tap("son", 1.5);
		assertTrue(Game.muted);
		run.tap("back", 1.5);
		assertNull(run.find("back"));
		run.back(1.5);
		run.tap("yes", 4);
		assertTrue(run.screen() instanceof MenuScreen);
	}

	@Test
	public void helpPromptYesShowsTheDemoThenStartAndNever() {
		Run run = new Run();
		PuzzleScreen screen = play(run, "yes");
		// Answering yes plays the demo, after which start appears and closes it. Answering never
		// clears showHelp, so the next visit asks nothing.
		run.idle(8);
		assertNotNull(run.find("start"));
		run.tap("start", 2);
		assertNull(run.find("start"));
		run.back(1.5);
		run.tap("yes", 4);
		run.tap("tfe", 5);
		run.tap("never", 2);
		assertFalse(Game.showHelp);
		run.back(1.5);
		run.tap("yes", 4);
		run.tap("tfe", 5);
		assertNull(run.find("never"));
	}

	@Test
	public void mergeValueRoundsDownAndLevelsUp() {
		Run run = new Run();
		PuzzleScreen screen = play(run, "no");
		NumberTile tile = tile(screen, 0, 0);
		// Setting 12 leaves 8.
		tile.setValue(12, false);
		assertEquals(8, tile.value);
		Game.level = 0;
		// With level 0 and progress 599, one merge gives level 1 with progress back to 0.
		Game.levelProgress = 599;
		int[] at = pair();
		float[] b = Run.middle(tile(screen, at[0], at[1] + 1));
		run.drag(tile(screen, at[0], at[1]), b[0], b[1]);
		run.idle(3);
		assertEquals(1, Game.level);
		assertEquals(0, Game.levelProgress);
	}
}
