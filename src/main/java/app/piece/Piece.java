/*
 * Builds a block piece from one of a fixed set of 0/1 matrices chosen by shapeId, then creates one
 * Cell for each nonzero entry and lays the cells out on screen. The constructor works out a
 * starting x from pieceId, the longest row and xExtra, and a starting y that puts the bottom row
 * at 0.11 of Game.height. Cells are stored in row-major order over the nonzero entries.
 * setGridPosition and setPosition walk the matrix in that same order, using cellIndex, so the list
 * and the matrix must stay in step. Neighbouring rows and columns are spaced cellWidth +
 * cellHeight apart.
 */
package app.piece;

import app.actors.Game;

import b.a.d.a.v;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import java.util.ArrayList;

public class Piece {

    public Group scene;
    public byte orientation;
    /**
     * Column offset, counted in steps of cellWidth + cellHeight, that is added to the starting x.
     * The constructor picks it from pieceId and leaves it at 0 for any id other than 2 or 3.
     */
    public byte shift;

    public Piece(Group scene, Sprite sprite, Color tint, byte id, byte val,
                 float scale, boolean visible, Touchable touchable,
                 byte ii, byte jj, float width, float height, float xExtra)
    {
        this.sprite = sprite;
        this.scene = scene;
        pieceId = id;
        shapeId = val;

        orientation = -1;
        shift = 0;

        // Starts at -1 so that the loop below takes the length of the first row. Rows can differ
        // in length, as in shape 1, so every row is checked.
        this.width = -1;
        cellWidth = width;
        cellHeight = height;

        float xBegin, yBegin;

        // Rows run top to bottom, and an entry above 0 is a filled square. A row may be shorter
        // than the widest one, and its missing trailing entries count as empty. Any shapeId
        // outside 0 to 96 gets the full 2-by-3 block.
        switch (shapeId) {
            case 0: v.z = new byte[][] { { 1 }, { 1 }, { 1 }, { 1 } }; break;
            case 1: v.z = new byte[][] { { 1, 1 }, { 1 }, { 1 } }; break;
            case 2: v.z = new byte[][] { { 0, 1 }, { 0, 1 }, { 1, 1 } }; break;
            case 3: v.z = new byte[][] { { 1, 1, 1 }, { 0, 1 } }; break;
            case 4: v.z = new byte[][] { { 1, 0 }, { 1, 1 }, { 1 } }; break;
            case 5: v.z = new byte[][] { { 0, 1 }, { 1, 1, 1 } }; break;
            case 6: v.z = new byte[][] { { 0, 1 }, { 1, 1 }, { 0, 1 } };break;
            case 7: v.z = new byte[][] { { 1 }, { 1, 1, 1 }, { 1 } }; break;
            case 8: v.z = new byte[][] { { 0, 1, 1 }, { 1, 1, 0 } }; break;
            case 9: v.z = new byte[][] { { 1, 1, 1 }, { 0, 0, 1 } }; break;
            case 10: v.z = new byte[][] { { 0, 1 }, { 1, 1 } }; break;
            case 11: v.z = new byte[][] { { 1, 0, 1 }, { 1, 1, 1 } }; break;
            case 12: v.z = new byte[][] { { 1, 1 }, { 0, 1 }, { 1, 1 } }; break;
            case 13: v.z = new byte[][] { { 1, 1, 0 }, { 0, 1, 1 } }; break;
            case 14: v.z = new byte[][] { { 1, 1, 1, 1 }, { 0, 0, 0, 1 } }; break;
            case 15: v.z = new byte[][] { { 1, 0, 0 }, { 1, 1, 1 } }; break;
            case 16: v.z = new byte[][] { { 1, 1 }, { 1, 1, 1 } }; break;
            case 17: v.z = new byte[][] { { 1 }, { 1 }, { 1 } }; break;
            case 18: v.z = new byte[][] { { 1, 0 }, { 1, 1 }, { 1, 1 } }; break;
            case 19: v.z = new byte[][] { { 1, 0 }, { 1, 1 }, { 0, 1 } }; break;
            case 20: v.z = new byte[][] { { 0, 0, 1 }, { 1, 1, 1 } }; break;
            case 21: v.z = new byte[][] { { 1, 0 }, { 1, 0 }, { 1, 1 } }; break;
            case 22: v.z = new byte[][] { { 1, 0 }, { 1, 1 }, { 1, 0 } }; break;
            case 23: v.z = new byte[][] { { 1, 1, 1 }, { 1, 0, 0 } }; break;
            case 24: v.z = new byte[][] { { 1, 1 }, { 1, 1 } }; break;
            case 25: v.z = new byte[][] { { 1, 0, 0 }, { 1, 0, 0 }, { 1, 1, 1 } }; break;
            case 26: v.z = new byte[][] { { 0, 0, 1 }, { 1, 1, 1 }, { 1, 0, 0 } }; break;
            case 27: v.z = new byte[][] { { 0, 1 }, { 0, 1 }, { 1, 1 }, { 1, 0 } }; break;
            case 28: v.z = new byte[][] { { 1, 1, 1 }, { 1, 1, 0 } }; break;
            case 29: v.z = new byte[][] { { 1, 1, 1 } }; break;
            case 30: v.z = new byte[][] { { 1, 1, 0 }, { 0, 1, 1 }, { 0, 0, 1 } }; break;
            case 31: v.z = new byte[][] { { 1, 1 }, { 0, 1 }, { 0, 1 } }; break;
            case 32: v.z = new byte[][] { { 0, 1, 1 }, { 1, 1, 1 } }; break;
            case 33: v.z = new byte[][] { { 1, 1, 1 }, { 0, 1, 0 }, { 0, 1, 0 } }; break;
            case 34: v.z = new byte[][] { { 1, 1 }, { 1, 0 }, { 1, 1 } }; break;
            case 35: v.z = new byte[][] { {0, 1, 1 }, { 1, 1, 0 }, { 1, 0, 0 } }; break;
            case 36: v.z = new byte[][] { { 0, 0, 1 }, { 0, 1, 1 }, { 1, 1, 0 } }; break;
            case 37: v.z = new byte[][] { { 1, 1, 0 }, { 0, 1, 1 }, { 0, 1, 1 } }; break;
            case 38: v.z = new byte[][] { { 0, 0, 1 }, { 0, 0, 1 }, { 1, 1, 1 } }; break;
            case 39: v.z = new byte[][] { { 1, 1, 0 }, { 0, 1, 0 }, { 0, 1, 1 } }; break;
            case 40: v.z = new byte[][] { { 0, 1 }, { 0, 1 }, { 0, 1 }, { 1, 1 } };break;
            case 41: v.z = new byte[][] { { 1, 1, 1 }, { 1, 0, 1 }, { 0, 0, 1 } };break;
            case 42: v.z = new byte[][] { { 1, 1, 1 }, { 0, 0, 1 }, { 0, 0, 1 } };break;
            case 43: v.z = new byte[][] { { 0, 1, 0 }, { 0, 1, 1 }, { 1, 1, 0 } };break;
            case 44: v.z = new byte[][] { { 0, 1, 0 }, { 1, 1, 1 }, { 0, 1, 0 } };break;
            case 45: v.z = new byte[][] { { 0, 0, 1, 1 }, { 1, 1, 1, 0 } };break;
            case 46: v.z = new byte[][] { { 1, 1, 1 }, { 1, 0, 1 } };break;
            case 47: v.z = new byte[][] { { 0, 1, 0, 0 }, { 1, 1, 1, 1 } };break;
            case 48: v.z = new byte[][] { { 1, 1 }, { 1, 1 }, { 0, 1 } };break;
            case 49: v.z = new byte[][] { { 0, 1, 1 }, { 1, 1, 0 }, { 1, 1, 1 } };break;
            case 50: v.z = new byte[][] { { 1, 1, 0, 0 }, { 0, 1, 1, 1 } };break;
            case 51: v.z = new byte[][] { { 0, 1, 1, 0 }, { 1, 1, 1, 1 } };break;
            case 52: v.z = new byte[][] { { 1, 0 }, { 1, 1 } }; break;
            case 53: v.z = new byte[][] { { 1, 1, 1, 1 }, { 0, 1, 0, 0 } }; break;
            case 54: v.z = new byte[][] { { 1, 1, 1, 0 }, { 0, 0, 1, 1 } }; break;
            case 55: v.z = new byte[][] { { 0, 1 }, { 1, 1 }, { 1, 0 }, { 1, 0 } }; break;
            case 56: v.z = new byte[][] { { 1, 1, 1 }, { 1, 0, 0 }, { 1, 0, 0 } }; break;
            case 57: v.z = new byte[][] { { 0, 1, 0 }, { 0, 1, 0 }, { 1, 1, 1 } }; break;
            case 58: v.z = new byte[][] { { 1, 1 }, { 1, 1 }, { 1, 0 } }; break;
            case 59: v.z = new byte[][] { { 0, 1, 0 }, { 1, 1, 1 }, { 0, 0, 1 } }; break;
            case 60: v.z = new byte[][] { { 0, 1 }, { 0, 1 }, { 1, 1 }, { 0, 1 } }; break;
            case 61: v.z = new byte[][] { { 0, 1 }, { 1, 1 }, { 0, 1 }, { 0, 1 } }; break;
            case 62: v.z = new byte[][] { { 1, 0 }, { 1, 1 }, { 0, 1 }, { 0, 1 } }; break;
            case 63: v.z = new byte[][] { { 1, 0 }, { 1, 1 }, { 1, 0 }, { 1, 0 } }; break;
            case 64: v.z = new byte[][] { { 0, 1 }, { 1, 1 }, { 1, 1 } }; break;
            case 65: v.z = new byte[][] { { 1, 0, 0 }, { 1, 1, 0 }, { 0, 1, 1 } }; break;
            case 66: v.z = new byte[][] { { 1, 0, 0, 0 }, { 1, 1, 1, 1 } }; break;
            case 67: v.z = new byte[][] { { 1, 1 }, { 1, 0 }, { 1, 0 }, { 1, 0 } }; break;
            case 68: v.z = new byte[][] { { 1, 0 }, { 1, 0 }, { 1, 0 }, { 1, 1 } }; break;
            case 69: v.z = new byte[][] { { 0, 1, 1 }, { 0, 1, 0 }, { 1, 1, 0 } }; break;
            case 70: v.z = new byte[][] { { 1, 1, 1 }, { 0, 1, 1 } }; break;
            case 71: v.z = new byte[][] { { 1, 1 }, { 1, 0 } }; break;
            case 72: v.z = new byte[][] { { 0, 1 }, { 1, 1 }, { 1, 0 } }; break;
            case 73: v.z = new byte[][] { { 1, 0 }, { 1, 1 }, { 0, 1 } }; break;
            case 74: v.z = new byte[][] { { 0, 1, 1 }, { 1, 1, 0 }, { 1, 1, 0 } }; break;
            case 75: v.z = new byte[][] { { 1, 0 }, { 1, 0 }, { 1, 1 }, { 1, 0 } }; break;
            case 76: v.z = new byte[][] { { 0, 1, 0, 0 }, { 1, 1, 1,1 } }; break;
            case 77: v.z = new byte[][] { { 0, 1 }, { 1, 1 }, { 0, 1, 1 } }; break;
            case 78: v.z = new byte[][] { { 1, 0 }, { 1, 0 }, { 1, 1 }, { 0, 1 } }; break;
            case 79: v.z = new byte[][] { { 1, 1 }, { 0, 1 }, { 0, 1 }, { 0, 1 } }; break;
            case 80: v.z = new byte[][] { { 1, 1, 1, 1 }, { 1, 0, 0, 0 } }; break;
            case 81: v.z = new byte[][] { { 0, 0, 1, 0 }, { 1, 1, 1, 1 } }; break;
            case 82: v.z = new byte[][] { { 1 }, { 1 }, { 1 }, { 1 }, { 1 } }; break;
            case 83: v.z = new byte[][] { { 1, 1, 1, 1, 1 } }; break;
            case 84: v.z = new byte[][] { { 0, 0, 1 }, { 1, 1, 1 }, { 0, 0, 1 } }; break;
            case 85: v.z = new byte[][] { { 1, 1, 0 }, { 0, 1, 1 }, { 0, 1, 0 } }; break;
            case 86: v.z = new byte[][] { { 0, 1, 1 }, { 1, 1, 0 }, { 0, 1, 0 } }; break;
            case 87: v.z = new byte[][] { { 1, 1 }, { 0, 1 } }; break;
            case 88: v.z = new byte[][] { { 1, 1, 1, 1 } }; break;
            case 89: v.z = new byte[][] { { 0, 0, 0, 1 }, { 1, 1, 1, 1 } }; break;
            case 90: v.z = new byte[][] { { 1 }, { 1 } }; break;
            case 91: v.z = new byte[][] { { 1, 0, 0 }, {1,1,1}, {0,0,1} }; break;
            case 92: v.z = new byte[][] { {1,1,1, 1}, {0,0,1,0} }; break;
            case 93: v.z = new byte[][] { {0,0,1}, {1,1,1}, {0,1,0} }; break;
            case 94: v.z = new byte[][] { {1,1,1}, {0,1,1},{0,0,1} }; break;
            case 95: v.z = new byte[][] { {0,1,1,1},{1,1,0,0} }; break;
            case 96: v.z = new byte[][] { {1} }; break;
            default:
                v.z = new byte[][] { { 1, 1, 1 }, { 1, 1, 1 } };
        }
        // shape holds the matrix created just now for this piece, while v.z is overwritten by each
        // later construction.
        shape = v.z;

        for ( byte i = 0; i<shape.length;i++ )
        {
            if ( this.width < shape[i].length )
                this.width = (byte) shape[i].length;
        }

        // pieceWidth starts from its field default of 0, takes the longest row length, and is then
        // scaled into a span. With 3 columns, cellWidth 40 and cellHeight 4 it becomes 3 * 44 =
        // 132.
        for ( byte i = 0; i<shape.length;i++ )
        {
            if ( pieceWidth < shape[i].length )
                pieceWidth = (byte) shape[i].length;
        }
        pieceWidth *= (cellWidth+cellHeight);
        // Height spans every row at the same step, so 3 rows give 3 * 44 = 132 with the numbers
        // above.
        pieceHeight = shape.length*(cellWidth+cellHeight);

        // Id 1 keeps shift at 0 and id 3 uses a fixed 4. Id 2 right-aligns the piece so that its
        // last column falls just before jj.
        switch ( pieceId )
        {
            case 1:
                shift=0;
                break;
            case 2:
                shift = 0;
                for ( byte i = 0; i<shape.length;i++ )
                {
                    if ( shift < shape[i].length )
                        shift = (byte) shape[i].length;
                }
                // For jj 10 and a 3-wide shape, shift becomes 7, so the columns start at 7 and end
                // at 9. The byte cast wraps if jj is smaller than the width by more than 128.
                shift = (byte) (jj-shift);
                break;
            case 3:
                shift = 4;
                break;
        }
        // The cellHeight term adds one gap before the first column.
        xBegin = xExtra + (cellWidth + cellHeight) * shift+cellHeight;
        xBegin += (pieceId==3 ? cellWidth * 0.5f : 0);
        // Ids 1 and 3 move right by half a step for each column the piece is short of 3, and id 1
        // also adds a fifth of a cell. Every other id instead moves left by that amount plus a
        // quarter cell. With width 2, cellWidth 40 and cellHeight 4, id 3 adds 22 and id 2
        // subtracts 32. Shapes 4 or 5 wide reverse the direction.
        xBegin += (pieceId==1 ? 0.2f * cellWidth + ((3-this.width) * .5f * (cellWidth + cellHeight))
                                : pieceId==3 ? (3-this.width) * .5f * (cellWidth + cellHeight)  :
                -((3-this.width)*0.5f*(cellWidth + cellHeight)+(cellWidth*0.25f)));

        // The top row is raised by one step for each extra row so that the last row lands at 0.11
        // of Game.height. For example, Game.height 800, 3 rows and a step of 44 give 176, so the
        // rows sit at 176, 132 and 88.
        yBegin = 0.11f * Game.height + ((shape.length-1) * (cellWidth + cellHeight));

        // Keeps the layout origin computed above; nothing in this class changes it afterwards.
        startX = xBegin;
        startY = yBegin;

        cells = new ArrayList<Cell>();

        // Cell (i, j) sits at xBegin + j * step and yBegin - i * step, so row 0 is drawn highest.
        // The order of creation here is the order the positioning methods rely on when they index
        // cells by cellIndex.
        for (byte i = 0; i < shape.length; i++)
        {
            for (byte j = 0; j < shape[i].length; j++)
            {
                if ( shape[i][j] > 0 )
                {
                    Cell cell = new Cell(scene, sprite, tint, this,
                            (j * cellWidth + xBegin) + (j * cellHeight),
                            yBegin - (i * cellWidth) - (i * cellHeight),
                            cellWidth, scale, visible, touchable);

                    cells.add(cell);
                }
            }
        }

        cellIndex = 0;
    }

