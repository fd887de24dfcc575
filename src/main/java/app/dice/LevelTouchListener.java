/*
 * Handles touch-down from the first pointer only, on a MenuScreen's menuGroup. A hit actor with a
 * non-null f_3 plays the touch sound unless muted, and menuGroup's g_3 is disabled. The actor then
 * scales down and back, 0.12s each way, after which LevelSelectAction applies the choice. The
 * three Images passed in are the ones LevelSelectAction repositions; this class only stores them
 * for it.
 */
package app.dice;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import app.actors.Game;

import shared.ui.anim.actions.ActionHelper;

public class LevelTouchListener extends InputListener {
    public final MenuScreen owner;
    public final com.badlogic.gdx.scenes.scene2d.ui.Image easyButton;
    public final com.badlogic.gdx.scenes.scene2d.ui.Image hardButton;
    public final com.badlogic.gdx.scenes.scene2d.ui.Image levelButton;
    public LevelTouchListener(MenuScreen screen, com.badlogic.gdx.scenes.scene2d.ui.Image easyButton, com.badlogic.gdx.scenes.scene2d.ui.Image hardButton, com.badlogic.gdx.scenes.scene2d.ui.Image levelButton) {

        owner = screen;

        this.easyButton = easyButton;
        this.hardButton = hardButton;
        this.levelButton = levelButton;

    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

        if(pointer==0) {

            Actor temp = owner.menuGroup.hit(x, y, true);


            if (temp != null && temp.f_3 != null) {

                if(!Game.muted) Game.touchSound.b();

                System.out.println(" name " + temp.f_3);


                // Stays disabled until LevelSelectAction re-enables it, or until CrossAction or
                // PlayAction removes the menu.
                owner.menuGroup.g_3 = Touchable.disabled;

                // The actor's t is cast to Container, so t must be a Container or null, or the
                // cast throws ClassCastException. When present, t gets a shorter press scale of
                // 0.1s each way and no follow-up action.
                Actor cm = (com.badlogic.gdx.scenes.scene2d.ui.Container)temp.t;

                if(cm!=null)
                cm.a(ActionHelper.sequence(

                        ActionHelper.scaleTo(0.95f, 0.95f, 0.1f),
                        ActionHelper.scaleTo(1.0f, 1.0f, 0.1f)


                ));



                temp.a(ActionHelper.sequence(

                        ActionHelper.scaleTo(0.95f, 0.95f, 0.12f),
                        ActionHelper.scaleTo(1.0f, 1.0f, 0.12f),


                        ActionHelper.run(

                                new LevelSelectAction(this, temp)


                        )
                ));

            }


        }

        // Returning false leaves the touch unclaimed.
        return false;
    }


}
