/*
 * Continues a tile's move by calling its parent's stepForward with the parent's path and
 * Board.diceRoll minus one.
 */
package app.dice;

public class StepBackAction implements Runnable{
   public final Tile tile;

    public StepBackAction( Tile selected) {
        tile = selected;
    }

    @Override
    public void run() {
        tile.parent.stepForward(tile, tile.parent.path, Board.diceRoll-1);

    }
}
