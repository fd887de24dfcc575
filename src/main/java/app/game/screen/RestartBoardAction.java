/*
 * Runs in the exit dialog's reset sequence and passes a new GameScreen to Game.instance.a; note
 * that GameScreen takes the game before the stage, the reverse of MenuScreen.
 */
package app.game.screen;

import app.actors.Game;

public class RestartBoardAction implements Runnable {

    public final MenuChoiceAction menuChoice;

    public RestartBoardAction(MenuChoiceAction menuChoice) {
        this.menuChoice = menuChoice;
    }

    @Override
    public void run() {
        Game.instance.a(
        new GameScreen(GameScreen.getGame(menuChoice.selectListener.owner.board), GameScreen.getStage(menuChoice.selectListener.owner.board)));
        
    }
    
}
