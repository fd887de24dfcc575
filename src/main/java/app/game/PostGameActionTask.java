/*
 * Acts on a game-over button once its press has finished. It hides the backdrop, resets the game,
 * and fades the stage root out and back in around a screen switch: to a new PuzzleScreen for
 * "replay", otherwise to the menu.
 */
package app.game;

import app.core.GameConfig;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import lib.scene.ui.util.SceneHelper;

public class PostGameActionTask implements Runnable {
    public final ButtonTouchListener owner;
    public final Actor button;

    @Override
    public void run() {
        owner.group.setVisible(false);
        SequenceAction action;
        // The match ignores case; every other name falls through to the menu path.
        if ("replay".equalsIgnoreCase(button.getName())) {

            owner.game.resetGame();

            // The switch runs between the 0.35 s fade-out and fade-in, so the swap happens while
            // the stage is transparent.
            action = SceneHelper.sequence(SceneHelper.fadeOut(0.35F), SceneHelper.run(new ReplayTask(this)), SceneHelper.fadeIn(0.35F));
            owner.game.stage.getRoot().addAction(action);
            return;
        }

        owner.game.resetGame();

        // The rate page opens only when an ad handler exists and the name is exactly "rate"; the
        // menu fade still follows.
        if (GameConfig.instance.adHandler != null && "rate".equals(button.getName())) {
            SceneHelper.net.openURI(GameConfig.instance.adHandler.getRateUrl());
        }

        action = SceneHelper.sequence(SceneHelper.fadeOut(0.35F), SceneHelper.run(new ExitToMenuTask(this)), SceneHelper.fadeIn(0.35F));
        owner.game.stage.getRoot().addAction(action);
    }

    public PostGameActionTask(ButtonTouchListener owner, Actor button) {
        this.owner = owner;
        this.button = button;
    }
}
