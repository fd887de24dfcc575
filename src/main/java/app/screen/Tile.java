/*
 * Image that records a grid row, column and value set at construction; toString gives "[2,3]val 5"
 * for row 2, column 3, value 5.
 */
package app.screen;

public class Tile extends com.badlogic.gdx.scenes.scene2d.ui.Image {
    public int row;
    public int column;
    public int value;

    public Tile(com.badlogic.gdx.graphics.Texture skin, int r, int col, int val) {
        super(skin);

        this.row = r;
        this.column = col;
        this.value = val;
    }

    @Override
    public String toString() {
        return "[" + row + "," + column + "]"+ "val " + value;
    }
}
