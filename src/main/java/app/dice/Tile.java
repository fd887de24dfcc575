/*
 * Holds one token of a Row: its start and current coordinates, path position, scale and Image, and
 * reacts to a tap through activate. A token on the board moves only while pathIndex plus
 * Board.diceRoll stays below Game.maxStep, and a token off the board enters only on a roll of 6.
 * In both cases the row's unfrozen tiles are reset, this actor gets u and is passed to group.b,
 * every player is disabled, and markSameGroup runs before the move starts.
 */
package app.dice;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import app.actors.Game;

import shared.ui.anim.actions.ActionHelper;

public class Tile {

    public float startX;
    public float startY;
    public float x;
    public float y;
    public float originX;
    public float originY;

    /**
     * Starts at -1. activate adds Board.diceRoll to it to test whether a move fits under
     * Game.maxStep.
     */
    public int pathIndex;
    public int index;
    public float scale;
    /**
     * The constructor sets both to the same Row, and activate reads only parent.
     */
    public Row parent, row;
    public boolean onBoard;
    /**
     * activate skips frozen tiles when it resets the row's tiles.
     */
    public boolean frozen;
    public com.badlogic.gdx.scenes.scene2d.ui.Image actor;
    public Group group;
    /** The cell the token stands on. */
    public int rowIndex, columnIndex;
    /** Where the token is drawn after a step back, and the capture animation it plays. */
    public float drawSize, targetX;
    public int lane, anchor, frames = 6;
    public String label = "";
    public Tile(float x, float y, int i, Row r) {
        startX = x;
        startY = y;
        index = i;
        parent = row = r;
        originX = x;
        originY = y;

        pathIndex = -1;
        scale = 1.0f;
    }



    @Override
    public String toString() {
     // Reads parent.type, so parent must not be null.
     return "index "+index+"  parent "+parent.type+" pos ["+x+","+y+"]"+" step "+pathIndex;
    }

    public void activate() {

         // For example, with pathIndex 50, a roll of 4 and maxStep 57, 54 < 57 allows the move. An
         // on-board token whose roll reaches maxStep does nothing, because the other branch needs
         // !onBoard.
         if(onBoard && pathIndex +Board.diceRoll< Game.maxStep){

             for (int j = 0; j < parent.tiles.length; j++) {
              if(!parent.tiles[j].frozen) {
                  parent.tiles[j].actor.o();
                  // Each unfrozen tile gets o, and its q and p_2 are set back to its own scale.
                  parent.tiles[j].actor.q= parent.tiles[j].actor.p_2 = parent.tiles[j].scale;
              }
             }


             actor.u();

             group.b(actor);


            System.out.println(index+" child is already  activated ");

                    for (int i = 0; i < Board.players.length; i++) {
                        Board.players[i].setState(Touchable.disabled);
                    }

                    parent.markSameGroup(this,false);


            if(!Game.muted) Game.activateSound.b();

            // The press scale runs first, 0.05s each way. StepBackAction then calls stepForward
            // with diceRoll - 1.
            this.actor.a(ActionHelper.sequence(ActionHelper.scaleTo(0.95f, 0.95f, 0.05f), ActionHelper.scaleTo(1.0f, 1.0f, 0.05f), ActionHelper.run((Runnable) new StepBackAction(this))));


        }
         else
        if(!onBoard && Board.diceRoll ==6) {

            for (int j = 0; j < parent.tiles.length; j++) {
                // Unlike the on-board branch, entering resets only unfrozen tiles whose actor's
                // e.b is above 0.
                if (!parent.tiles[j].frozen && parent.tiles[j].actor.e.b>0) {
                    parent.tiles[j].actor.o();
                    parent.tiles[j].actor.q= parent.tiles[j].actor.p_2 = parent.tiles[j].scale;
                }
            }


            actor.u();

            group.b(actor);


            for (int i = 0; i < Board.players.length; i++) {
                Board.players[i].setState(Touchable.disabled);
            }

                    parent.markSameGroup(this,false);


            if(!Game.muted) Game.activateSound.b();


            System.out.println(" activating child " + index);
            // onBoard is set and parent.width grows by one before stepForward runs. Here
            // stepForward gets 0, where the on-board branch passes diceRoll - 1.
            onBoard = true;
            parent.width++;
            parent.stepForward(this, parent.path, 0);

        }
    }
}
