/*
 * Handles taps on the game-over panel. A tap on a named child disables the panel, plays the click
 * sound unless muted, and pulses the button and its caption. When the button's pulse ends, the
 * button goes to PostGameActionTask, which picks between replay and menu. The backdrop image is
 * kept so that task can hide it.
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

public class ButtonTouchListener extends InputListener {

    public final PuzzleScreen game;
    public final Image group;

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Only the first pointer counts, and every path returns false, so the event is never
        // claimed here.
        if (pointer == 0) {  // handle click
            // x and y are local to hudGroup because the listener sits on that group; unnamed hits
            // such as labels or panel art are ignored.
            Actor clicked = game.hudGroup.hit(x, y, true);
            if (clicked == null || clicked.getName() == null) {
                return false;
            }
            // Blocks further taps until the screen is replaced, so a double tap cannot queue two
            // transitions.
            game.hudGroup.setTouchable(Touchable.disabled);

            if (!GameConfig.muted) {
                GameConfig.clickSound.play();
            }

            // Buttons keep their caption Container as user object; any other type there would fail
            // this cast, while null just skips the caption pulse.
            Actor label = (Container<?>) clicked.getUserObject();
            if (label != null) {  // effect for text
                Action textPress = SceneHelper.sequence(SceneHelper.scaleTo(0.95F, 0.95F, 0.10F), SceneHelper.scaleTo(1.0F, 1.0F, 0.10F));
                label.addAction(textPress);  // added press effect
            }

            // The hand-off runs only after both 0.1 s scale steps, about 0.2 s after the tap.
            Action press = SceneHelper.sequence(SceneHelper.scaleTo(0.95F, 0.95F, 0.10F), SceneHelper.scaleTo(1.0F, 1.0F, 0.10F), SceneHelper.run(new PostGameActionTask(this, clicked)));
            clicked.addAction(press);  // added press effect
        }

        return false;
    }

    public ButtonTouchListener(PuzzleScreen game, Image group) {
        this.game = game;
        this.group = group;
    }
}
