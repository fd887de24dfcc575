/*
 * Acts on a popup button once its press has ended, choosing by the button's name. "yes" shows an
 * ad if possible and fades to the menu through ExitGameTask. "son" and "soff" flip
 * GameConfig.muted and recolour the button and its caption. Any other name slides the popup out,
 * and ClearPanelTask then removes it.
 */
package app.game;

import app.core.GameConfig;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import lib.scene.ui.util.SceneHelper;

public class SoundToggleTask implements Runnable {
    public final HintTouchListener owner;
    public final Actor button;
    public final Container<?> label;

    @Override
    public void run() {
        if ("yes".equalsIgnoreCase(button.getName())) {

            if (GameConfig.instance.adHandler != null) {
                GameConfig.instance.adHandler.showAd();
            }

            // This path leaves the popup disabled; the screen is replaced between the 0.35 s
            // fades.
            SequenceAction action = SceneHelper.sequence(SceneHelper.fadeOut(0.35F), SceneHelper.run(new ExitGameTask(this)), SceneHelper.fadeIn(0.35F));
            owner.game.stage.getRoot().addAction(action);
        } else {
            // The name holds the current state: "soff" turns into "son", unmutes and tints white;
            // "son" turns into "soff", mutes and tints gray. Both checks are case-sensitive,
            // unlike "yes", and label must be non-null here.
            if ("soff".equals(button.getName())) {
                button.setName("son");
                GameConfig.muted = false;
                button.getColor().set(Color.WHITE);
                Actor text = label.getActor();
                text.getColor().set(Color.WHITE);
            } else if ("son".equals(button.getName())) {
                button.setName("soff");
                GameConfig.muted = true;

                button.getColor().set(Color.GRAY);
                Actor text = label.getActor();
                text.getColor().set(Color.GRAY);
            } else {
                // any other button slides the popup out and clears it
                owner.hintGroup.setVisible(false);
                // Slides to one scaled screen width left over 0.51 s, then ClearPanelTask removes
                // the group.
                owner.game.popupGroup.addAction(SceneHelper.sequence(SceneHelper.moveTo(-GameConfig.screenWidth * GameConfig.scale, 0.0F, 0.51F, Interpolation.pow2Out),
                        SceneHelper.run(new ClearPanelTask(this))));
                // Returning skips the re-enable below, so the popup takes no touches while it
                // leaves.
                return;
            }

            // Only the two sound toggles reach this point: popupOpen is cleared, and the popup,
            // disabled by HintTouchListener on the tap, accepts touches again.
            owner.game.popupOpen = false;
            owner.game.popupGroup.setTouchable(Touchable.enabled);  // popup accepts touches again
        }
    }

    public SoundToggleTask(HintTouchListener owner, Actor button, Container<?> label) {
        this.owner = owner;
        this.button = button;
        this.label = label;
    }
}
