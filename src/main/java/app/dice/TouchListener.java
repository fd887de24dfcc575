/*
 * Sends each first-pointer touch-down to the Tile given at construction, after printing the tile's
 * state, and activate decides whether anything moves. It returns false, so the touch stays
 * unclaimed.
 */
package app.dice;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class TouchListener extends InputListener {

    public final Tile board;

    public TouchListener(Tile ball) {
        board = ball;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

        if(pointer==0) {


            System.out.println(board.onBoard + " touch on " + board.pathIndex + "  parent " + board.parent.type + " child  " + board.index + " dice " + Board.diceRoll);

            board.activate();
        }
        return false;
    }
}
