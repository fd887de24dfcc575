/*
 * Plays snakes and ladders from the hub with scripted rolls, moving pieces directly and checking
 * both square indices and actor positions. The tests cover seat setup, serpentine movement, jump
 * squares, keeping the turn on a six, overshooting the last square, the cap on sixes, computer
 * turns, finishing and the back-key dialog.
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
public class SnakeTest {

	/** Opens snakes and ladders from the hub with the panel's choices; seat `first` begins. */
	static MatchScreen play(Run run, int first, String... choices) {
		run.tap("snake", 1);
		for (String choice : choices) {
			run.tap(choice, 0.5);
		}
		// Scripted before play, so the match opens with seat first to move.
		Run.script(0, first);
		run.tap("play", 4);
		return (MatchScreen) run.screen();
	}

	/** The current seat's roll comes up with the face. */
	static void roll(Run run, MatchScreen screen, int face) {
		// The first scripted value plus one is the face the die shows.
		Run.script(face - 1);
		run.tap(screen.animationActor, 0.5);
	}

	/**
	 * Sets the square and calls placePiece, so the piece's actor agrees with its index.
	 */
	static void put(MatchScreen screen, int seat, int square) {
		screen.pieces[seat].squareIndex = square;
		screen.placePiece(screen.pieces[seat]);
	}

	/**
	 * Compares piece.j and piece.k, within one unit, with the two entries that
	 * computePiecePosition leaves in pieceScreenPos for the square.
	 */
	static void assertOn(MatchScreen screen, PlayerToken piece, int square) {
		assertEquals(square, piece.squareIndex);
		screen.computePiecePosition(square);
		assertEquals(screen.pieceScreenPos[0], piece.j, 1f);
		assertEquals(screen.pieceScreenPos[1], piece.k, 1f);
	}

	@Test
	public void panelRowsAndStartSetTheSeats() {
		Run run = new Run();
		// u1 makes only seat 0 a user, s3 gives three pieces and color3 sets startColor to 3.
		MatchScreen screen = play(run, 0, "u1", "s3", "color3");
		assertEquals(3, screen.pieces.length);
		assertTrue(screen.isUserPiece((byte) 0));
		assertFalse(screen.isUserPiece((byte) 1));
		assertFalse(screen.isUserPiece((byte) 2));
		assertEquals(3, Game.startColor);
		// Back at the hub, the panel opens on its first colour again, as its marker shows.
		run.back(1.5);
		run.tap("yes", 4);
		run.tap("snake", 1);
		assertEquals(0, Game.startColor);
	}

	@Test
	public void aRollMovesTheTokenSquareBySquareAlongTheSerpentine() {
		Run run = new Run();
		MatchScreen screen = play(run, 0);
		put(screen, 0, 9);
		roll(run, screen, 5);
		run.idle(3);
		// 9 ends the first row at its right; 14 is on the second row, which runs right to left.
		assertOn(screen, screen.pieces[0], 14);
		// Square 10 has the same x as square 9, because the second row starts where the first
		// ends. 9 + 5 = 14, and a roll other than six passes the turn.
		screen.computePiecePosition(9);
		float rowEnd = screen.pieceScreenPos[0];
		screen.computePiecePosition(10);
		assertEquals(rowEnd, screen.pieceScreenPos[0], 1f);
		assertEquals(1, screen.currentTurn);
	}

	@Test
	public void aJumpSquareMovesTheTokenToItsExit() {
		Run run = new Run();
		MatchScreen screen = play(run, 0);
		// 5 + 3 = 8 ends on square 30, so square 8 jumps up. Seat 1 then goes from 12 + 4 = 16
		// down to 6.
		put(screen, 0, 5);
		roll(run, screen, 3);
		run.idle(4);
		assertOn(screen, screen.pieces[0], 30);
		put(screen, 1, 12);
		roll(run, screen, 4);
		run.idle(4);
		assertOn(screen, screen.pieces[1], 6);
	}

	@Test
	public void aSixKeepsTheTurnAndAMovePast99PassesIt() {
		Run run = new Run();
		MatchScreen screen = play(run, 0);
		put(screen, 0, 20);
		roll(run, screen, 6);
		run.idle(3);
		// 20 + 6 = 26, and the six keeps the turn with seat 0. Then 96 + 5 = 101 would pass 99, so
		// the piece stays on 96 and the turn passes.
		assertOn(screen, screen.pieces[0], 26);
		assertEquals(0, screen.currentTurn);
		put(screen, 0, 96);
		roll(run, screen, 5);
		run.idle(3);
		assertEquals(96, screen.pieces[0].squareIndex);
		assertEquals(1, screen.currentTurn);
	}

	@Test
	public void noThirdSixInARow() {
		Run run = new Run();
		MatchScreen screen = play(run, 0);
		put(screen, 0, 20);
		roll(run, screen, 6);
		run.idle(3);
		roll(run, screen, 6);
		run.idle(3);
		// The die shows a six a third time; it is rolled again from 1 to 5.
		Run.script(5, 4);
		run.tap(screen.animationActor, 1.5);
		// The rethrow uses the second scripted value, 4, so the die shows 5.
		assertEquals(5, screen.diceValue);
	}

	@Test
	public void theComputerRollsByItself() {
		Run run = new Run();
		MatchScreen screen = play(run, 0, "u1", "s2");
		put(screen, 1, 40);
		// Seat 0 rolls 2 and the computer rolls 4, taking its piece from 40 to 44 by itself within
		// the wait.
		Run.script(1, 3);
		run.tap(screen.animationActor, 6);
		assertOn(screen, screen.pieces[1], 44);
	}

	@Test
	public void finishingEndsTheMatchWithTheResultDialog() {
		Run run = new Run();
		MatchScreen screen = play(run, 0);
		// 95 + 4 reaches the last square. Retry then builds a new screen, where the seat to move
		// finishes in the same way before home returns to the menu.
		put(screen, 0, 95);
		roll(run, screen, 4);
		run.idle(4);
		assertTrue(screen.pieces[0].selected);
		assertEquals(0, screen.pieces[0].moveSteps);
		// The first finisher parks at the start of the finishers' row.
		assertEquals(screen.boardLeft, screen.pieces[0].j, 1f);
		assertEquals(screen.boardTop + 9 * screen.cellSize, screen.pieces[0].k, 1f);
		assertNotNull(run.find("home"));
		run.tap("retry", 4);
		assertTrue(run.screen() instanceof MatchScreen);
		assertTrue(run.screen() != screen);
		screen = (MatchScreen) run.screen();
		put(screen, screen.currentTurn, 95);
		roll(run, screen, 4);
		run.idle(4);
		run.tap("home", 4);
		assertTrue(run.screen() instanceof MenuScreen);
	}

	@Test
	public void withThreeSeatsAFinishShowsTheEndButton() {
		Run run = new Run();
		MatchScreen screen = play(run, 0, "s2");
		assertEquals(3, screen.pieces.length);
		put(screen, 0, 95);
		roll(run, screen, 4);
		run.idle(4);
		// With a third seat still in play, a finish sets endButton.h_3, and end opens the result
		// dialog.
		assertTrue(screen.endButton.h_3);
		run.tap("end", 3);
		assertNotNull(run.find("home"));
	}

	@Test
	public void backKeyQuitDialog() {
		Run run = new Run();
		MatchScreen screen = play(run, 0);
		// Back opens the quit dialog. No closes it, reset builds a new screen, and yes returns to
		// the menu.
		run.back(1.5);
		run.tap("no", 1.5);
		assertNull(run.find("no"));
		run.back(1.5);
		run.tap("reset", 4);
		assertTrue(run.screen() instanceof MatchScreen && run.screen() != screen);
		run.back(1.5);
		run.tap("yes", 4);
		assertTrue(run.screen() instanceof MenuScreen);
	}
}
