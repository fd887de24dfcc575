/*
 * Reached from the game-over panel for any button other than replay. It clears popupOpen and
 * switches to a MenuScreen that reuses this screen's stage and skin, between the fade-out and
 * fade-in.
 */
package app.game;

import app.core.GameConfig;
import app.dice.MenuScreen;

public class ExitToMenuTask implements Runnable {
    public final PostGameActionTask owner;

    @Override
    public void run() {
        PuzzleScreen gameScreen = owner.owner.game;
        gameScreen.popupOpen = false;
        GameConfig.instance.setScreen(new MenuScreen(gameScreen.stage, gameScreen.skin));
    }

    public ExitToMenuTask(PostGameActionTask owner) {
        this.owner = owner;
    }
}
