/*
 * Drives Ludo end to end through the hub with taps, timed waits and scripted random values, then
 * reads the static Board state. Helpers open a match with a chosen first seat, roll a chosen face
 * for the seat whose turn it is, and put tokens straight onto their paths. The tests cover leaving
 * home on a six, stepping along the path, captures and safe cells, reaching home, the end of a
 * match, the cap on sixes, computer turns and the back-key dialog.
 */
package app.dice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.common.Run;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.actors.Game;

@RunWith(RobolectricTestRunner.class)
public class LudoTest {

	/** Opens Ludo from the hub with the panel's choices, and taps to play; seat `first` begins. */
	static Run play(int first, String... choices) {
		// Taps the hub button, any panel choices and play, scripts the seat order, then taps start
		// twice: once during the press and once with time for the board to open.
		Run run = new Run();
		run.tap("ludo", 1);
		for (String choice : choices) {
			run.tap(choice, 0.5);
		}
		run.tap("play", 4);
		// With play(1) the scripted pair is (1, 0), and the board opens with currentTurn 1.
		Run.script(first, 1 - first);
		// A second tap while the press still plays is not taken.
		run.tap("start", 0.05);
		run.tap("start", 2);
		return run;
	}

	static void roll(Run run, int face) {
		// A first scripted value of face - 1 makes the die show face: roll(run, 3) leads to
		// diceRoll 3.
		Run.script(face - 1, 1);
		run.tap(Board.diceActors[Board.currentTurn], 3);
	}

	/** Puts a token on its path at the index, as a move there would leave it. */
	static Tile place(int seat, int token, int index) {
		// Sets the token's flags directly and raises the row's width by one. The position runnable
		// then sets tile.x and tile.y for the index, and those are passed to the actor.
		Tile tile = Board.players[seat].tiles[token];
		tile.onBoard = true;
		tile.pathIndex = index;
		tile.row.width++;
		new TokenPositionRunnable(tile.row, tile, tile.row.path).run();
		tile.actor.b(tile.x, tile.y);
		return tile;
	}

	@Test
	public void tapToPlayThenANonSixKeepsTokensHomeAndPassesTheTurn() {
		Run run = play(1);
		assertTrue(run.screen() instanceof Board);
		assertEquals(1, Board.currentTurn);
		roll(run, 3);
		assertEquals(3, Board.diceRoll);
		for (Tile tile : Board.players[1].tiles) {
			assertFalse(tile.onBoard);
		}
		// A roll other than six, with every token at home, passes the turn from seat 1 to 0.
		assertEquals(0, Board.currentTurn);
	}

	@Test
	public void sixLetsATokenOutThenItMovesTheRolledStepsAlongItsPath() {
		Run run = play(1);
		roll(run, 6);
		// Only the seat whose turn it is takes taps on its tokens.
		run.tap(Board.players[0].tiles[0].actor, 1);
		assertFalse(Board.players[0].tiles[0].onBoard);
		Tile tile = Board.players[1].tiles[0];
		run.tap(tile.actor, 3);
		assertTrue(tile.onBoard);
		assertEquals(0, tile.pathIndex);
		// The six that let the token out keeps the turn with seat 1.
		assertEquals(1, Board.currentTurn);
		roll(run, 4);
		// A roll of 4 from index 0 leaves the token at index 4, on that path cell's row and
		// column.
		assertEquals(4, tile.pathIndex);
		Spacing cell = Board.players[1].path.get(4);
		assertEquals(cell.row, tile.rowIndex);
		assertEquals(cell.column, tile.columnIndex);
		assertEquals(0, Board.currentTurn);
	}

	@Test
	public void landingOnAnOpponentOutsideASafeCellSendsItHomeAndRollsAgain() {
		Run run = play(0);
		Tile mover = place(0, 0, 2);
		// Seat 1's path runs 26 cells ahead of seat 0's on the shared loop.
		Tile victim = place(1, 0, 31);
		roll(run, 3);
		run.idle(5);
		assertEquals(5, mover.pathIndex);
		assertFalse(victim.onBoard);
		assertEquals(-1, victim.pathIndex);
		// The captured token's actor goes back to within one unit of its start x plus the board
		// margin.
		assertEquals(victim.startX + Board.boardMargin, victim.actor.j, 1f);
		// A capture gives another roll, so seat 0 keeps the turn.
		assertEquals(0, Board.currentTurn);
	}

