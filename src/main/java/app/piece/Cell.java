/*
 * An image for one filled square of a Piece that links back to its owning piece and holds the
 * square's grid row and column, which stay -1 until Piece.setGridPosition assigns them.
 */
package app.piece;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class Cell extends Image {

    /**
     * These are byte fields, so a grid index above 127 would wrap; toString prints them together
     * with the owning piece.
     */
    public byte row = -1;
    public byte column = -1;
    public Piece piece;

    public Cell(Group scene, Sprite sprite, Color tint, Piece p,
                float xPos, float yPos, float sizeValue,
                float scale, boolean visible, Touchable touchable)
    {
        super(sprite);
        piece = p;
        s_2.b(tint);

        b(xPos, yPos);
        c(sizeValue,sizeValue);
        float x = this.l / 2.0F;
        float y = this.m_2 / 2.0F;
        this.n_2 = (x);
        this.o = (y);
        this.p_2 = scale;
        this.q = scale;

        h_3 = visible;

        this.g_3 = touchable;

        scene.b(this);
    }

    public String toString() {
        return " child "+piece+" ij=>"+row+" "+column;
    }
}
