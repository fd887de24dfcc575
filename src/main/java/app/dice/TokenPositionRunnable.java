package app.dice;

import java.util.ArrayList;

/**
 * Ustawia pozycję i rozmiar kafelka na podstawie tablicy pozycji
 * poszczególnych miejsc planszy.
 */
public class TokenPositionRunnable implements Runnable {
    /**
     * Kafelek, którego pozycja jest ustawiana.
     */
    public final Tile token;
    /**
     * Tablica z pozycjami poszczególnych miejsc w planszy.
     */
    public final ArrayList positions;

    /**
     * Konstruktor.
     * @param game obiekt tworzący akcję (nieużywany)
     * @param token kafelek, którego pozycja jest ustawiana
     * @param positions tablica z pozycjami poszczególnych miejs planszy
     */
    public TokenPositionRunnable( Row game, Tile token, ArrayList positions ) {
        this.token = token;
        this.positions = positions;
    }

    @Override
    public void run() {
        // The terms multiplied by zero have no effect. The y value counts downward from the top
        // and subtracts 1.1 cells, so for a cell size of 40 and row 2 it gives top minus 124.
        token.x =
            Board.boardMargin + ((Spacing)
                positions.get(
                    token.pathIndex)).column *
                Board.cellSize + (token.actor.l * 0);
        token.y =
            Board.boardTop - ((Spacing)
                positions.get(
                    token.pathIndex)).row *
                Board.cellSize - (token.actor.m_2 * 0) -
                Board.cellSize - (Board.cellSize * 0.1F);
        // The cell's row and column numbers are kept too.
        token.rowIndex = ((Spacing)
            positions.get(
                token.pathIndex)).row;
        token.columnIndex = ((Spacing)
            positions.get(
                token.pathIndex)).column;
    }
}
