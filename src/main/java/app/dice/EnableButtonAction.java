/*
 * Sets the screen overlay's h_3 back to true, reversing what ClickActionHandler's cross and play
 * taps do.
 */
package app.dice;

public  class EnableButtonAction implements Runnable {
    public final MenuScreen screen;
    public EnableButtonAction(MenuScreen screen) {
      this.screen = screen;
    }
    @Override
    public void run() {
        if(this.screen.overlay!=null) {
            this.screen.overlay.h_3 = true;
        }
    }
}
