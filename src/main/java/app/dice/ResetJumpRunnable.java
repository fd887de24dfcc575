/*
 * If the game's overlayGroup exists, calls its x(), passes it with true to the a of its b_4 group,
 * and nulls the field. backPressed is cleared whether or not the overlay existed.
 */
package app.dice;

public class ResetJumpRunnable implements Runnable {

    public final ButtonActionRunnable screen;

    public ResetJumpRunnable(ButtonActionRunnable buttonAction) {
        this.screen = buttonAction;
    }

    @Override
    public void run() {
        if (this.screen.owner.controller.game.overlayGroup != null) {
            this.screen.owner.controller.game.overlayGroup.x();
            com.badlogic.gdx.scenes.scene2d.Actor overlayGroup = this.screen.owner.controller.game.overlayGroup;
            com.badlogic.gdx.scenes.scene2d.Group parent = overlayGroup.b_4;
            if (parent != null) {
                parent.a(overlayGroup, true);
            }
            this.screen.owner.controller.game.overlayGroup = null;
        }
        this.screen.owner.controller.game.backPressed = false;
    }
}
