/*
 * Plays tic-tac-toe from the hub on 3 to 5 cell boards, against the computer or between two users.
 * The static GameScreen board holds 0 for the user, 1 for the other side and -1 for an empty cell.
 * Helpers find tiles, count marks, build lines and search the shared and screen stages for label
 * text. The tests check the computer's answer, alternating user turns, wins on every row, column
 * and diagonal kind, a draw, the end dialogs and the back-key dialog.
 */
package app.game.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.common.Run;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.actors.Game;
import app.dice.MenuScreen;

@RunWith(RobolectricTestRunner.class)
public class TicTacTest {

	/** Opens tic-tac-toe from the hub with the panel's choices and waits for the user's turn. */
	static GameScreen play(Run run, String... choices) {
		run.tap("tictac", 1);
		for (String choice : choices) {
			run.tap(choice, 0.5);
		}
		run.tap("play", 6);
		// Waits up to ten seconds, one at a time, until turn 0 comes up for the user.
		for (int i = 0; i < 10 && GameScreen.turn != 0; i++) {
			run.idle(1);
		}
		return (GameScreen) run.screen();
	}

	static Tile tile(GameScreen screen, int row, int column) {
		// Scans boardGroup.v for the Tile at the row and column; gives null when none matches.
		for (Actor actor : screen.boardGroup.v) {
			if (actor instanceof Tile && ((Tile) actor).row == row && ((Tile) actor).column == column) {
				return (Tile) actor;
			}
		}
		return null;
	}

	static int marks(int mark) {
		int count = 0;
		for (int[] row : GameScreen.board) {
			for (int cell : row) {
				count += cell == mark ? 1 : 0;
			}
		}
		return count;
	}

	/** The text of a label anywhere on the screen's or the shared stage. */
	static boolean shows(Group group, String text) {
		for (Actor actor : group.v) {
			if (actor instanceof Label && ((Label) actor).C.toString().trim().equalsIgnoreCase(text)
					|| actor instanceof Group && shows((Group) actor, text)) {
				return true;
			}
		}
		return false;
	}

	static boolean shows(Run run, String text) {
		// Checks run.screenStage().e first, then Game.stage.e.
		return shows(run.screenStage().e, text) || shows(Game.stage.e, text);
	}

	@Test
	public void theChosenSizeOpensAndAMarkAndTheComputerAnswer() {
		Run run = new Run();
		GameScreen screen = play(run, "4", "hard");
		assertEquals(4, GameScreen.rows);
		// Choice 4 gives a 4 by 4 board: 16 cells, less every mark, are the free pieces.
		assertEquals(16 - marks(0) - marks(1), screen.freePieces.size());
		int before = marks(1);
		Tile free = screen.freePieces.get(0);
		run.tap(free, 3);
		// The user's tap writes 0, and the computer answers with one more 1 before turn 0 returns.
		assertEquals(0, GameScreen.board[free.row][free.column]);
		assertEquals(before + 1, marks(1));
		assertEquals(0, GameScreen.turn);
	}

	@Test
	public void easyComputerAnswersToo() {
		Run run = new Run();
		GameScreen screen = play(run, "3", "easy");
		assertEquals(0, Game.difficulty);
		int before = marks(1);
		run.tap(screen.freePieces.get(0), 3);
		assertEquals(before + 1, marks(1));
	}

	@Test
	public void twoUsersTakeTurns() {
		Run run = new Run();
		// Picks u2 and cross on the sholo panel first, which sets playerMode 1, so the two marks
		// alternate with no computer move.
		run.tap("sholo", 1);
		run.tap("u2", 0.5);
		run.tap("cross", 1.5);
		GameScreen screen = play(run, "3");
		assertEquals(1, Game.playerMode);
		int first = GameScreen.turn;
		run.tap(tile(screen, 0, 0), 2);
		assertEquals(first, GameScreen.board[0][0]);
		assertEquals(1 - first, GameScreen.turn);
		run.tap(tile(screen, 1, 1), 2);
		assertEquals(1 - first, GameScreen.board[1][1]);
		assertEquals(first, GameScreen.turn);
	}

