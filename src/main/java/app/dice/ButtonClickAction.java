/*
 * Runs after a dialog button's press has played. It first re-enables the dialog group. Then, by
 * the button's f_3, it fades the stage's e out, runs RetryAction for "retry" or HomeAction for
 * "home", and fades back in.
 */
package app.dice;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import shared.ui.anim.actions.ActionHelper;

 public class ButtonClickAction implements Runnable {

    public final Actor button;
    public final BoardTouchListener owner;

    public ButtonClickAction(BoardTouchListener listener, Actor clicked) {
       owner = listener;
        button = clicked;
    }

    @Override
    public void run() {

        // The press has played, so the dialog takes touches again.
        owner.board.dialogGroup.g_3 = Touchable.enabled;
        // f_3 is non-null here because BoardTouchListener checked it. Any other name only
        // re-enables the dialog.
        if(button.f_3.equals("retry")){

            owner.board.stage.e.a(ActionHelper.sequence(
                    ActionHelper.fadeOut(0.2f),
                    ActionHelper.run( new RetryAction(this)),
                    ActionHelper.fadeIn(0.2f)));
        }
        else if(button.f_3.equals("home")){

            owner.board.stage.e.a(ActionHelper.sequence(
                    ActionHelper.fadeOut(0.2f),
                    ActionHelper.run(new HomeAction(this)),
                    ActionHelper.fadeIn(0.2f)));
        }



    }

}
