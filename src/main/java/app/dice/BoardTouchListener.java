/*
 * Handles touch-down from the first pointer only, on a MatchScreen's dialog group. A hit actor
 * with a non-null f_3 counts as a button: the dialog group's g_3 is set to Touchable.disabled, any
 * running Game turnTask is stopped, and the actor gets a scale down and back. ButtonClickAction
 * then runs with this listener and the actor, and sets the group back to enabled.
 */
package app.dice;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import app.actors.Game;

import shared.ui.anim.actions.ActionHelper;

public class BoardTouchListener extends InputListener {
    public final MatchScreen board;

    public BoardTouchListener(MatchScreen screen) {

        board = screen;

    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

        if (pointer == 0) {

            Actor temp = board.dialogGroup.hit(x, y, true);

            // A miss, or an actor whose f_3 is null, is ignored.
            if (temp != null && temp.f_3 != null) {

                // Disabled so a second tap can't start another press before ButtonClickAction
                // enables the group again.
                board.dialogGroup.g_3 = Touchable.disabled;

                if (Game.instance.turnTask != null)
                    Game.instance.turnTask.stop();


                // press feedback, then run the button's action
                temp.a(ActionHelper.sequence(

                        ActionHelper.scaleTo(0.95f, 0.95f, 0.1f),
                        ActionHelper.scaleTo(1.0f, 1.0f, 0.1f),


                        ActionHelper.run(

                                new ButtonClickAction(this, temp)


                        )
                ));



            }

        }
        // Returning false leaves the touch unclaimed by this listener.
        return false;
    }





}
