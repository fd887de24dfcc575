/*
 * Handles pointer-0 taps on mainGroup actors whose f_3 is non-null. It sets mainGroup to
 * Touchable.disabled so further taps are ignored and plays the click sound unless muted. It then
 * shrinks the actor and its t container to 0.95 and back over 0.1 s each, and ButtonClickAction
 * runs after those 0.2 s.
 */
package app.screen;

import app.core.MainGame;
import base.ui.scene.util.SceneUtils;

public class PlayButtonTouchDownListener extends com.badlogic.gdx.scenes.scene2d.InputListener {
    public final Board board;

    public PlayButtonTouchDownListener(Board screen) {
        this.board = screen;
    }

    @Override
    public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int buttonCode) {
        if (pointer == 0) {
            com.badlogic.gdx.scenes.scene2d.Actor actor = board.mainGroup.a(x, y, true);
            if (actor != null && actor.f_3 != null) {
                board.mainGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
                if (!MainGame.muted) MainGame.clickSound.b();
                com.badlogic.gdx.scenes.scene2d.ui.Container button = (com.badlogic.gdx.scenes.scene2d.ui.Container) actor.t;
                if (button != null) {
                    button.a(SceneUtils.sequence(SceneUtils.scaleTo(0.95f, 0.95f, 0.10f),
                            SceneUtils.scaleTo(1.0f, 1.0f, 0.10f)));
                }
                actor.a(SceneUtils.sequence(SceneUtils.scaleTo(0.95f, 0.95f, 0.10f),
                        SceneUtils.scaleTo(1.0f, 1.0f, 0.10f),
                        SceneUtils.run(new ButtonClickAction(this, actor))));
            }
        }
        // Returning false leaves this listener out of the touch's later drag and release events.
        return false;
    }
}
