/*
 * Runs the same steps as HomeRunnable. It clears the game, calls x() on endGroup, passes endGroup
 * with true to the a of its b_4 group, and then nulls the field. It then passes a new MenuScreen
 * to Game.instance.a, resets dialogOpen, and sets boardGroup and menuGroup back to
 * Touchable.enabled.
 */
package app.dice;

import app.actors.Game;

public class RateRunnable implements Runnable {
    public final MenuActionRunnable screen;

    @Override
    public void run() {
        this.screen.menu.screen.clearGame();
        if (this.screen.menu.screen.endGroup != null) {
            this.screen.menu.screen.endGroup.x();
            com.badlogic.gdx.scenes.scene2d.Actor endGroup = this.screen.menu.screen.endGroup;
            com.badlogic.gdx.scenes.scene2d.Group parent = endGroup.b_4;
            if (parent != null) {
                parent.a(endGroup, true);
            }
            // With the field null, MenuActionRunnable's endGroup check skips it later.
            this.screen.menu.screen.endGroup = null;
        }

        Game.instance.a(new MenuScreen(this.screen.menu.screen.stage, this.screen.menu.screen.viewport));

        this.screen.menu.screen.dialogOpen = false;
        if (this.screen.menu.screen.boardGroup != null) {
            this.screen.menu.screen.boardGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.enabled;
        }
        if (this.screen.menu.screen.menuGroup != null) {
            this.screen.menu.screen.menuGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.enabled;
        }

    }

    public RateRunnable(MenuActionRunnable menuTouchListener) {
        this.screen = menuTouchListener;
    }
}
