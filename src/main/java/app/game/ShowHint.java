/*
 * Sets h_3 on the given image and switches the owner's help group to childrenOnly touch, undoing
 * the disabled state DotBoardActor sets on a tap.
 */
package app.game;

public class ShowHint implements Runnable {
    public final PuzzleScreen owner;
    public final com.badlogic.gdx.scenes.scene2d.ui.Image target;

    public ShowHint(PuzzleScreen owner, com.badlogic.gdx.scenes.scene2d.ui.Image target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void run() {
        this.target.h_3 = true;
        this.owner.helpGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.childrenOnly;
    }
}
