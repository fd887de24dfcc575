package app.dice;

import app.actors.Game;
import lib.gdx.scene.actions.ActionHelper;

/**
 * Chooses the next dice value for the current player and updates the dice images.
 */
public class DiceRollTask implements Runnable {
    public final LudoScreen game;
    @Override
    public void run() {
        // The roll depends on the player's state and on whether the last two rolls were sixes
        if ((LudoScreen.players[LudoScreen.currentTurn].state == 0) && LudoScreen.players[LudoScreen.currentTurn].diceValues[0] != 6
                && LudoScreen.players[LudoScreen.currentTurn].diceValues[1] != 6) {
            LudoScreen.diceRoll = 6;
           } else if (LudoScreen.players[LudoScreen.currentTurn].diceValues[0] == 6
                && LudoScreen.players[LudoScreen.currentTurn].diceValues[1] == 6) {
            LudoScreen.diceRoll = LudoScreen.random.nextInt(5) + 1;
            } else {
            LudoScreen.diceRoll=LudoScreen.random.nextInt(6) + 1;
            // When it is not the user's turn a rolled six is rerolled half the time, lowering the
            // chance of a six.
            if (LudoScreen.diceRoll == 6 && !LudoScreen.checkUserTurn() && LudoScreen.random.nextInt(2)==0) {
                LudoScreen.diceRoll = LudoScreen.random.nextInt(5) + 1;
            }
        }

        // Keeps the value within 1 to 6 before it is used in file names.
        if(LudoScreen.diceRoll<1 || LudoScreen.diceRoll>6) {
            LudoScreen.diceRoll = 1;
        }

        System.out.println(c.a.a.a.a_2.a(" latest ") + LudoScreen.diceRoll);
        game.diceFaceImage.h_3=false;
        LudoScreen.diceActors[LudoScreen.currentTurn].h_3=true;
        com.badlogic.gdx.scenes.scene2d.Actor indicator = game.turnIndicator;
        indicator.h_3=true;
        indicator.o();
        indicator.p_2=1.0f;
        indicator.q=1.0f;
        // Images change only when the face texture is loaded, e.g. prefix plus "4.png".
        if(LudoScreen.instance.viewport.b(Game.assetPrefix+LudoScreen.diceRoll + ".png", com.badlogic.gdx.graphics.Texture.class)) {
            game.diceFaceImage.a(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(new com.badlogic.gdx.graphics.g2d.Sprite(ActionHelper.loadTexture(Game.assetPrefix+LudoScreen.diceRoll + ".png"))));
            LudoScreen.diceActors[LudoScreen.currentTurn].a(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(new com.badlogic.gdx.graphics.g2d.Sprite(ActionHelper
                    .loadTexture(Game.assetPrefix
                            +"d"+(Integer) LudoScreen.diceActors[LudoScreen.currentTurn].t+LudoScreen.diceRoll +".png"
                    ))));
        }
        System.out.println(c.a.a.a.a_2.a(" dice animation  finished ") + LudoScreen.diceRoll);
    }

    public DiceRollTask(LudoScreen screen) {
        this.game = screen;
    }
}
