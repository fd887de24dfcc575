/*
 * Makes the given image visible and sets popupGroup to childrenOnly, so its buttons take touches
 * but the group itself does not; popupGroup must be non-null when this runs.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ShowChildrenTask implements Runnable {
    public final PuzzleScreen game;
    public final Image group;

    @Override
    public void run() {
        group.setVisible(true);
        game.popupGroup.setTouchable(Touchable.childrenOnly);  // let the popup's children take touches
    }

    public ShowChildrenTask(PuzzleScreen game, Image group) {
        this.game = game;
        this.group = group;
    }
}
