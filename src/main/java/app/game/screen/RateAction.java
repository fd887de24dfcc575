/*
 * Builds a new MenuScreen from the board's stage and game and passes it to Game.instance.a, with
 * the same arguments as GoHomeAction; it runs in the rate sequence after ButtonChoiceAction has
 * passed the store URL on.
 */
package app.game.screen;

import app.dice.MenuScreen;
import app.actors.Game;

public class RateAction implements Runnable {

    public final ButtonChoiceAction buttonChoice;

    public RateAction(ButtonChoiceAction buttonChoice) {
        this.buttonChoice = buttonChoice;
    }

    @Override
    public void run() {
            Game.instance.a(
        new MenuScreen(GameScreen.getStage(buttonChoice.buttonListener.owner.board), GameScreen.getGame(buttonChoice.buttonListener.owner.board)));
    
    }
    
}
