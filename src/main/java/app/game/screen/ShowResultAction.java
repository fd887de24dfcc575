/*
 * Last step of the exit dialog's "yes" sequence. It builds a new MenuScreen from the board's stage
 * and game, passes it to Game.instance.a, and then clears the dialog-open flag on the board it
 * came from.
 */
package app.game.screen;

import app.dice.MenuScreen;
import app.actors.Game;

public class ShowResultAction implements Runnable {

    public final MenuChoiceAction menuChoice;

    public ShowResultAction(MenuChoiceAction menuChoice) {
        this.menuChoice = menuChoice;
    }

    @Override
    public void run() {
        Game.instance.a(
        new MenuScreen(GameScreen.getStage(menuChoice.selectListener.owner.board), GameScreen.getGame(menuChoice.selectListener.owner.board)));
    GameScreen.setDialogOpen(menuChoice.selectListener.owner.board, false);

        
    }
    
}
