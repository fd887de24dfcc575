/*
 * Moves a tile back along a path, one square per run. While pathIndex is positive it hands off to
 * Row.stepBack. At index zero it resets the tile off the board, then queues its animation and a
 * CallbackTask.
 */
package app.dice;

import app.actors.Game;
import engine.ui.scene.actions.ActionFactory;
import java.util.ArrayList;

public class MoveTask implements Runnable {
    public final Tile tile;
    public final Row row;
    public final int remaining;
    public final ArrayList path;

    public MoveTask(Row row, Tile tile, ArrayList arrayList, int i) {
        this.row = row;
        this.tile = tile;
        this.path = arrayList;
        this.remaining = i;
    }

    @Override
    public void run() {
        Tile tile = this.tile;
        int i = tile.pathIndex;
        // A negative pathIndex matches neither branch, so nothing happens.
        if (i > 0) {
            // One fewer step is passed on, for example 3 becomes 2.
            this.row.stepBack(tile, this.path, this.remaining - 1);
        } else if (i == 0) {
            // Clearing index, lane and anchor and resetting scale returns the tile to its starting
            // state, and the row's width shrinks by one.
            tile.pathIndex = -1;
            tile.onBoard = false;
            Row row = tile.row;
            row.width--;
            tile.lane = -1;
            tile.anchor = -1;
            tile.scale = 1.0F;
            // The token is back in its yard.
            tile.actor.b(Board.boardMargin + tile.startX, tile.startY);
            // play the tile's animation, then hand the turn over
            tile.actor.addAction(ActionFactory.sequence(ActionFactory.animate(Board.animationPrefix + tile.label, tile.frames, Game.gameAssets), ActionFactory.run(new CallbackTask(this))));
        }
    }
}
