/*
 * Sets the button's h_3 to true and adds a new TouchDownListener to the Board's dialogGroup, which
 * must not be null. The listener reaches both through this object.
 */
package app.dice;

public class EnableInputAction implements Runnable {
    public final com.badlogic.gdx.scenes.scene2d.ui.Image button;
    public final Board game;
    public EnableInputAction(Board screen, com.badlogic.gdx.scenes.scene2d.ui.Image button) {
        this.game = screen;
        this.button = button;
    }

    @Override
    public void run() {
        this.button.h_3 = true;
        game.dialogGroup.a(new TouchDownListener(EnableInputAction.this));
    }
}
