/*
 * Leaves the game from the popup's "yes" path while the stage is faded out, by clearing popupOpen
 * and switching to a MenuScreen built on the same stage and skin.
 */
package app.game;

import app.core.GameConfig;
import app.dice.MenuScreen;

public class ExitGameTask implements Runnable {
    public final SoundToggleTask parent;

    @Override
    public void run() {
        PuzzleScreen screen = parent.owner.game;
        screen.popupOpen = false;
        GameConfig.instance.setScreen(new MenuScreen(screen.stage, screen.skin));
    }

    public ExitGameTask(SoundToggleTask parent) {
        this.parent = parent;
    }
}
