package app.game;

import app.actors.Game;
import app.dice.MenuScreen;

public class ResumeTask implements Runnable {
    public final ButtonClickTask task;  // variable capture
    public ResumeTask(ButtonClickTask task){
        this.task = task ;
    }

    @Override
    public void run() {
        // Clears the popup flag before leaving, so the board does not stay blocked if it is shown
        // again.
        PuzzleScreen screen = task.listener.board;
        screen.popupOpen = false ; // close pop up
        Game.instance.a(new MenuScreen(screen.stage  , screen.skin  ));   // switch to the menu screen
    }

}
