/*
 * Picks a dice value for the player at Board.currentTurn and stores it in the static
 * Board.diceRoll. It then updates the per-player dice actor, the Board's diceFaceImage and its
 * turnIndicator to match. All other state it reads is static on Board.
 */
package app.dice;

import app.actors.Game;
import lib.gdx.scene.actions.ActionHelper;

public class DiceRollTask implements Runnable {
    public final Board game;
    @Override
    public void run() {
        // The roll depends on the player's state and on whether the last two rolls were sixes
        if ((Board.players[Board.currentTurn].width == 0) && Board.players[Board.currentTurn].frozen[0] != 6
                && Board.players[Board.currentTurn].frozen[1] != 6) {
            // A player whose width is 0 gets a forced 6, unless frozen[0] or frozen[1] already
            // holds 6.
            Board.diceRoll = 6;
           } else if (Board.players[Board.currentTurn].frozen[0] == 6
                && Board.players[Board.currentTurn].frozen[1] == 6) {
            // When both frozen entries are 6, nextInt(5) + 1 yields 1 to 5, so a 6 cannot come up.
            Board.diceRoll = Board.random.nextInt(5) + 1;
            } else {
            Board.diceRoll=Board.random.nextInt(6) + 1;
            // When checkUserTurn() returns false, half of the sixes are re-rolled to 1 to 5. A 6
            // then comes up with chance 1/6 * 1/2 = 1/12 instead of 1/6.
            if (Board.diceRoll == 6 && !Board.checkUserTurn() && Board.random.nextInt(2)==0) {
                Board.diceRoll = Board.random.nextInt(5) + 1;
            }
        }

        if(Board.diceRoll<1 || Board.diceRoll>6) {
            Board.diceRoll = 1;
        }

        System.out.println(c.a.a.a.a_2.a(" latest ") + Board.diceRoll);
        game.diceFaceImage.h_3=false;
        Board.diceActors[Board.currentTurn].h_3=true;
        // The roll strip has played; the dice shows the face from here on.
        if (Board.pieceSprites[Board.currentTurn] != null) {
            Board.pieceSprites[Board.currentTurn].h_3 = false;
        }
        com.badlogic.gdx.scenes.scene2d.Actor indicator = game.turnIndicator;
        indicator.h_3=true;
        indicator.o();
        indicator.p_2=1.0f;
        indicator.q=1.0f;
        // The textures change only when viewport.b accepts the face name. For a roll of 4 and a
        // dice actor whose t is 2, the names are Game.assetPrefix + "4.png" and Game.assetPrefix +
        // "d24.png".
        if(Board.instance.viewport.b(Game.assetPrefix+Board.diceRoll + ".png", com.badlogic.gdx.graphics.Texture.class)) {
            game.diceFaceImage.a(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(new com.badlogic.gdx.graphics.g2d.Sprite(ActionHelper.loadTexture(Game.assetPrefix+Board.diceRoll + ".png"))));
            Board.diceActors[Board.currentTurn].a(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(new com.badlogic.gdx.graphics.g2d.Sprite(ActionHelper
                    .loadTexture(Game.assetPrefix
                            +"d"+(Integer) Board.diceActors[Board.currentTurn].t+Board.diceRoll +".png"
                    ))));
        }
        System.out.println(c.a.a.a.a_2.a(" dice animation  finished ") + Board.diceRoll);
    }

    public DiceRollTask(Board screen) {
        this.game = screen;
    }
}
