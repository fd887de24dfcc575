/*
 * Finishes a merge. It adds points to the score and to level progress, and advances the level once
 * progress reaches the threshold. It then refreshes the progress bar, the level labels and the
 * score title. Last, it raises the merged tile's value and lets the board drop.
 */
package app.game;

import app.actors.Game;
import app.actors.ProgressSprite;

public class LevelUpTask implements Runnable {
    public final TileMergeTask context;  // variable capture

    public LevelUpTask(TileMergeTask context){
        this.context = context;
    }

    @Override
    public void run() {
        Game.score += context.game.screen.nextPowerOfTwo(context.game.screen.tiles.size() * context.tile.value);

        Game.levelProgress += context.game.screen.nextPowerOfTwo(context.game.screen.tiles.size() * context.tile.value);

        System.out.println(" tempscr  "+Game.levelProgress+"   level up need "  + ((100 +Game.level*50  )* (Game.level+1) +  500)   );

        ProgressSprite ps = context.game.screen.backButton ;
        if (ps != null) {
            // The threshold is (100 + level*50)*(level+1) + 500, which is 600 at level 0, 800 at
            // level 1 and 1100 at level 2. The bar offset is progress/threshold of ps.l, capped at
            // ps.l, so 300 of 600 gives half.
            ps.setOffset(
                    (Game.levelProgress >=   (100 +Game.level*50  )* (Game.level+1) +  500  )? ps.l :
                            ((float)Game.levelProgress) / ((Game.level*50 + 100f) * (Game.level+1) + 500f) * ps.l,
                    ps.progress);
        }

        if (Game.levelProgress >= (100 +Game.level*50  )* (Game.level+1) +  500  ){
            Game.level = Game.level + 1 ;
            // Progress restarts from zero, so any excess over the threshold is dropped.
            Game.levelProgress = 0;
            ps = context.game.screen.backButton;
            if (ps != null)  {
                ps.setOffset(0, ps.progress);
            }

            System.out.println(" level up "+ " next need " + ((100 +Game.level*50  )* (Game.level+1) +  500) );
        }


        // Levels display one-based and zero-padded: level 8 shows 09 and 10, and level 9 shows 10
        // and 11.
        context.game.screen.statusLabel1.a(""+( (Game.level<9) ? "0" : "")    +        (Game.level+1));
        context.game.screen.statusLabel2.a(""+( (Game.level+1 >=9) ? "" : "0")    +        (Game.level+2) );

        if ( Game.score >  Game.bestScore   )   // keep the best score
            Game.bestScore =  Game.score   ;

        context.game.screen.titleLabel.a(
                Game.score +
                        " / " +
                        Game.bestScore
        );

        // The product goes through setValue's snapping, so three tiles of 8 give 24, stored as 16.
        // updateTier and updateLabel follow because setValue changes the label only when the digit
        // count changes.
        context.tile.setValue(

                context.tile.value * context.game.screen.tiles.size(), true);
        context.tile.updateTier();
        context.tile.updateLabel();

        Game.grid[context.tile.row][context.tile.col] = context.tile.value; // must be formed 1st tile updated before the rest
        context.game.screen.dropTiles();
    }
}
