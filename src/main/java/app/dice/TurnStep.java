/*
 * Runs after each step of a piece's move and decides what comes next. While depth is above zero,
 * it asks the Row for another step with depth one lower. At depth zero, and only when findEnemy
 * reports false, a piece past path index 55 goes to its row's finished area, and the row may be
 * ranked and end the match. Any other piece is regrouped with its neighbours, and the turn passes
 * unless the roll was a six.
 */
package app.dice;

import app.actors.Game;
import base.scene.display.util.SceneActions;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import java.util.ArrayList;

public class TurnStep implements Runnable {
    public final Row manager;
    public final Tile unit;
    public final ArrayList path;
    public final int depth;

    public TurnStep(Row manager, Tile unit, ArrayList path, int depth) {
        this.manager = manager;
        this.unit = unit;
        this.path = path;
        this.depth = depth;
    }

    @Override
    public void run() {
        // Nothing happens once pathIndex has reached or passed the path's size.
        if (this.unit.pathIndex < this.path.size()) {
            boolean changeTurn = true;
            if (this.depth > 0) {
                this.manager.stepForward(unit, path, depth - 1);
            } else {
                System.out.println("parent " + Board.currentTurn + " all step has been completed current step " + this.unit.index);

                // When findEnemy returns true, this task does nothing more, so advanceTurn is not
                // called from here.
                if (!this.manager.findEnemy(unit)) {
                    System.out.println(" no enemy found so normally working " + unit.index);
                    // A pathIndex above 55 counts as finished: the piece is marked frozen, its
                    // actor's p_2 and q are set to 0.5, and scale copies p_2.
                    if (unit.pathIndex > 55) {
                        if (!Game.muted) {
                            Game.sound.b();
                        }
                        System.out.println(" has been red ------------>>>>");
                        unit.frozen = true;
                        unit.actor.p_2 = 0.5f;
                        unit.actor.q = 0.5f;
                        unit.scale = unit.actor.p_2;
                        unit.actor.u();

                        // Rows with an even step add the actor through boardGroup.a with the row's
                        // anchor; rows with an odd step add it with plain addActor.
                        if (unit.row.step % 2 == 0) {
                            Board.instance.boardGroup.a(unit.row.anchor, unit.actor);
                        } else {
                            Board.instance.boardGroup.addActor(unit.actor);
                        }
                        // Finished pieces fan out by the row's height count. For an even step, x =
                        // unit + 0.2·cell + 0.35·cell·height + 0.1·cell and y = originX -
                        // 0.2·cell. For an odd step, x has no offset and y drops 0.30·cell per
                        // piece. With cellSize 100 and height 2 on an even step, x is unit + 20 +
                        // 70 + 10.
                        unit.actor.setPosition(unit.row.unit + (Board.cellSize * .2f) + ((unit.row.step % 2 == 0) ? (Board.cellSize * .35f * unit.row.height) + (Board.cellSize * .1f) : 0), unit.row.originX - (Board.cellSize * .2f) - ((unit.row.step % 2 != 0) ? (Board.cellSize * .30f * unit.row.height) : 0));
                        // As the printed "active and finish" line shows, width counts pieces still
                        // active and height counts finished ones; one piece moves from the first
                        // count to the second.
                        unit.row.width--;
                        unit.row.height++;
                        System.out.println("TOTAL INVOLVE " + Game.playerCount + " active and finish " + unit.row.width + "     " + unit.row.height);
                        // A row ranks only once all four of its pieces are home; before that, the same
                        // player rolls again, as for a six.
                        if (unit.row.height < (4)) {
                            Board.instance.advanceTurn(false);
                            return;
                        }

                        // From here on height is at least four, so the row gets a crown and a rank
                        // label at its first tile.
                        if (Board.instance.closeButton != null) {
                            Actor closeButton = Board.instance.closeButton;
                            if (closeButton != null && !closeButton.h_3) {
                                closeButton.h_3 = true;
                            }
                        }
                        Image crown = new Image(SceneActions.loadTexture(Game.assetDir + "crown" + ".png"));
                        crown.setPosition(unit.row.tiles[0].x, unit.row.tiles[0].y);
                        crown.setSize(Game.width * .23f, Game.width * .17f);
                        crown.n_2 = crown.l / 2f;
                        crown.o = crown.m_2 / 2f;
                        crown.p_2 = 1f;
                        crown.q = 1f;
                        crown.h_3 = true;
                        crown.g_3 = Touchable.disabled;
                        Board.instance.boardGroup.addActor(crown);
                        String rank;

                        // animationStep counts rows already ranked: the first row to get here is
                        // 1st, then 2nd and 3rd, and any later row is Last.
                        if (Board.animationStep == 0) {
                            rank = "1st";
                        } else if (Board.animationStep == 1) {
                            rank = "2nd";
                        } else if (Board.animationStep == 2) {
                            rank = "3rd";
                        } else {
                            rank = "Last";
                        }
                        SceneActions.label(Board.instance.boardGroup, rank + "", Game.font, com.badlogic.gdx.graphics.Color.n, (unit.row.tiles[0].x + (Game.width * .08f)), (unit.row.tiles[0].y + (Game.width * .115f)), Board.cellSize, Board.cellSize, true, Touchable.disabled, false, 2);
                        // The counter rises after the label is made, and its new value becomes the
                        // row's lane, so the first finisher gets lane 1.
                        Board.animationStep++;
                        unit.row.eliminated = true;
                        unit.row.lane = Board.animationStep;
                        // With four players, animationStep reaches 3 when the third row is ranked.
                        // The end screen then shows, and advanceTurn is skipped.
                        if ((Game.playerCount - 1) == Board.animationStep) {
                            Board.instance.showEndScreen();
                            return;
                        }
                    } else {
                        // A move that does not finish the piece calls markSameGroup and
                        // rearrangeNeighbors on it before the turn is decided.
                        manager.markSameGroup(unit, true);
                        manager.rearrangeNeighbors(unit);
                        // a six keeps the turn with the same player
                        if (Board.diceRoll == 6) {
                            changeTurn = false;
                        }
                    }

                    // A ranked row whose match goes on also reaches this line; changeTurn is still
                    // true there, so the turn passes.
                    Board.instance.advanceTurn(changeTurn);
                }
            }
        }
    }
}
