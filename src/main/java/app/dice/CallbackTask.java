/*
 * When run, asks the shared Board instance to advance the turn, passing false.
 */
package app.dice;

public class CallbackTask implements Runnable {
    public CallbackTask(MoveTask moveTask) {
    }

    @Override
    public void run() {
        Board.instance.advanceTurn(false);
    }
}
