package app.dice;

import app.actors.Game;
import com.game.GameScreen;

/**
 * Clears the menu's busy flag and opens a new GameScreen.
 */
public class RestartScreenAction implements Runnable {
  public final MenuTapAction owner;

    public RestartScreenAction( MenuTapAction action) {
        owner = action;
    }

    @Override
    public void run() {
        owner.screen.owner.busy=false;
        Game.screens.setScreen(new GameScreen(owner.screen.owner.stage, owner.screen.owner.viewport));
    }

}
