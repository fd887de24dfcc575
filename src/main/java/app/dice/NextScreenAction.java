/*
 * Clears busy on the screen reached through owner.screen.screen, then sets a new PuzzleScreen on
 * that screen's stage and viewport.
 */
package app.dice;

import app.actors.Game;
import app.game.PuzzleScreen;

public class NextScreenAction implements Runnable {
   public final MenuTapAction owner;

    public NextScreenAction(MenuTapAction action) {
        owner = action;
    }

    @Override
    public void run() {
        owner.screen.screen.busy=false;
        Game.instance.setScreen(new PuzzleScreen(owner.screen.screen.stage, owner.screen.screen.viewport));
    }

}
