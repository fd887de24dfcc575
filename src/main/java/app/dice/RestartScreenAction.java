/*
 * Clears busy on the screen reached through owner.screen.screen, then sets a new Board on that
 * screen's stage and viewport.
 */
package app.dice;

import app.actors.Game;
import app.screen.Board;

public class RestartScreenAction implements Runnable {
  public final MenuTapAction owner;

    public RestartScreenAction( MenuTapAction action) {
        owner = action;
    }

    @Override
    public void run() {
        owner.screen.screen.busy=false;
        Game.instance.setScreen(new Board(owner.screen.screen.stage, owner.screen.screen.viewport));
    }

}
