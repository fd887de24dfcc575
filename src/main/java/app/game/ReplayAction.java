/*
 * Sets leftTile's h_3 back to true at the end of the "yes" sequence, undoing PromptHandler's
 * clear, after printing a line.
 */
package app.game;

public class ReplayAction implements Runnable {
    public final PromptHandler screen;

    public ReplayAction(PromptHandler screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        System.out.println(" again reached");
        this.screen.board.leftTile.h_3 = true;
    }
}
