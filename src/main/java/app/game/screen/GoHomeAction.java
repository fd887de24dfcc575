/*
 * Builds a new MenuScreen from the board's stage and game and passes it to Game.instance.a; it
 * runs as the middle step of the home sequence that ButtonChoiceAction queues.
 */
package app.game.screen;

import app.dice.MenuScreen;
import app.actors.Game;

public class GoHomeAction implements Runnable {

    public final ButtonChoiceAction buttonChoice;

    public GoHomeAction(ButtonChoiceAction buttonChoice) {
        this.buttonChoice = buttonChoice;
    }

    @Override
    public void run() {
            Game.instance.a(
        new MenuScreen(GameScreen.getStage(buttonChoice.buttonListener.owner.board), GameScreen.getGame(buttonChoice.buttonListener.owner.board)));

    
    }
    
}
