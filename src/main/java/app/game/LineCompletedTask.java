/*
 * Plays a merge of the first four tiles of row 0 into the fourth. It hides groupA, stops running
 * actions on groupB to groupD, and sets the target's value to 8 at once. The other three tiles
 * then fly into the target while it pops. The pop ends about 0.5 s in and hands off to
 * FinishAnimTask.
 */
package app.game;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import lib.scene.ui.util.SceneHelper;

public class LineCompletedTask implements Runnable {

  public final BoardSetup context;
  public final Image groupA;
  public final Image groupB;
  public final Image groupC;
  public final Image groupD;
  public final NumberTile[][] tiles;

  @Override
  public void run() {
    System.out.println(" line completed ");
    groupA.setVisible(false);
    groupB.clearActions();
    groupC.clearActions();
    groupD.clearActions();
    // tiles needs a row 0 with at least four entries.
    NumberTile target = tiles[0][3];  // the other three tiles merge into this one
    target.setValue(8, false);
    for (byte i = 0; i < 4; i = (byte) (i + 1)) {
      Actor tile;
      Action action;
      if (i < 3) {  // shrink while moving into target, then remove
        tile = tiles[0][i];
        // Scaling to zero takes 0.3 s and the move 0.4 s, so each tile is removed at 0.4 s, once
        // both have ended. The destination is read now, from the target's current position.
        action =
            SceneHelper.sequence(
                SceneHelper.parallel(
                    SceneHelper.scaleTo(0.0F, 0.0F, .3F),
                    SceneHelper.moveTo(target.getX(), target.getY(), .4F, Interpolation.linear)),
                SceneHelper.removeActor());
      } else {
        tile = tiles[0][i];
        // The target waits 0.3 s, then shrinks to zero and grows back in 0.1 s each, finishing at
        // 0.5 s, after the other tiles are gone.
        action =
            SceneHelper.sequence(
                SceneHelper.delay(0.3F),
                SceneHelper.scaleTo(0.0F, 0.0F, 0.10F),
                SceneHelper.scaleTo(1.0F, 1.0F, 0.10F),
                SceneHelper.run(new FinishAnimTask(this, target)));
      }
      tile.addAction(action);
    }
  }

  public LineCompletedTask(
      BoardSetup context,
      Image groupA,
      Image groupB,
      Image groupC,
      Image groupD,
      NumberTile[][] tiles) {
    this.context = context;
    this.groupA = groupA;
    this.groupB = groupB;
    this.groupC = groupC;
    this.groupD = groupD;
    this.tiles = tiles;
  }
}
