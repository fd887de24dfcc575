package app.dice;

/**
 * One cell of a Ludo path: its row and column on the 15x15 board and its screen position.
 */
public class Spacing {
    /**
     * Final: a path cell never changes once built.
     */
    public final int row, column;
    public final float x, y;

    public Spacing(int row, int column, float x, float y) {
        this.row = row;
        this.column = column;
        this.x = x;
        this.y = y;
    }
}
