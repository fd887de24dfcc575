/*
 * Handles touch-down from the first pointer only, on a MenuScreen's root group. A hit actor with a
 * non-null f_3 plays Game.touchSound's b unless Game.muted is set, and the root group's g_3 is
 * disabled. The actor then scales to 0.95 and back, 0.1s each way, and MenuTapAction runs with
 * this listener and the actor.
 */
package app.dice;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import app.actors.Game;

import shared.ui.anim.actions.ActionHelper;

public class CommonTouchListener extends InputListener {
    public final MenuScreen screen;
    public CommonTouchListener(MenuScreen screen) {

        this.screen = screen;

    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

        if(pointer==0) {

            Actor temp = screen.rootGroup.hit(x, y, true);


            if (temp != null && temp.f_3 != null) {

                System.out.println(" touch down common group actor " + temp.f_3);

                if(!Game.muted) Game.touchSound.b();

                // Stays disabled until a later action, such as CrossAction or ResetGroupAction,
                // sets rootGroup's g_3 again.
                screen.rootGroup.g_3 = Touchable.disabled;


                temp.a(ActionHelper.sequence(

                        ActionHelper.scaleTo(0.95f, 0.95f, 0.1f),
                        ActionHelper.scaleTo(1.0f, 1.0f, 0.1f),


                        ActionHelper.run(

                                new MenuTapAction(this, temp)


                        )
                ));

            }


        }

        // Returning false leaves the touch unclaimed.
        return false;
    }


}
