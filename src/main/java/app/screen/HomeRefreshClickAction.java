/*
 * Acts on the overlay button that GridTouchDownListener passes on: "home" runs ReturnTask and
 * "refresh" runs NextRoundTask. Each runs between 0.25 s fades on stage.e and is preceded by
 * adHandler.show() when a handler exists. f_3 is read without a null check because the listener
 * creates this action only for actors whose f_3 is non-null.
 */
package app.screen;

import app.core.MainGame;
import base.ui.scene.util.SceneUtils;

public class HomeRefreshClickAction implements Runnable {

    public final com.badlogic.gdx.scenes.scene2d.Actor actor;
    public final GridTouchDownListener owner;

    public HomeRefreshClickAction(GridTouchDownListener owner,
                                  com.badlogic.gdx.scenes.scene2d.Actor actor) {
        this.owner = owner;
        this.actor = actor;
    }

    @Override
    public void run() {
        if (actor.f_3.equals("home")) {
            if (MainGame.instance.adHandler != null) MainGame.instance.adHandler.show();
            owner.lockTask.screen.stage.e.a(SceneUtils.sequence(SceneUtils.fadeOut(0.25f),
                    SceneUtils.run(new ReturnTask(this)), SceneUtils.fadeIn(0.25f)));
        } else if (actor
                .f_3.equals("refresh")) {
            if (MainGame.instance.adHandler != null) MainGame.instance.adHandler.show();
            owner.lockTask.screen.stage.e.a(SceneUtils.sequence(SceneUtils.fadeOut(0.25f),
                    SceneUtils.run(new NextRoundTask(this)), SceneUtils.fadeIn(0.25f)));
        }
    }
}