	@Test
	public void noCaptureOnASafeCell() {
		Run run = play(0);
		place(0, 0, 5);
		// 5 + 3 = 8 and 34 - 26 = 8 meet on one cell, but index 34 is among the safe indices. The
		// victim stays and the turn passes to seat 1.
		Tile victim = place(1, 0, 34);
		roll(run, 3);
		run.idle(2);
		assertTrue(Game.safeIndices.contains(victim.pathIndex));
		assertTrue(victim.onBoard);
		assertEquals(1, Board.currentTurn);
	}

	@Test
	public void theLastTokenHomeCrownsTheSeatAndEndsTheMatch() {
		Run run = play(0);
		Row row = Board.players[0];
		// Freezing tokens 1 to 3 and setting height to 3 leaves token 0 as the seat's only token
		// still out; index 53 plus a 3 brings it home.
		for (int i = 1; i < 4; i++) {
			row.tiles[i].frozen = true;
		}
		row.height = 3;
		Tile last = place(0, 0, 53);
		roll(run, 3);
		run.idle(3);
		assertTrue(last.frozen);
		assertTrue(row.eliminated);
		assertEquals(1, row.lane);
		boolean crown = false;
		// Looks for an Image drawn from crown.png among the actors in boardGroup.v.
		for (com.badlogic.gdx.scenes.scene2d.Actor actor : Board.instance.boardGroup.v) {
			crown |= actor instanceof com.badlogic.gdx.scenes.scene2d.ui.Image
					&& ((com.badlogic.gdx.scenes.scene2d.ui.Image) actor).drawable.region.a.file.path.endsWith("crown.png");
		}
		assertTrue(crown);
		assertNotNull(run.find("home"));
		assertNotNull(run.find("retry"));
		// As with start, the first tap lands during the press and is not taken. The second starts
		// exactly one VIEW intent and then returns to the menu.
		run.tap("rate", 0.05);
		run.tap("rate", 3);
		assertEquals(android.content.Intent.ACTION_VIEW,
				org.robolectric.Shadows.shadowOf(run.launcher).getNextStartedActivity().getAction());
		assertNull(org.robolectric.Shadows.shadowOf(run.launcher).getNextStartedActivity());
		assertTrue(run.screen() instanceof MenuScreen);
	}

	@Test
	public void withThreeSeatsTheEndButtonOpensTheEndScreen() {
		// Choice u3 gives a third seat, so after seat 0 finishes the match goes on with seat 1.
		// End then opens the end screen, and retry builds a new Board with no seat eliminated.
		Run run = play(0, "u3");
		Row row = Board.players[0];
		for (int i = 1; i < 4; i++) {
			row.tiles[i].frozen = true;
		}
		row.height = 3;
		place(0, 0, 53);
		roll(run, 3);
		run.idle(3);
		assertTrue(row.eliminated);
		assertEquals(1, Board.currentTurn);
		run.tap("end", 3);
		run.tap("retry", 4);
		assertTrue(run.screen() instanceof Board);
		assertFalse(Board.players[0].eliminated);
	}

	@Test
	public void noThirdSixInARow() {
		Run run = play(1);
		roll(run, 6);
		run.tap(Board.players[1].tiles[0].actor, 3);
		// The last two rolls kept for the seat are sixes now, so a six can't come up.
		assertEquals(6, Board.players[1].frozen[0]);
		assertEquals(6, Board.players[1].frozen[1]);
		roll(run, 6);
		// The script asks for a six, but the die shows 5.
		assertEquals(5, Board.diceRoll);
	}

	@Test
	public void aTokenReachingHomeRollsAgain() {
		Run run = play(0);
		// 53 + 3 brings the token home, which gives seat 0 another roll.
		Tile tile = place(0, 0, 53);
		roll(run, 3);
		run.idle(2);
		assertTrue(tile.frozen);
		assertEquals(0, Board.currentTurn);
	}

	@Test
	public void theComputerRollsAndMovesByItself() {
		Run run = play(0, "u1");
		// Seat 0 rolls a 2; the computer's roll then comes up 6, kept.
		Run.script(1, 5, 1);
		run.tap(Board.diceActors[0], 6);
		// Within the 6-second wait the computer rolls its scripted six and brings its first token
		// out with no tap.
		assertTrue(Board.players[1].tiles[0].onBoard);
	}

	@Test
	public void backKeyQuitDialog() {
		Run run = play(0);
		// Back opens the quit dialog. No closes it, reset rebuilds the Board, and yes returns to
		// the menu.
		run.back(1.5);
		run.tap("no", 1.5);
		assertNull(run.find("no"));
		run.back(1.5);
		run.tap("reset", 4);
		assertTrue(run.screen() instanceof Board);
		run.back(1.5);
		run.tap("yes", 3);
		assertTrue(run.screen() instanceof MenuScreen);
	}
}
