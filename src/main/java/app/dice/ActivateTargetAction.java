/*
 * When run, sets h_3 to true on the owning MenuScreen's overlay, and does nothing if overlay is
 * null.
 */
package app.dice;

public class ActivateTargetAction implements Runnable {

    public final MenuScreen owner;
    public ActivateTargetAction( MenuScreen screen) {
        owner = screen;
    }

    @Override
    public void run() {
        if(owner.overlay!=null)
        owner.overlay.h_3=true;

    }
}