	/** Marks every cell of the line but its last for the user, then the user taps that cell. */
	static void completeLine(Run run, GameScreen screen, int[][] line) {
		// Clears every cell to -1 and marks all of the line but its last cell with 0, so the tap
		// completes it.
		for (int[] row : GameScreen.board) {
			java.util.Arrays.fill(row, -1);
		}
		for (int i = 0; i < line.length - 1; i++) {
			GameScreen.board[line[i][0]][line[i][1]] = 0;
		}
		run.tap(tile(screen, line[line.length - 1][0], line[line.length - 1][1]), 3);
	}

	@Test
	public void aFullRowColumnOrDiagonalWinsOnEverySize() {
		Run run = new Run();
		for (int size = 3; size <= 5; size++) {
			GameScreen screen = play(run, "" + size);
			for (int kind = 0; kind < 4; kind++) {
				int[][] line = new int[size][];
				for (int i = 0; i < size; i++) {
					// Kind 0 is row 1, kind 1 is column 1, kind 2 is the main diagonal and kind 3
					// is the other diagonal. For size 3, kind 3 gives (0,2), (1,1), (2,0).
					line[i] = kind == 0 ? new int[] {1, i} : kind == 1 ? new int[] {i, 1}
							: kind == 2 ? new int[] {i, i} : new int[] {i, size - 1 - i};
				}
				completeLine(run, screen, line);
				assertTrue(size + " " + kind, shows(run, "you win"));
				// Retry restarts on the same screen, whose size * size cells split between free
				// pieces and computer marks. Home, after the last kind, leaves for the menu, so
				// the next size opens from the hub.
				run.tap(kind < 3 ? "retry" : "home", 4);
				assertNull(run.find("retry"));
				if (kind < 3) {
					assertEquals(size * size, screen.freePieces.size() + marks(1));
				} else {
					assertTrue(run.screen() instanceof MenuScreen);
				}
				for (int i = 0; i < 10 && GameScreen.turn != 0; i++) {
					run.idle(1);
				}
			}
		}
	}

	@Test
	public void aFullBoardWithoutALineIsADrawAndTheEndDialogsButtonsWork() {
		Run run = new Run();
		GameScreen screen = play(run, "3");
		// Leaves only (2, 2) free and takes the marked tiles out of freePieces. A 0 there
		// completes no line: row 2 reads 1, 0, 0 and column 2 reads 0, 1, 0.
		int[][] marks = {{0, 1, 0}, {0, 1, 1}, {1, 0, -1}};
		for (int r = 0; r < 3; r++) {
			for (int c = 0; c < 3; c++) {
				GameScreen.board[r][c] = marks[r][c];
				if (marks[r][c] >= 0) {
					screen.freePieces.remove(tile(screen, r, c));
				}
			}
		}
		run.tap(tile(screen, 2, 2), 3);
		assertTrue(shows(run, "match drawn"));
		// Rate starts a VIEW intent.
		run.tap("rate", 2);
		assertEquals(Intent.ACTION_VIEW, Shadows.shadowOf(run.launcher).getNextStartedActivity().getAction());
	}

	@Test
	public void backKeyExitDialogAndTheClock() {
		Run run = new Run();
		GameScreen screen = play(run, "3");
		int tick = screen.tick;
		run.idle(3);
		// Three idle seconds advance the clock tick by at least two.
		assertTrue(screen.tick >= tick + 2);
		run.back(1.5);
		run.tap("no", 1.5);
		assertNull(run.find("no"));
		run.back(1.5);
		run.tap("reset", 4);
		assertTrue(run.screen() instanceof GameScreen && run.screen() != screen);
		run.back(1.5);
		run.tap("yes", 4);
		assertTrue(run.screen() instanceof MenuScreen);
	}
}
