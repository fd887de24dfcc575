/*
 * Handles the first pointer's touch on the exit dialog. When the child under the touch has an f_3
 * tag, the dialog's g_3 gets Touchable.disabled, and that child and its linked container scale to
 * 95% and back over 0.2 s. ButtonTask then runs for the child.
 */
package app.screen;

import base.scene.display.util.SceneActions;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class TouchListener extends InputListener {
    public final ImageTask owner;

    public TouchListener(ImageTask owner) {
        this.owner = owner;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (pointer == 0) {
            Actor hit = this.owner.scene.exitDialog.hit(x, y, true);
            if (hit != null && hit.f_3 != null) {
                this.owner.scene.exitDialog.g_3 = Touchable.disabled;
                Actor linked = (com.badlogic.gdx.scenes.scene2d.ui.Container) hit.t;
                if (linked != null) {
                    linked.addAction(SceneActions.sequence(SceneActions.scaleTo(.95f, .95f, 0.1f), SceneActions.scaleTo(1f, 1f, 0.1f)));
                }
                hit.addAction(SceneActions.sequence(SceneActions.scaleTo(.95f, .95f, 0.1f), SceneActions.scaleTo(1f, 1f, 0.1f), SceneActions.run(new ButtonTask(this, hit))));
            }
        }
        // Returning false leaves the touch unclaimed, so this listener gets no touchUp or drag
        // events for it.
        return false;
    }
}
