package app.game.screen;

/**
 * A board cell actor that keeps its grid row and column and the board value it was created with,
 * so taps can be mapped back to the board array.
 */
public class Tile extends com.badlogic.gdx.scenes.scene2d.ui.Image {

    public int row;
    public int column;
    public int value;

    
    /**
     * Creates a tile at a grid position and adds it to the given group.
     * @param region = texture of the tile
     * @param worldLayer = Group that the tile is to be added to
     * @param row = row the position as a grid index
     * @param column = column the position as a grid index
     * @param value = value of the board at this position
     * @param x = x world coord
     * @param y = y world coord
     * @param width = cell width
     * @param height = cell height
     * @param rotation = rotation of the tile
     * @param visible = is actor visible
     * @param enabled = set the state of the touchable flag
     */
    public Tile(com.badlogic.gdx.graphics.Texture region, com.badlogic.gdx.scenes.scene2d.Group worldLayer, int row, int column, int value, float x, float y, float width, float height, float rotation, boolean visible, com.badlogic.gdx.scenes.scene2d.Touchable enabled) {
        super(region);
        this.row = row;
        this.column = column;
        this.value = value;
        
        // set the position, size and origin(centre) and add to group
        b(x, y);                                    // position
        c(width, height);                           // image size
        float originX = this.l / 2;            // centre origin
        float originY = this.m_2 / 2;
        this.n_2 = originX;
        this.o = originY;
        this.p_2 = rotation;            // set all the rotations
        this.q = rotation;
        
        this.h_3 = visible;
        this.g_3 = enabled;
        worldLayer.b(this); // add directly to layer

    }

    @Override
    public String toString() {
        // The fields are joined with no separator, so row 1 column 12 value 3 and row 11 column 2
        // value 3 both print "1123"; this is only usable for logging.
        return "" + row + column + value;
    }
}
