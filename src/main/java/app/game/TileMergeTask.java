/*
 * Gives the merged tile a value built from two (x, y, 0.1) parts and a wrapped LevelUpTask, which
 * reads game and tile back through this task.
 */
package app.game;

import b.a.d.a.v;

public class TileMergeTask implements Runnable {
    public final BoardTouchListener game;
    public final NumberTile tile;

    public TileMergeTask(BoardTouchListener game, NumberTile tile) {
        this.game = game;
        this.tile = tile;
    }

    @Override
    public void run() {
        tile.a( v.b(
                v.b(0f, 0f, 0.1f), v.b(1, 1, 0.1f), v.a(new LevelUpTask(this))));
    }
}
