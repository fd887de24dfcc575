/*
 * Last step of the row merge: once the target tile has popped back to full size, its tier and
 * label are refreshed and helpGroup's children are opened to touches again.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.Touchable;

public class FinishAnimTask implements Runnable {

  public final LineCompletedTask owner;
  public final NumberTile tile;

  @Override
  public void run() {
    this.tile.updateTier();
    this.tile.updateLabel();
    this.owner.context.screen.board.model.helpGroup.setTouchable(Touchable.childrenOnly);
  }

  public FinishAnimTask(LineCompletedTask owner, NumberTile tile) {
    this.owner = owner;
    this.tile = tile;
  }
}
