/*
 * Restarts play on the same Board when "retry" is chosen, and creates no new screen, unlike
 * HomeRunnable and RateRunnable. clearGame and then setupBoard run before endGroup is handled.
 * After that, dialogOpen is reset, boardGroup and menuGroup go back to Touchable.enabled, and
 * startButton and touchLabel get h_3 = true.
 */
package app.dice;

public class RetryRunnable implements Runnable {

    public final MenuActionRunnable screen;

    @Override
    public void run() {
        this.screen.menu.screen.clearGame();
        this.screen.menu.screen.setupBoard();
        if (this.screen.menu.screen.endGroup != null) {
            this.screen.menu.screen.endGroup.x();
            com.badlogic.gdx.scenes.scene2d.Actor endGroup = this.screen.menu.screen.endGroup;
            com.badlogic.gdx.scenes.scene2d.Group parent = endGroup.b_4;
            if (parent != null) {
                parent.a(endGroup, true);
            }
            this.screen.menu.screen.endGroup = null;
        }
        this.screen.menu.screen.dialogOpen = false;
        if (this.screen.menu.screen.boardGroup != null) {
            this.screen.menu.screen.boardGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.enabled;
        }
        if (this.screen.menu.screen.menuGroup != null) {
            this.screen.menu.screen.menuGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.enabled;
        }
        // Each of these steps is null-checked, so the retry completes even when a group or actor
        // was never set.
        if (this.screen.menu.screen.startButton != null) {
            this.screen.menu.screen.startButton.h_3 = true;
        }
        if (this.screen.menu.screen.touchLabel != null) {
            this.screen.menu.screen.touchLabel.h_3 = true;
        }

    }

    public RetryRunnable(MenuActionRunnable menuTouchListener) {
        this.screen = menuTouchListener;
    }
}
