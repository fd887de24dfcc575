/*
 * Runs after a piece is placed and scans the shared static GameScreen.board grid for a line held
 * by one player. It checks rows, then columns, then the main diagonal, then the anti-diagonal, and
 * stops at the first full line. While scanning it writes lastPlayer, finished, message and
 * selectedIndex on the board, so these hold the last line examined when the result is reported. A
 * found line opens an end dialog that names the winner from Game.playerMode and GameScreen.turn.
 * Without a line, play continues while free pieces remain; otherwise the match is reported drawn.
 */
package app.game.screen;

import app.actors.Game;

public class CheckWinAction implements Runnable {

    public final MarkTileAction markAction;

    public CheckWinAction(MarkTileAction markAction) {
        this.markAction = markAction;
    }

    @Override
    public void run() {

        // now check if a player has won                
        markAction.board.lastPlayer = -1;
        markAction.board.finished = false;
        markAction.board.message = "";
        // done becomes true once any direction finds a full line, and it makes every later
        // direction skip.
        boolean done = false;

        // rows first
        for (int rowCount = 0; rowCount < GameScreen.rows; rowCount++) {
            // Each row starts from a cleared state, so a partial match in the previous row cannot
            // carry over.
            markAction.board.lastPlayer = -1;
            markAction.board.finished = false;
            markAction.board.message = "";            
            for (int colCount = 0; colCount < GameScreen.columns; colCount++) {
                // The first cell sets the value to match; a negative value fails the lastPlayer >
                // -1 test at once, so such cells never form a line.
                if (colCount == 0) {
                    markAction.board.lastPlayer = GameScreen.board[rowCount][colCount];
                }
                if (markAction.board.lastPlayer > -1 && (markAction.board.lastPlayer == GameScreen.board[rowCount][colCount])) {
                    markAction.board.finished = true;
                    markAction.board.message = "forward";
                    // selectedIndex records the last matched cell as row*10+column, for example
                    // row 2, column 1 gives 21; it stays unique only with at most 10 columns.
                    markAction.board.selectedIndex = rowCount * 10 + colCount;
                } else {
                    // A mismatch clears finished and breaks, so finished is true after the inner
                    // loop only when every cell of the row matched.
                    markAction.board.finished = false;
                    break;
                }

            }
            if (markAction.board.finished) {
                done = true;
                break;
            }
        }

        // then vertical
        if (!done) {
            markAction.board.lastPlayer = -1;
            markAction.board.finished = false;
            markAction.board.message = "";

            // The vertical and diagonal scans swap or share the row and column bounds, which
            // requires rows to equal columns.
            for (int colCount = 0; colCount < GameScreen.rows; colCount++) {
                for (int rowCount = 0; rowCount < GameScreen.columns; rowCount++) {
                    if (rowCount == 0) {
                        markAction.board.lastPlayer = GameScreen.board[rowCount][colCount];
                    }
                    if (markAction.board.lastPlayer > -1 && (markAction.board.lastPlayer == GameScreen.board[rowCount][colCount])) {
                        markAction.board.finished = true;
                        markAction.board.message = "down";
                        // For a column the index ends on the bottom cell, for example column 1 of
                        // a 3x3 grid gives 21.
                        markAction.board.selectedIndex = rowCount * 10 + colCount;
                    } else {
                        markAction.board.finished = false;
                        markAction.board.message = "";
                        break;
                    }

                }
                if (markAction.board.finished) {
                    done = true;
                    break;
                }
            }
        }

        // then diagonal forward
        if (!done) {
            markAction.board.lastPlayer = -1;
            markAction.board.finished = false;
            markAction.board.message = "";
            // The main diagonal visits (0,0), (1,1) and onward, so a full match on a 3x3 grid
            // leaves selectedIndex at 22.
            for (int upCount = 0; upCount < GameScreen.columns; upCount++) {
                if (upCount == 0) {
                    markAction.board.lastPlayer = GameScreen.board[upCount][upCount];
                }
                if (markAction.board.lastPlayer > -1 && (markAction.board.lastPlayer == GameScreen.board[upCount][upCount])) {
                    markAction.board.finished = true;
                    markAction.board.message = "diagonalfor";
                    markAction.board.selectedIndex = upCount * 10 + upCount;
                } else {
                    markAction.board.finished = false;
                    break;
                }

            }
            if (markAction.board.finished) {
                done = true;
            }
        }

        // then diagonal backwards
        if (!done) {
            markAction.board.lastPlayer = -1;
            markAction.board.finished = false;
            markAction.board.message = "";
            // The anti-diagonal starts at the top-right cell and moves left, using row rows-1-c
            // for column c. On a 3x3 grid it visits (0,2), (1,1) and (2,0), and a full match ends
            // with selectedIndex 20.
            for (int downCount = GameScreen.columns - 1; downCount >= 0; downCount--) {
                if (downCount == GameScreen.columns - 1) {
                    markAction.board.lastPlayer = GameScreen.board[0][downCount];
                }
                if (markAction.board.lastPlayer > -1 && (markAction.board.lastPlayer == GameScreen.board[GameScreen.rows - 1 - downCount + 0][downCount])) {
                    markAction.board.finished = true;
                    markAction.board.message = "diagonalback";
                    markAction.board.selectedIndex = (GameScreen.rows - 1 - downCount) * 10 + downCount;
                } else {
                    markAction.board.finished = false;
                    break;
                }

            }
            if (markAction.board.finished) {
                done = true;
            }
        }

        // report the result
        if (done) {
            System.out.println("pass hurray  " + markAction.board.message + "  " + markAction.board.selectedIndex);
            // The winner is whoever's turn it is, so GameScreen.turn must still hold the mover
            // when this runs. In mode 0, turn 0 reports "you win" and turn 1 reports "cpu win";
            // mode 1 names user 1 or user 2.
            String which = (Game.playerMode == 0 && GameScreen.turn == 0) ? "you win"
                    : (Game.playerMode == 0 && GameScreen.turn == 1) ? "cpu win"
                    : (Game.playerMode == 1 && GameScreen.turn == 0) ? "user 1 win" : "user 2 win";
            markAction.board.showEndDialog(which);
        } else if (GameScreen.getFreePieces(markAction.board).size() != 0) {
            System.out.println("nothing found so game continues  " + markAction.board.message + "  " + markAction.board.selectedIndex);
            markAction.board.takeTurn(true);
        } else {
            // not done so draw
            System.out.println("draw  " + markAction.board.message + "  " + markAction.board.selectedIndex);
            markAction.board.showEndDialog("Match Drawn");
        }

        
    }
    
}