    /**
     * Runs through every cell in list order, keeping each cell's current k value so that it can be
     * passed on to the action built for that cell.
     */
    public void animate()
    {
        float extra = 0;
        // A full Game.height, so the value passed below is -0.3 times the height.
        float moveBy = 1f * Game.height;
        System.out.println(shape.length+" extra value "+extra+"  ");

        for ( byte i=0;i<cells.size();i++ )
        {
            Actor t = cells.get(i);
            // Read before the call to t.b on the next line.
            float from = t.k;
            t.b(t.j, -moveBy * 0.3f);
            // extra is always 0 here, so the value passed is just the saved one.
            cells.get(i).a(v.b(v.a(t.j, (from + extra),
                  0.5f, Interpolation.d)));
        }
    }

    /**
     * Writes show into the same field that the Cell constructor fills from its visible argument,
     * for every cell of the piece.
     */
    public void setHighlighted(boolean show )
    {
        for ( byte i=0;i<cells.size();i++ )
        {
            cells.get(i).h_3 = show;
        }
    }

    /**
     * Records a grid row and column on each cell and moves it using the constructor's layout
     * formula. cells must still match the nonzero entries of shape in row-major order, and
     * cellIndex is reset first so that each call starts at the first cell.
     */
    public void setGridPosition(byte ii, byte jj, float xBegin, float yBegin )
    {
        System.out.println(" setting 1010 pos from "+ii+jj);

        cellIndex = 0;
        // grid row of the shape's first line, so that its last line lands on ii
        byte rowStart = (byte) (ii-(shape.length-1));
        for ( byte i=0; i<shape.length;i++ )
        {
            for ( byte j=0; j<shape[i].length;j++ )
            {
                if (shape[i][j] > 0)
                {
                    Cell cell = cells.get(cellIndex);
                    cell.row = (byte) (rowStart + i);
                    // Columns follow jj, so with jj 2 a 3-wide row covers 2, 3 and 4. The byte
                    // cast wraps above 127.
                    cell.column = (byte) (jj + j);

                    cell.b(j * cellHeight + (j * cellWidth + xBegin), yBegin - (i * cellWidth) - (i * cellHeight));
                    cellIndex++;
                }
            }
        }
    }

