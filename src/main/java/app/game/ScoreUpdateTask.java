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
            ((c.b.a.c.a.x) Game.scoreSound).b();

        c.b.a.g.a.b.d scoreLabel =  game.screen.scoreLabel ;
        scoreLabel.a ( "" + Game.displayScore);

    }
}
