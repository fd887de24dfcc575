/*
 * Runs after a menu button's press animation and acts on the button's f_3 string: "reset" runs
 * ResetGameTask and "back" runs BackToMenuTask. Each task runs between 0.15 s fades on stage.e, so
 * the swap happens while faded out. For "back", when an adHandler exists, nextInt(2) == 1 shows an
 * ad about half the time.
 */
package app.screen;

import app.core.MainGame;
import base.ui.scene.util.SceneUtils;

public class ButtonClickAction implements Runnable {

    public final com.badlogic.gdx.scenes.scene2d.Actor actor;
    public final PlayButtonTouchDownListener owner;

    public ButtonClickAction(PlayButtonTouchDownListener owner,
                             com.badlogic.gdx.scenes.scene2d.Actor actor) {
        this.owner = owner;
        this.actor = actor;
    }

    @Override
    public void run() {
        // Calling equals on the literal lets a null f_3 match neither branch.
        if ("reset".equals(actor.f_3)) {
            owner.board.stage.e.a(SceneUtils.sequence(SceneUtils.fadeOut(0.15f),
                    SceneUtils.run(new ResetGameTask(this)),
                    SceneUtils.fadeIn(0.15f)));
        } else if ("back".equals(actor.f_3)) {
            if (MainGame.instance.adHandler != null) {
                if(MainGame.random.nextInt(2)==1)
                    MainGame.instance.adHandler.show();
            }
            owner.board.stage.e.a(SceneUtils.sequence(SceneUtils.fadeOut(0.15f),
                    SceneUtils.run(new BackToMenuTask(this)),
                    SceneUtils.fadeIn(0.15f)));
        }
    }
}