    /**
     * Moves the cells exactly as setGridPosition does but leaves each cell's row and column
     * unchanged.
     */
    public void setPosition(float xBegin, float yBegin )
    {
        cellIndex = 0;
        for ( byte i=0; i<shape.length;i++ )
        {
            for ( byte j=0; j<shape[i].length;j++ )
            {
                if (shape[i][j] > 0)
                {
                    Cell cell = cells.get(cellIndex);
                    cell.b(j * cellHeight + (j * cellWidth + xBegin), yBegin - (i * cellWidth) - (i * cellHeight));
                    cellIndex++;
                }
            }
        }
    }

    public void refresh()
    {
        for ( byte i=0;i<cells.size();i++ )
        {
            cells.get(i).u();
        }
    }

    public String toString()
    {
        return "p_id "+pieceId+" val "+shapeId+" tobj "+cells.size();
    }

    public Sprite sprite;
    public float startY;
    /**
     * One entry for each nonzero matrix entry, in row-major order.
     */
    public ArrayList<Cell> cells;

    /**
     * Number of columns in the longest row; it can be shorter rows that make the matrix ragged.
     */
    public byte width;
    /**
     * Span of the longest row in steps of cellWidth + cellHeight, not a column count.
     */
    public float pieceWidth;
    public float pieceHeight;

    /**
     * pieceId selects the horizontal placement rule, and shapeId selects the matrix.
     */
    public byte pieceId, shapeId;

    public byte cellIndex; //for internal use
    public byte[][] shape;

    public float startX;

    /**
     * Also sets the size passed to each Cell and forms part of the vertical step.
     */
    public float cellWidth;

    /**
     * Added between neighbouring cells both across and down, so one step is cellWidth +
     * cellHeight.
     */
    public float cellHeight;

    public boolean active;
    public byte anchorRow;
    /** Where the piece was placed on the grid, -1 before. */
    public byte row = -1, col = -1;
    public boolean placed;
}
