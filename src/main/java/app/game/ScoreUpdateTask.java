/*
 * Plays the score sound unless Game.muted is set, and shows the current Game.coins count in the
 * screen's score label.
 */
package app.game;

import app.actors.Game;

public class ScoreUpdateTask implements Runnable {
    public final BoardTouchListener game;  // variable capture
    public ScoreUpdateTask(BoardTouchListener game  ){
        this.game = game ;
    }

    @Override
    public void run() {
        if (!Game.muted)
            Game.scoreSound.b();

        com.badlogic.gdx.scenes.scene2d.ui.Label scoreLabel =  game.screen.scoreLabel ;
        scoreLabel.a ( "" + Game.coins);

    }
}
