/*
 * Builds one sequence on the board group. rows*columns is passed with a SpawnTileAction and a 0.08
 * step, followed by a 0f step and HideBoardAction, so play starts after the spawning part. Every
 * SpawnTileAction shares this object, so they all read and advance the same board cursor.
 */
package app.game.screen;

public class StartRoundAction implements Runnable {

    public final GameScreen board;

    public StartRoundAction(GameScreen board) {
        this.board = board;
    }

    @Override
    public void run() {
        // spawn one tile per cell, then start the round
        GameScreen.getBoardGroup(board).a(b.a.d.a.v.b(
                b.a.d.a.v.a(GameScreen.rows * GameScreen.columns, b.a.d.a.v.b(
                b.a.d.a.v.a(new SpawnTileAction(this)),
                b.a.d.a.v.b(0.08f)
                )),
                b.a.d.a.v.b(0f),
                b.a.d.a.v.a(new HideBoardAction(this))
                ));

    }
}
