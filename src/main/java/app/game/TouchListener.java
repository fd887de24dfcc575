package app.game;

import app.actors.Game;
import b.a.d.a.v;

public class TouchListener extends c.b.a.g.a.g {
    public final PuzzleScreen board;

    public TouchListener(PuzzleScreen game) {
        this.board = game;
    }


    @Override
    public boolean a(c.b.a.g.a.f event, float x, float y, int pointer, int button) {

        // Only the first pointer is handled. Returning false in every case lets the event carry on
        // to other listeners.
        if (pointer == 0) {
            c.b.a.g.a.e rootGroup = board.rootGroup ;
            c.b.a.g.a.b_2 hit = rootGroup.a(x, y, true);
            if (hit == null || hit.f_3 == null)
                return false;
            else if (board.popupOpen || board.hudGroup != null || board.helpOpen)
                return false;

            c.b.a.g.a.b.b_2 label = (c.b.a.g.a.b.b_2) hit.t;
            if(label != null)
                label.a(v.b(
                        v.b(0.95f, 0.95f, 0.1f), v.b(1, 1, 0.1f)));

            if (!Game.muted) {
                ((c.b.a.c.a.x) Game.clickSound).b() ;
            }
            System.out.println(" touch down groupobj actor " + hit.f_3);
            // The click runs only after the press animation, about 0.2 seconds later.
            hit.a(v.b(
                    v.b(0.95f, 0.95f, 0.1f), v.b(1, 1, 0.1f), v.a(new ButtonClickTask(this, hit, label))));
        }
        return false;
    }

}
