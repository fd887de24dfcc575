/*
 * Adds a "start" button with a "Start Game" caption to the help group and grows both from zero
 * scale to full size over 0.5 s. The button uses swingOut, which overshoots before settling, while
 * the caption eases out with pow2Out. The caption Container is stored as the button's user object,
 * the link the touch listeners in this package read to pulse captions with their buttons.
 */
package app.game;

import app.core.GameConfig;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import lib.scene.ui.util.SceneHelper;

public class StartButtonTask implements Runnable {

  public final BoardSetup context;

  @Override
  public void run() {
    // Placed at 0.30W with width 0.40W, so it is centred at 0.5W; its height of 0.2W ties its size
    // to the screen width.
    Actor button =
        SceneHelper.addImage(
            context.screen.board.model.helpGroup,
            GameConfig.assetDir + "playbtn.png",
            0.30F * GameConfig.screenWidth,
            0.26F * GameConfig.screenHeight,
            0.40F * GameConfig.screenWidth,
            0.2F * GameConfig.screenWidth,
            1.0F,
            true,
            Touchable.enabled,
            "start",
            context.screen.board.model.skin);
    button.setUserObject(
        SceneHelper.addCaption(
            context.screen.board.model.helpGroup,
            "Start Game",
            GameConfig.startFont,
            Color.WHITE,
            button.getX() + button.getWidth() * 0.43F,
            button.getY() + button.getHeight() * 0.58F,
            GameConfig.screenWidth * 0.050F,
            true,
            Touchable.disabled,
            false,
            2,
            ""));
    // Both actors start at zero scale, so nothing shows before the grow actions run.
    button.setScaleX(0.0F);
    button.setScaleY(0.0F);
    // The caption was placed at 43% of the button's width and 58% of its height, and is read back
    // here to animate it alongside.
    Actor label = (Container<?>) button.getUserObject();
    label.setScaleX(0.0F);
    label.setScaleY(0.0F);
    Action action = SceneHelper.sequence(SceneHelper.scaleTo(1.0F, 1.0F, 0.5F, Interpolation.swingOut));
    button.addAction(action);
    action = SceneHelper.sequence(SceneHelper.scaleTo(1.0F, 1.0F, 0.5F, Interpolation.pow2Out));
    label.addAction(action);
  }

  public StartButtonTask(BoardSetup context) {
    this.context = context;
  }
}
