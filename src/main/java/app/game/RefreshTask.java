/*
 * Runnable that, when run, calls resetHelp on the captured listener's screen.
 */
package app.game;

public class RefreshTask implements Runnable {
    public final BoardTouchListener game;  // variable capture
    public RefreshTask(BoardTouchListener game){
        this.game = game ;
    }

    @Override
    public void run() {
        game.screen.resetHelp();

    }

}
