package app.game;

import app.actors.Game;
import base.scene.ui.util.SceneUtils;

/**
 * Touch handler for the help panel; only actors with a name count as buttons.
 */
public class DotBoardActor extends c.b.a.g.a.g {
    public final PuzzleScreen model;
    public final c.b.a.g.a.b.c_2 closeButton;
    public final c.b.a.g.a.b.c_2 leftTile;
    public final c.b.a.g.a.b.c_2 rightTile;
    public final c.b.a.g.a.b.c_2 topTile;
    public final c.b.a.g.a.b.c_2 bottomTile;
    public final c.b.a.g.a.b.d label;

    public DotBoardActor(PuzzleScreen model, c.b.a.g.a.b.c_2 leftTile, c.b.a.g.a.b.c_2 rightTile, c.b.a.g.a.b.c_2 topTile, c.b.a.g.a.b.c_2 bottomTile, c.b.a.g.a.b.d label, c.b.a.g.a.b.c_2 closeButton) {
        this.model = model;
        this.leftTile = leftTile;
        this.rightTile = rightTile;
        this.topTile = topTile;
        this.bottomTile = bottomTile;
        this.label = label;
        this.closeButton = closeButton;
    }

    @Override
    public boolean a(c.b.a.g.a.f event, float x, float y, int pointer, int button) {
        // Only the first pointer is handled, so a second finger cannot trigger another choice.
        if (pointer == 0) {
            c.b.a.g.a.b_2 hit = this.model.helpGroup.a(x, y, true);
            if (!(hit == null || hit.f_3 == null)) {
                // Input is disabled at once so a double tap cannot queue two handlers; the chosen
                // path re-enables input.
                this.model.helpGroup.g_3 = c.b.a.g.a.i.disabled;
                if (!Game.soundOff) {
                    ((c.b.a.c.a.x) Game.clickSound).b();
                }
                // The button's partner actor, when present, gets the same press pulse so both
                // scale together.
                c.b.a.g.a.b_2 actor = (c.b.a.g.a.b.b_2) hit.t;
                if (actor != null) {
                    actor.a(SceneUtils.sequence(SceneUtils.scaleTo(0.95f, 0.95f, 0.1f), SceneUtils.scaleTo(1.0f, 1.0f, 0.1f)));
                }
                hit.a(SceneUtils.sequence(SceneUtils.scaleTo(0.95f, 0.95f, 0.1f), SceneUtils.scaleTo(1.0f, 1.0f, 0.1f), SceneUtils.run((Runnable) new PromptHandler(this, hit))));
            }
        }
        // Always false, so the touch is never claimed here.
        return false;
    }
}
