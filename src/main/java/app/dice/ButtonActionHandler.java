/*
 * Carries out a choice made in a Board dialog, picked by the tapped actor's f_3 string, once
 * TouchDownListener's press animation has ended. parent.parent is the EnableInputAction that
 * attached that listener, and its game is the Board whose dialogGroup, stage and viewport are used
 * here. "yes" detaches the dialog and fades stage.e out and back in around OpenShopAction. "no"
 * slides the dialog off to the left and then runs ClearPendingAction. "reset" fades around
 * ReturnSceneAction, which installs a new Board.
 */
package app.dice;

import app.actors.Game;
import lib.gdx.scene.actions.ActionHelper;

public class ButtonActionHandler implements Runnable {
    public final com.badlogic.gdx.scenes.scene2d.Actor target;
    public final TouchDownListener parent;

    public ButtonActionHandler(TouchDownListener touchDownListener, com.badlogic.gdx.scenes.scene2d.Actor button) {
        this.parent = touchDownListener;
        this.target = button;
    }

    @Override
    public void run() {
         if("yes".equals(target.f_3)){
            if(Game.instance.adHandler!=null){
                Game.instance.adHandler.onBackPressed();
            }
            // dialogGroup is cleared after it is detached, so the null check on it in the "no"
            // branch skips the removed dialog.
            if (parent.parent.game.dialogGroup != null) {
                parent.parent.game.dialogGroup.x();
                // Detach the dialog from its parent group
                com.badlogic.gdx.scenes.scene2d.Actor dialog = parent.parent.game.dialogGroup;
                com.badlogic.gdx.scenes.scene2d.Group dialogParent = dialog.b_4;
                if (dialogParent != null) {
                    dialogParent.a(dialog, true);
                }
                parent.parent.game.dialogGroup = null;
            }
            System.out.println(" back has been pressed ");
            // OpenShopAction runs only after the 0.5 s fade-out has finished, so its change
            // happens between the two fades.
            parent.parent.game.stage.e.a(ActionHelper.sequence(ActionHelper.fadeOut(0.5f),
                    ActionHelper.run(new OpenShopAction(ButtonActionHandler.this)),
                    ActionHelper.fadeIn(0.5f)
            ));
        } else if("no".equals(target.f_3)){
            if(parent.parent.button != null) {
                parent.parent.button.h_3 = false;
            }

             if(parent.parent.game.dialogGroup != null){
                 parent.parent.game.dialogGroup.a(ActionHelper.sequence(
                         ActionHelper.moveTo(-Game.screenWidth * Game.scale, 0f, 0.51f, com.badlogic.gdx.math.Interpolation.d),
                         ActionHelper.run(new ClearPendingAction(ButtonActionHandler.this))
                 ));
             }
        } else if(target.f_3.equals("reset")){
            parent.parent.game.stage.e.a(ActionHelper.sequence(ActionHelper.fadeOut(0.2f),
                    ActionHelper.run(new ReturnSceneAction(ButtonActionHandler.this)),
                    ActionHelper.fadeIn(0.2f)
            ));
        }
    }
}
