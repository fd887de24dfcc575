/*
 * Handles a press on a spawned board tile. A first-pointer press is accepted only while the tile
 * is Touchable.enabled and a human moves, meaning mode 0 on turn 0 or any turn in mode 1. It then
 * disables the tile and the whole board group, runs a pair of ScaleByActions with opposite 0.1
 * values on the tile, and finishes with TileMoveAction.
 */
package app.game.screen;

import app.actors.Game;

public class TileListener extends com.badlogic.gdx.scenes.scene2d.InputListener {

    public final SpawnTileAction spawnAction;
    public final Tile tile;
    
    public TileListener(SpawnTileAction spawnAction, Tile tile) {
        this.spawnAction = spawnAction;
        this.tile = tile;
    }

    @Override
    public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        if (pointer == 0) {
            // With && binding before ||, the condition is (mode 0 and turn 0) or mode 1, and the
            // tile must also still be enabled, so in mode 0 taps on turn 1 are ignored.
            if ((Game.playerMode == 0 && GameScreen.turn == 0 || Game.playerMode == 1) && tile.g_3 == com.badlogic.gdx.scenes.scene2d.Touchable.enabled) {
                // Disabling the tile makes the enabled test fail on any later tap, so a cell is
                // claimed once. The board group is disabled too, and nothing in this listener
                // enables it again.
                tile.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
                GameScreen.getBoardGroup(spawnAction.board.board).g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
                System.out.println("touch down of " + tile);

                // move by a small offset and back, then hand the tile to the board
                com.badlogic.gdx.scenes.scene2d.actions.ScaleByAction moveOut = b.a.d.a.v.a(com.badlogic.gdx.scenes.scene2d.actions.ScaleByAction.class);
                moveOut.k = 0.1f;
                moveOut.l = 0.1f;
                moveOut.d = 0.1f;
                moveOut.f = null;
                // moveBack uses the negated 0.1 values of moveOut, and both come before
                // TileMoveAction in the sequence.
                com.badlogic.gdx.scenes.scene2d.actions.ScaleByAction moveBack = b.a.d.a.v.a(com.badlogic.gdx.scenes.scene2d.actions.ScaleByAction.class);
                moveBack.k = -0.1f;
                moveBack.l = -0.1f;
                moveBack.d = 0.1f;
                moveBack.f = null;
                tile.a(b.a.d.a.v.b(
                        moveOut,
                        moveBack,
                        b.a.d.a.v.a(new TileMoveAction(this))
                        ));
                
            }
        }

        // Returning false means no touchUp is routed back to this listener.
        return false;
    }
    
}
