/*
 * When run, clears the screen's busy flag, then calls notifyDone on ActionHelper's static
 * listener.
 */
package app.dice;

import shared.ui.anim.actions.ActionHelper;

public class ClearMenuAction implements Runnable {
  public final ResultMoveAction owner;

    public ClearMenuAction( ResultMoveAction action) {
        owner = action;
    }

    @Override
    public void run() {
        owner.listener.screen.busy = false;
        ActionHelper.listener.notifyDone();
    }
}
