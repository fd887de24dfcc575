/*
 * Listens for touches on the help popup and turns a tap on an actor whose f_3 string is set into a
 * response. On a hit it disables touch on the help group, plays the click sound unless muted,
 * pulses the tapped actor, and then runs PromptHandler with this board's stored model and tiles.
 */
package app.game;

import app.actors.Game;
import base.scene.ui.util.SceneUtils;

public class DotBoardActor extends com.badlogic.gdx.scenes.scene2d.InputListener {
    public final PuzzleScreen model;
    public final com.badlogic.gdx.scenes.scene2d.ui.Image closeButton;
    public final com.badlogic.gdx.scenes.scene2d.ui.Image leftTile;
    public final com.badlogic.gdx.scenes.scene2d.ui.Image rightTile;
    public final com.badlogic.gdx.scenes.scene2d.ui.Image topTile;
    public final com.badlogic.gdx.scenes.scene2d.ui.Image bottomTile;
    public final com.badlogic.gdx.scenes.scene2d.ui.Label label;

    public DotBoardActor(PuzzleScreen model, com.badlogic.gdx.scenes.scene2d.ui.Image leftTile, com.badlogic.gdx.scenes.scene2d.ui.Image rightTile, com.badlogic.gdx.scenes.scene2d.ui.Image topTile, com.badlogic.gdx.scenes.scene2d.ui.Image bottomTile, com.badlogic.gdx.scenes.scene2d.ui.Label label, com.badlogic.gdx.scenes.scene2d.ui.Image closeButton) {
        this.model = model;
        this.leftTile = leftTile;
        this.rightTile = rightTile;
        this.topTile = topTile;
        this.bottomTile = bottomTile;
        this.label = label;
        this.closeButton = closeButton;
    }

    @Override
    public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        // Only the first pointer is handled, so a second finger does nothing.
        if (pointer == 0) {
            com.badlogic.gdx.scenes.scene2d.Actor hit = this.model.helpGroup.a(x, y, true);
            // Actors with no f_3 string are ignored.
            if (!(hit == null || hit.f_3 == null)) {
                // Blocks further taps on the group during the pulse and the slide that follows;
                // ShowHint sets it back to childrenOnly.
                this.model.helpGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
                if (!Game.muted) {
                    Game.clickSound.b();
                }
                // hit.t, cast to Container, gets the same 0.2 second pulse when present.
                com.badlogic.gdx.scenes.scene2d.Actor actor = (com.badlogic.gdx.scenes.scene2d.ui.Container) hit.t;
                if (actor != null) {
                    actor.a(SceneUtils.sequence(SceneUtils.scaleTo(0.95f, 0.95f, 0.1f), SceneUtils.scaleTo(1.0f, 1.0f, 0.1f)));
                }
                // Shrinks to 95% over 0.1 seconds and back over 0.1, then runs PromptHandler with
                // this board and the hit actor.
                hit.a(SceneUtils.sequence(SceneUtils.scaleTo(0.95f, 0.95f, 0.1f), SceneUtils.scaleTo(1.0f, 1.0f, 0.1f), SceneUtils.run((Runnable) new PromptHandler(this, hit))));
            }
        }
        // Returning false tells libGDX the touch was not handled, so this listener gets no touchUp
        // or drag events for it.
        return false;
    }
}
