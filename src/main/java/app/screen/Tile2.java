/*
 * Image for one board piece that carries its row, column and value, plus a lastIndex set to value
 * minus one. BoardTouchListener compares lastIndex with the board's turn to decide whether the
 * piece can be selected. toString prints the cell and value, so row 2, column 3, value 4 gives
 * "[2,3]val 4".
 */
package app.screen;

public class Tile2 extends com.badlogic.gdx.scenes.scene2d.ui.Image {
    
    public int tileRow;
    public int tileCol;
    public int value;
    public int lastIndex;
    public boolean merged;
    
    public Tile2(com.badlogic.gdx.graphics.Texture texture, int tileRow, int tileCol, int value) {
        super(texture);
        this.tileRow = tileRow;
        this.tileCol = tileCol;
        this.value = value;
        this.lastIndex = value-1;
        merged = false;
    }
    
    @Override
    public String toString() {
        return new StringBuilder("").append("[")
                .append(tileRow)
                .append(",")
                .append(tileCol)
                .append("]")
                .append("val ")
                .append(value)
                .toString();
    }
    
}
