/*
 * Handles the first pointer's touch-down on the actor that rootGroup.a returns for the touch
 * point. It ignores hits with no f_3 name, and any touch while a popup, HUD group or help is
 * showing. Otherwise it plays the click sound unless muted and passes the hit actor a value ending
 * in a ButtonClickTask, which does the button's work.
 */
package app.game;

import app.actors.Game;
import b.a.d.a.v;

public class TouchListener extends com.badlogic.gdx.scenes.scene2d.InputListener {
    public final PuzzleScreen board;

    public TouchListener(PuzzleScreen game) {
        this.board = game;
    }


    @Override
    public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {

        if (pointer == 0) {
            com.badlogic.gdx.scenes.scene2d.Group rootGroup = board.rootGroup ;
            com.badlogic.gdx.scenes.scene2d.Actor hit = rootGroup.a(x, y, true);
            if (hit == null || hit.f_3 == null)
                return false;
            else if (board.popupOpen || board.hudGroup != null || board.helpOpen)
                return false;

            com.badlogic.gdx.scenes.scene2d.ui.Container label = (com.badlogic.gdx.scenes.scene2d.ui.Container) hit.t;
            if(label != null)
                label.a(v.b(
                        v.b(0.95f, 0.95f, 0.1f), v.b(1, 1, 0.1f)));

            if (!Game.muted) {
                Game.clickSound.b() ;
            }
            System.out.println(" touch down groupobj actor " + hit.f_3);
            hit.a(v.b(
                    v.b(0.95f, 0.95f, 0.1f), v.b(1, 1, 0.1f), v.a(new ButtonClickTask(this, hit, label))));
        }
        // In libGDX, returning false from touchDown means this listener gets no touchUp or
        // touchDragged for the touch, and it returns false on every path.
        return false;
    }

}
