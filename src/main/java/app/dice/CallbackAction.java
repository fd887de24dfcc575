/*
 * Running this action calls activate() on the Tile given at construction.
 */
package app.dice;

public class CallbackAction implements Runnable {
    public final Tile callback;
    public CallbackAction(TurnRunner turnRunner, Tile tile) {
        this.callback = tile;
    }

    @Override
    public void run() {
        this.callback.activate();
    }
}
