/*
 * Removes the screen's selectedPiece: after o() is called on it, the piece is detached from any
 * parent and the field is set to null. The field must be non-null when this runs.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class ExitTask implements Runnable {
    public final BoardScreen screen;

    public ExitTask(BoardScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.selectedPiece.o();
        Actor piece = screen.selectedPiece;
        Group parent = piece.parent;
        if (parent != null) {
            parent.removeActor(piece, true);
        }
        screen.selectedPiece = null;
    }

}
