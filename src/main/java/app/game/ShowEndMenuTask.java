/*
 * Runs once the game-over panel has slid in: shows the backdrop image, lets the panel's buttons
 * take touches, and asks the ad handler, if one is set, to show an ad. GameEndChecker keeps
 * hudGroup disabled until this point, so the buttons react only after the slide.
 */
package app.game;

import app.core.GameConfig;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ShowEndMenuTask implements Runnable {

    public final PuzzleScreen game;
    public final Image group;

    @Override
    public void run() {
        group.setVisible(true);
        game.hudGroup.setTouchable(Touchable.childrenOnly);  // let the panel's children take touches

        if (GameConfig.instance.adHandler != null) {
            GameConfig.instance.adHandler.showAd();
        }
    }

    public ShowEndMenuTask(PuzzleScreen game, Image group) {
        this.game = game;
        this.group = group;
    }
}
