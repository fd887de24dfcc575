/*
 * Picks and plays a move for the system side. It scans boardGroup for unmerged Tile2 pieces of the
 * current turn and asks the screen for each one's move targets. Each piece that has targets is
 * recorded with a de-duplicated copy of them, plus a copy of secondaryTargets or null in a
 * parallel list. A piece with a secondary list is chosen first and sets pendingCapture; otherwise
 * a piece is picked at random. A random target from the chosen list is then animated.
 */
package app.screen;

import app.actors.Game;
import java.util.ArrayList;

public class SecondTouchTask implements Runnable {
    public final BoardScreen screen;

    public SecondTouchTask(BoardScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        for (int i = 0; i < screen.boardGroup.children.b; i++) {
            if (screen.boardGroup.children.get(i) instanceof Tile2) {
                Tile2 piece = (Tile2) screen.boardGroup.children.get(i);
                if (!piece.merged) {
                    if (piece.lastIndex == BoardScreen.turn) {
                        // The block after this check runs for every matching piece: when both
                        // status values are set they are cleared first, and otherwise at least one
                        // is already null.
                        if (BoardScreen.getCurrentStatus(screen) != null) {
                            if (BoardScreen.getPreviousStatus(screen) != null) {
                                BoardScreen.setCurrentStatus(screen, null);
                                BoardScreen.setPreviousStatus(screen, null);
                            }
                        }
                        if (BoardScreen.getCurrentStatus(screen) == null || BoardScreen.getPreviousStatus(screen) == null) {
                            BoardScreen.setCurrentStatus(screen, "sholo");
                            // computeMoves fills the move targets for this piece's row and column,
                            // and addCandidates and the lists below read them.
                            screen.computeMoves(piece.tileRow, piece.tileCol);
                            screen.setPiecesVisible(false);
                            BoardScreen.addCandidates(screen, piece, piece.tileRow, piece.tileCol, BoardScreen.getMoveTargets(screen));
                        }
                        // Only pieces with at least one target are recorded, and each such piece
                        // adds exactly one entry to all three lists, so index i means the same
                        // piece in each.
                        if (BoardScreen.getMoveTargets(screen).size() > 0) {
                            BoardScreen.getTouchedPieces(screen).add(piece);
                            ArrayList targets = new ArrayList<>();
                            System.out.println(piece + "system found object at " + BoardScreen.getMoveTargets(screen));
                            for (int x = 0; x < BoardScreen.getMoveTargets(screen).size(); x++) {
                                // Duplicates are dropped in order: targets [34, 34, 45] are stored
                                // as [34, 45].
                                if (!targets.contains(BoardScreen.getMoveTargets(screen).get(x))) {
                                    targets.add(BoardScreen.getMoveTargets(screen).get(x));
                                }
                            }
                            BoardScreen.getTargetLists(screen).add(targets);
                            if (screen.secondaryTargets.size() > 0) {
                                ArrayList alt = new ArrayList<>();
                                for (int x = 0; x < screen.secondaryTargets.size(); x++) {
                                    alt.add(screen.secondaryTargets.get(x));
                                }
                                BoardScreen.getAltTargetLists(screen).add(alt);
                            } else if (screen.secondaryTargets.size() == 0) {
                                BoardScreen.getAltTargetLists(screen).add(null);
                            }

                        }
                    }
                }
            }
        }
        System.out.println(BoardScreen.getTouchedPieces(screen).size() + " system time " + BoardScreen.getTargetLists(screen));
        System.out.println(" alcutpos " + BoardScreen.getAltTargetLists(screen));
        BoardScreen.setPendingCapture(screen, false);
        // With no recorded piece, nothing moves and pendingCapture stays false.
        if (BoardScreen.getTargetLists(screen).size() > 0) {
            int index = -1;
            // The first piece with a non-null secondary list wins with that list; only when every
            // entry is null does a random piece with its plain targets get used.
            for (int x = 0; x < BoardScreen.getAltTargetLists(screen).size(); x++) {
                if (BoardScreen.getAltTargetLists(screen).get(x) != null) {
                    screen.pendingTargets = (ArrayList<Integer>) BoardScreen.getAltTargetLists(screen).get(x);
                    BoardScreen.setPendingCapture(screen, true);
                    index = x;
                    break;
                }
            }
            if (index == -1) {
                index = Game.random.nextInt(BoardScreen.getTargetLists(screen).size());
                screen.pendingTargets = (ArrayList<Integer>) BoardScreen.getTargetLists(screen).get(index);
            }
            BoardScreen.setTarget(screen, (Tile2) BoardScreen.getTouchedPieces(screen).get(index));
            // Each target encodes row·10 + column, so a pick of 34 is passed to computeCovered as
            // row 3, column 4.
            int piece = screen.pendingTargets.get(Game.random.nextInt(screen.pendingTargets.size()));
            BoardScreen.setPreviousStatus(screen, "img");
            System.out.println(piece + "  system second touch " + screen.pendingTargets);
            screen.computeCovered(BoardScreen.getLastTouched(screen).tileRow, BoardScreen.getLastTouched(screen).tileCol, piece / 10, piece % 10, screen.pendingTargets);
            // The piece is removed before animateMove, which gets the pendingCapture value set
            // above.
            screen.removePiece(BoardScreen.getLastTouched(screen));
            screen.setPiecesVisible(false);
            screen.animateMove(BoardScreen.getLastTouched(screen), piece, BoardScreen.isPendingCapture(screen));
        }
    }

}
