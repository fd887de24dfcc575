/*
 * Acts on the exit-dialog button whose f_3 tag was touched. "yes" hides the banner, removes the
 * dialog and fades the stage root out over 0.5 s before ShowResultTask runs. "reset" fades over
 * 0.2 s into ResetTask. "no" slides the dialog away, and ClearSelectionTask removes it afterwards.
 * Any other tag does nothing.
 */
package app.screen;

import app.actors.Game;
import base.scene.display.util.SceneActions;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

public class ButtonTask implements Runnable {
    public final TouchListener owner;
    public final Actor button;

    public ButtonTask(TouchListener owner, Actor button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public void run() {
        SequenceAction action;
        Stage stage;
        float duration;
        com.badlogic.gdx.scenes.scene2d.actions.AlphaAction fade;
        Runnable next;
        if ("yes".equals(button.f_3)) {
            if (Game.instance.adHandler != null) {
                Game.instance.adHandler.hideBanner();
            }
            // The dialog is detached from its parent and the field is set to null, so later null
            // checks see no dialog.
            if (this.owner.owner.scene.exitDialog != null) {
                this.owner.owner.scene.exitDialog.x();
                Actor dialog = this.owner.owner.scene.exitDialog;
                Group parent = dialog.parent;
                if (parent != null) {
                    parent.removeActor(dialog, true);
                }
                this.owner.owner.scene.exitDialog = null;
            }
            System.out.println(" back has been pressed ");
            stage = this.owner.owner.scene.stage;
            duration = .5f;
            fade = SceneActions.fadeOut(duration);
            next = new ShowResultTask(this);
        } else {
            if ("no".equals(this.button.f_3)) {
                if (this.owner.owner.image != null) {
                    this.owner.owner.image.h_3 = false;
                }
                if (this.owner.owner.scene.exitDialog != null) {
                    // The dialog moves left by the full scaled screen width over 0.51 s, and
                    // ClearSelectionTask runs only once that move ends.
                    this.owner.owner.scene.exitDialog.addAction(SceneActions.sequence(SceneActions.moveBy(-Game.width * Game.scale, 0, .51f, com.badlogic.gdx.math.Interpolation.d), SceneActions.run(new ClearSelectionTask(this))));
                }
                // Returning here skips the stage fade that the yes and reset branches share.
                return;
            }
            if (!this.button.f_3.equals("reset")) {
                return;
            }
            stage = this.owner.owner.scene.stage;
            duration = .2f;
            fade = SceneActions.fadeOut(duration);
            next = new ResetTask(this);
        }
        // The follow-up task runs right after the fade, and the stage then fades back in.
        action = SceneActions.sequence(fade, SceneActions.run(next), SceneActions.fadeIn(duration));
        stage.root.addAction(action);
    }
}
