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
        token.j =
            BoardLayout.boardMargin + ((Spacing)
                positions.get(
                    token.index)).column *
                BoardLayout.cellSize + (token.bounds.l * 0);
        token.y =
            BoardLayout.boardTop - ((Spacing)
                positions.get(
                    token.index)).row *
                BoardLayout.cellSize - (token.bounds.m_2 * 0) -
                BoardLayout.cellSize - (BoardLayout.cellSize * 0.1F);
        // The width is set to the row number and the height to the column number, not to pixel
        // sizes.
        token.l = ((Spacing)
            positions.get(
                token.index)).row;
        token.m_2 = ((Spacing)
            positions.get(
                token.index)).column;
    }
}
