/*
 * Reveals the help text one character per run, using model.lastScore as the index and appending to
 * model.levelTitle, which is then shown in the label. Example: index 0 appends 'M', index 1
 * appends 'a'.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class TypewriterTask implements Runnable {

  public final BoardSetup context;
  public final Label textLabel;

  @Override
  public void run() {
    int txtSize = context.screen.board.model.lastScore;
    // 153 is the text's length, so charAt stays in range; after the last character the counter
    // keeps rising but nothing more is added.
    if (txtSize < 153) {
      char c = "Make lines by connecting as many same dots as you can. The longer the line, the more points you get and the longer you will survive in this numbers game."
          .charAt(txtSize);
      context.screen.board.model.levelTitle =
          context.screen.board.model.levelTitle
              + c;
      this.textLabel.setText(context.screen.board.model.levelTitle);
    }
    context.screen.board.model.lastScore++;
  }

  public TypewriterTask(BoardSetup context, Label textLabel) {
    this.context = context;
    this.textLabel = textLabel;
  }
}
