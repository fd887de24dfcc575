/*
 * Starts a new round while the stage is faded out: clears popupOpen on the old screen and sets a
 * fresh PuzzleScreen built on the same stage and skin.
 */
package app.game;

import app.core.GameConfig;

public class ReplayTask implements Runnable {
    public final PostGameActionTask owner;

    @Override
    public void run() {
        PuzzleScreen screen = owner.owner.game;
        screen.popupOpen = false;
        GameConfig.instance.setScreen(new PuzzleScreen(screen.stage, screen.skin));
    }

    public ReplayTask(PostGameActionTask owner) {
        this.owner = owner;
    }
}
