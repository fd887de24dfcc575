/*
 * Handles taps on the popup group the same way as the game-over listener. Only the first pointer
 * and named children count; the popup is then disabled, the click sound plays unless muted, and
 * the button and its caption pulse. When the 0.2 s pulse ends, SoundToggleTask receives the button
 * and caption and acts on the button's name. The hintGroup image is kept for that task to hide.
 */
package app.game;

import app.core.GameConfig;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import lib.scene.ui.util.SceneHelper;

public class HintTouchListener extends InputListener {

    public final PuzzleScreen game;
    public final Image hintGroup;

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (pointer == 0) {  // handle click
            // Coordinates are local to popupGroup, where the listener is attached; unnamed actors
            // are not treated as buttons.
            Actor clicked = game.popupGroup.hit(x, y, true);
            if (clicked == null || clicked.getName() == null) {
                return false;
            }
            // Only a sound toggle in SoundToggleTask re-enables it; the other paths leave it
            // disabled while the popup closes or the screen changes.
            game.popupGroup.setTouchable(Touchable.disabled);

            if (!GameConfig.muted) {
                GameConfig.clickSound.play();
            }

            // The caption is passed on too, because the sound buttons recolour its actor.
            Container<?> label = (Container<?>) clicked.getUserObject();
            if (label != null) {  // effect for text
                Action textPress = SceneHelper.sequence(SceneHelper.scaleTo(0.95F, 0.95F, 0.10F), SceneHelper.scaleTo(1.0F, 1.0F, 0.10F));
                label.addAction(textPress);  // added press effect
            }

            Action press = SceneHelper.sequence(SceneHelper.scaleTo(0.95F, 0.95F, 0.10F), SceneHelper.scaleTo(1.0F, 1.0F, 0.10F), SceneHelper.run(new SoundToggleTask(this, clicked, label)));
            clicked.addAction(press);  // added press effect
        }

        return false;
    }

    public HintTouchListener(PuzzleScreen game, Image hintGroup) {
        this.game = game;
        this.hintGroup = hintGroup;
    }
}
