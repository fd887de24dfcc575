/*
 * Turns pointer-0 touches on the puzzle board into tile chains and paid board actions. touchDown
 * either starts a chain with the touched tile or, when a special image is hit, opens the delete or
 * swap mode or runs a shuffle; while help mode is open it carries out the pending delete or
 * two-tap swap instead. touchDragged grows the chain in screen.tiles by one orthogonally adjacent
 * tile of equal value at a time and keeps one connector image per link in screen.buttons; dragging
 * back onto the second-last tile undoes the last link. touchUp merges a chain of two or more tiles
 * into its last tile and turns collected badges into coins.
 */
package app.game;

import app.actors.Game;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import common.scene.actor.anim.Tweens;
import java.util.ArrayList;
import java.util.Collections;

public class BoardTouchListener extends InputListener {

    /**
     * Shared screen whose lists, flags, labels and board geometry all three callbacks read and
     * change; screen.tiles and screen.buttons carry the chain from touchDown through touchDragged
     * to touchUp.
     */
    public final PuzzleScreen screen;

    /**
     * Tint used for the connector images of the current chain, taken from the tile that started
     * it.
     */
    public Color touchColor;

    public BoardTouchListener(PuzzleScreen screen) {
        this.screen = screen;

    }

    /**
     * Returning true lets this listener receive the later touchDragged and touchUp for the touch,
     * as scene2d does; every help and special-image path that returns false ends the gesture right
     * here, so no chain is built from it.
     */
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

        if (pointer == 0) {
            NumberTile tile;

            // Chain state is reset on every new press, so a chain never spans two touches.
            screen.buttons.clear();
            screen.tiles.clear();

            // Default tint when the press does not start a normal chain, for example on the delete
            // path.
            this.touchColor = Color.c_3;
            Actor actor = screen.tileGroup.a(x, y, true);
            if (actor != null && actor instanceof NumberTile) {
                // Help mode means a delete or swap was paid for or chosen, so this tap picks a
                // target instead of starting a chain.
                if (screen.helpOpen) {
                    System.out.println(screen.pendingKey + "  special  " + screen.selectedTile + "   " + screen.swapTile);

                    if ("del".equals(screen.pendingKey)) {
                        NumberTile deleted;
                        deleted = (NumberTile) actor;
                        // The cell is zeroed before dropTiles, which refills the board from
                        // Game.board.
                        Game.board[deleted.row][deleted.col] = 0;
                        // The same variable is reused for the value label's parent, so the tile's
                        // own parent is read first.
                        Group parent  = deleted.b_4;
                        if(parent != null)
                            parent.a(deleted, true);

                        Actor number = deleted.valueLabel;
                        if(number != null)
                        {
                            parent  = number.b_4;
                            if(parent != null)
                                parent.a(number,true);
                        }

                        // Entering delete mode required at least 20 coins, so this charge cannot
                        // take coins below zero at that point.
                        Game.coins -= 20;
                        screen.scoreLabel.a((CharSequence) ("" + Game.coins));
                        // Tiles take no taps until the refill is done, as after Swap and Shuffle.
                        screen.tileGroup.g_3 = Touchable.disabled;
                        // Input on the tiles stays disabled from the line above until the refill
                        // finishes.
                        screen.dropTiles();

                    } else if ("swap".equals(screen.pendingKey) && screen.selectedTile == null) {
                        // First swap tap only records the tile; returning false makes the next tap
                        // arrive as a new touchDown.
                        screen.selectedTile = (NumberTile) actor;
                        System.out.println(" first swapping value has been taken ");
                        screen.menuButton.a((CharSequence) "Select 2nd number to Swap");
                        screen.swapTile=null;
                        return false;
                    }
                    if ("swap".equals(screen.pendingKey) && screen.selectedTile != null && screen.swapTile == null) {
                        screen.swapTile = (NumberTile) actor;
                        // Tapping the first tile again does not count as the second choice.
                        if (screen.swapTile != screen.selectedTile) {
                            System.out.println(" second swapping value has been taken ");
                            Game.coins -= 25;
                            screen.scoreLabel.a((CharSequence) ("" + Game.coins));

                            // Board values are written at the old positions before row and col are
                            // exchanged, because the indices must still point at the cells the
                            // tiles came from.
                            Game.board[screen.selectedTile.row][screen.selectedTile.col] = screen.swapTile.value;
                            Game.board[screen.swapTile.row][screen.swapTile.col] = screen.selectedTile.value;

                            // After the board update each tile takes the other's coordinates, so
                            // later lookups by row and col find it at its new cell.
                            byte tempRow = screen.selectedTile.row;
                            byte tempCol = screen.selectedTile.col;

                            screen.selectedTile.row = screen.swapTile.row;
                            screen.selectedTile.col = screen.swapTile.col;

                            screen.swapTile.row = tempRow;
                            screen.swapTile.col = tempCol;

                            NumberTile t = screen.selectedTile;
                            // Target x is margin + col*tileSize + (col+1)*gapX and target y is
                            // boardTop - row*tileSize - (row+1)*gapX; with margin 10, tileSize 50,
                            // gapX 5, col 2, row 1, boardTop 600 that gives x 125 and y 540.
                            t.a(Tweens.sequence(Tweens.moveTo(screen.margin + t.col * screen.tileSize + (t.col + 1) * screen.gapX, (screen.boardTop - screen.tileSize * t.row) - screen.gapX * (t.row + 1), 0.2f)));

                            t = screen.swapTile;
                            // Only the second tile runs RefreshTask, after its 0.2 s move, which
                            // ends at the same time as the first tile's move.
                            t.a(Tweens.sequenceOfTwo(Tweens.moveTo(screen.margin + t.col * screen.tileSize + (t.col + 1) * screen.gapX, (screen.boardTop - screen.tileSize * t.row) - screen.gapX * (t.row + 1), 0.2f), Tweens.run(new RefreshTask(this))));
                            return false;
                        } else {
                            System.out.println(" both swapping value is same so not assigning ");
                            // Clearing swapTile keeps the first choice and waits for a different
                            // second tile.
                            screen.swapTile = null;
                            return false;
                        }
                    }
                } else {
                    System.out.println(" touch down obj " + actor);
                    screen.helpButton.h_3 = true;
                    screen.progressBar.h_3 = true;
                    // Normal touch: the tile becomes the first link of a new chain and lends its
                    // tint to the connectors.
                    tile = (NumberTile) actor;
                    screen.tiles.add(tile);
                    this.touchColor = tile.tint;
                    screen.helpButton.s_2.b(this.touchColor);
                    screen.progressBar.a((CharSequence) ("" + tile.value));

                }
            } else if (actor != null && actor instanceof Image && actor.f_3 != null) {

                System.out.println(Game.coins + "  touch on special which is " + actor.f_3);
                // Any special image tapped while help mode is open cancels that mode through
                // resetHelp instead of starting another.
                if (screen.helpOpen) {
                    System.out.println(" again touch on special so removing special normal working starts ");
                    screen.resetHelp();
                    return false;
                }
                // Delete and swap only check the balance here; the coins are charged when the
                // target tile is tapped.
                if ("del".equals(actor.f_3) && Game.coins - 20 >= 0) {

                    screen.rootGroup.g_3 = Touchable.disabled;
                    screen.helpOpen = true;
                    screen.backButton.h_3 = true;
                    screen.exitButton.h_3 = true;
                    screen.menuButton.h_3 = true;
                    screen.resumeHintLabel.h_3 = true;
                    screen.pendingKey = "del";
                    screen.menuButton.a((CharSequence) "Select a number to delete");
                    return false;

                } else if ("swap".equals(actor.f_3) && Game.coins - 25 >= 0) {
                    screen.rootGroup.g_3 = Touchable.disabled;
                    screen.helpOpen = true;
                    screen.backButton.h_3 = true;
                    screen.exitButton.h_3 = true;
                    screen.menuButton.h_3 = true;
                    screen.resumeHintLabel.h_3 = true;
                    screen.pendingKey = "swap";
                    screen.menuButton.a((CharSequence) "Select 1st number to Swap");
                    return false;
                } else if ("shuf".equals(actor.f_3) && Game.coins - 30 >= 0) {

                    // Shuffle charges at once, because it needs no target tile.
                    Game.coins -= 30;
                    screen.scoreLabel.a((CharSequence) ("" + Game.coins));
                    screen.tileGroup.g_3 = Touchable.disabled;
                    screen.rootGroup.g_3 = Touchable.disabled;

                    // fallingTiles is refilled with each tile findTile returns for the grid,
                    // scanned row by row.
                    screen.fallingTiles.clear();
                    for (byte i = 0; i < Game.rows; i++) {
                        for (byte c = 0; c < Game.cols; c++) {
                            Actor cellActor = screen.findTile(i, c);
                            if (cellActor != null) {
                                ((ArrayList) screen.fallingTiles).add((Object) cellActor);
                                // shrink every tile while gathering it in the middle of the screen
                                final float diff2 = Game.screenWidth * 0.5f - (screen.tileSize + screen.gapX) * 0.5f;
                                // The gather point is screen center minus half a cell plus gap;
                                // with screenWidth 480, tileSize 50 and gapX 10, diff2 is 240 - 30
                                // = 210.
                                final float diffy = Game.screenHeight * 0.5f - (screen.tileSize + screen.gapX) * 0.5f;
                                cellActor.a(Tweens.sequence(Tweens.parallelOfTwo(Tweens.scaleTo(0, 0, 0.2f), Tweens.moveTo(diff2, diffy, 0.2f))));
                            }
                        }
                    }

                    // The gathered tiles are put in random order before BoardInitTask runs.
                    Collections.shuffle(screen.fallingTiles);
                    // The first 0.2 s delay matches the 0.2 s shrink, so BoardInitTask starts once
                    // the tiles have shrunk; ShuffleDoneTask follows after a second delay.
                    screen.tileGroup.a(Tweens.sequenceOfFour(Tweens.delay(0.2f), Tweens.run(new BoardInitTask(this)), Tweens.delay(0.2f), Tweens.run(new ShuffleDoneTask(this))));
                    return false;

                }
                // A special image tapped with too few coins for its action does nothing.
                return false;
            }
        }
        // Pointers other than 0, taps on nothing, and normal tile presses reach here and keep
        // receiving the touch.
        return true;
    }

    /**
     * Ends a pointer-0 gesture by resetting the help button and progress text, then merges or
     * discards the chain.
     */
    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

        if (pointer == 0) {
            screen.buttonGroup.x();
            screen.helpButton.s_2.b(Color.c_3);
            screen.progressBar.a((CharSequence) "0");
            screen.helpButton.h_3 = false;
            screen.progressBar.h_3 = false;

            // A chain needs at least two tiles to merge; a single tile is just released.
            if (screen.tiles.size() >= 2) {

                if(!Game.muted)
                    Game.sound.b();

                System.out.println(" touch up size is " + screen.tiles.size());
                // Tile input stays disabled while the merge animations run.
                screen.tileGroup.g_3 = Touchable.disabled;
                // Every cell but the last tile's is emptied, since the last tile stays on the
                // board as the merge target.
                for (byte i = 0; i < screen.tiles.size() - 1; i++) {
                    NumberTile t = screen.tiles.get(i);
                    Game.board[t.row][t.col] = 0;
                }

                // Each badge in the chain, including one on the last tile, pays one coin and
                // lowers the count in specialTiles.
                for (byte i = 0; i < screen.tiles.size(); i++) {
                    NumberTile t = screen.tiles.get(i);
                    if (t.badge != null) {
                        screen.specialTiles -= 1;
                        Game.coins += 1;
                        // A star image starts at the badge's spot, so it seems to leave the tile.
                        Actor cell = Tweens.addImage(screen.tileGroup, PuzzleScreen.starTexture, Color.c_3, t.badge.j, t.badge.k, Game.screenWidth * 0.075f, Game.screenWidth * 0.075f, 0.21f, true, Touchable.disabled);
                        com.badlogic.gdx.scenes.scene2d.actions.RotateByAction rotate = Tweens.action(com.badlogic.gdx.scenes.scene2d.actions.RotateByAction.class);
                        rotate.k = 360;
                        float defaultDuration = 0.4f;
                        rotate.d = defaultDuration;
                        rotate.f = null;
                        // The star spins 360 degrees, scales to 1 and moves to cellSize over 0.4
                        // s, then runs ScoreUpdateTask and removes itself.
                        cell.a(Tweens.sequenceOfThree(Tweens.parallelOfThree(rotate, Tweens.scaleTo(1, 1, 0.4f), Tweens.moveToEased(screen.cellSize.x, screen.cellSize.y, 0.4f, com.badlogic.gdx.math.Interpolation.b)), Tweens.run(new ScoreUpdateTask(this)), Tweens.removeActor()));

                        if (t.badge != null) {
                            t.badge.u();
                            t.badge = null;
                        }
                    }
                }
                // The last tile added to the chain is the merge target.
                int sav = screen.tiles.size() - 1;
                NumberTile e = screen.tiles.get(sav);
                for (byte i = 0; i < screen.tiles.size() - 1; i++) {
                    // Each other tile shrinks over 0.3 s while it moves onto the target over 0.4
                    // s, then removes itself.
                    screen.tiles.get(i).a(Tweens.sequenceOfTwo(Tweens.parallelOfTwo(Tweens.scaleTo(0, 0, 0.3f), Tweens.moveToEased(e.j, e.k, 0.4f, com.badlogic.gdx.math.Interpolation.b)), Tweens.removeActor()));
                }
                // TileMergeTask starts 0.2 s in, while the other tiles are still moving.
                e.a(Tweens.sequenceOfTwo((Tweens.delay(0.2f)), (Tweens.run(new TileMergeTask(this, e)))));
            } else {
                // A single-tile or empty chain is just discarded.
                screen.tiles.clear();
                System.out.println(" touch up size is less than 2 ");

            }

        }
    }

    /**
     * Extends or shortens the chain as pointer 0 moves over tiles; nothing happens until touchDown
     * has put a first tile in the chain.
     */
    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        if (pointer == 0) {
            NumberTile p;
            NumberTile tile;
            Actor actor = screen.tileGroup.a(x, y, true);
            if (actor != null && actor instanceof NumberTile) {
                tile = (NumberTile) actor;
                if (screen.tiles.size() > 0) {
                    // p is the current end of the chain; only a tile next to it can join.
                    p = screen.tiles.get(screen.tiles.size() - 1);
                    // Only equal values join, so every chain tile shares p.value and tiles.size()
                    // * p.value is the chain's total.
                    if (p.value == tile.value) {
                        Image cell;
                        // The new tile is the right-hand neighbor in the same row and not yet in
                        // the chain.
                        if (!(screen.tiles.contains(tile) || p.col + 1 != tile.col || p.row != tile.row)) {
                            screen.tiles.add(tile);
                            screen.progressBar.a((CharSequence) ("" + screen.tileLabel(screen.tiles.size() * p.value)));
                            // The horizontal connector is placed from the left tile of the pair,
                            // here p, offset by half a cell plus gap.
                            cell = Tweens.addImage(screen.buttonGroup, screen.horizontalTexture, this.touchColor, (p.col * screen.tileSize + screen.margin) + (p.col + 1) * screen.gapX + 0.5f * (screen.tileSize + screen.gapX), (screen.boardTop - p.row * screen.tileSize) - screen.gapX * (p.row + 1) + 0.425f * screen.tileSize, screen.tileSize, screen.tileSize * 0.15f, 1f, true, Touchable.disabled);
                            screen.buttons.add(cell);
                        } else if (!(screen.tiles.contains(tile) || p.col - 1 != tile.col || p.row != tile.row)) {
                            screen.tiles.add(tile);
                            screen.progressBar.a((CharSequence) ("" + screen.tileLabel(screen.tiles.size() * p.value)));
                            // Same formula as the right-hand case, but measured from tile, which
                            // is the left one here.
                            cell = Tweens.addImage(screen.buttonGroup, screen.horizontalTexture, this.touchColor, (tile.col * screen.tileSize + screen.margin) + (tile.col + 1) * screen.gapX + 0.5f * (screen.tileSize + screen.gapX), (screen.boardTop - p.row * screen.tileSize) - screen.gapX * (p.row + 1) + 0.425f * screen.tileSize, screen.tileSize, screen.tileSize * 0.15f, 1f, true, Touchable.disabled);
                            screen.buttons.add(cell);
                        } else if (!screen.tiles.contains(tile) && p.col == tile.col && p.row + 1 == tile.row) {
                            screen.tiles.add(tile);
                            screen.progressBar.a((CharSequence) ("" + screen.tileLabel(screen.tiles.size() * p.value)));
                            // The vertical connector is placed from the tile with the higher row
                            // index, here tile, which is the lower one on screen because y falls
                            // as row rises.
                            cell = Tweens.addImage(screen.buttonGroup, screen.verticalTexture, this.touchColor, (tile.col * screen.tileSize + screen.margin) + (tile.col + 1) * screen.gapX + (screen.tileSize + screen.gapX) * 0.325f, (screen.boardTop - tile.row * screen.tileSize) - screen.gapX * (tile.row + 1) + 0.5f * screen.tileSize, 0.125f * screen.tileSize, screen.tileSize, 1f, true, Touchable.disabled);
                            screen.buttons.add(cell);

                        } else if (!screen.tiles.contains(tile) && p.col == tile.col && p.row - 1 == tile.row) {
                            screen.tiles.add(tile);
                            screen.progressBar.a((CharSequence) ("" + screen.tileLabel(screen.tiles.size() * p.value)));
                            cell = Tweens.addImage(screen.buttonGroup, screen.verticalTexture, this.touchColor, (tile.col * screen.tileSize + screen.margin) + (tile.col + 1) * screen.gapX + (screen.tileSize + screen.gapX) * 0.325f, (screen.boardTop - p.row * screen.tileSize) - screen.gapX * (p.row + 1) + 0.5f * screen.tileSize, 0.125f * screen.tileSize, screen.tileSize, 1f, true, Touchable.disabled);
                            screen.buttons.add(cell);

                        }

                        // Recomputed after every equal-value move, even when no tile joined, so
                        // the preview always matches the current chain total.
                        screen.pendingMoves = screen.tileExponent(screen.tiles.size() * p.value);
                        screen.pendingScore = screen.nextPowerOfTwo(screen.pendingMoves);
                        // A negative result is skipped, since it cannot index Game.tileColors.
                        if (screen.pendingScore >= 0) {
                            screen.helpButton.s_2.b(Game.tileColors[screen.pendingScore]);
                        }
                        System.out.println("getting estimated text " + screen.tileLabel(screen.pendingMoves));

                        System.out.println(" getting value on drag " + screen.pendingMoves + "  index " + screen.pendingScore);
                    }
                    // Dragging back onto the second-last tile drops the last one, so the finger
                    // can retrace the path.
                    if (screen.tiles.contains(tile) && screen.tiles.size() - 2 >= 0 && screen.tiles.get(screen.tiles.size() - 2) == tile) {
                        System.out.println(" already containing so removing it ");
                        NumberTile rem = screen.tiles.get(screen.tiles.size() - 1);

                        screen.tiles.remove(rem);
                        // p.value still gives the right total because every chain tile has the
                        // same value.
                        screen.progressBar.a((CharSequence) ("" + screen.tileLabel(screen.tiles.size() * p.value)));
                        // One connector is added per link, so buttons has one fewer entry than
                        // tiles and its last entry belongs to the removed link.
                        Actor temp = screen.buttons.get(screen.buttons.size() - 1);
                        screen.buttons.remove(temp);
                        temp.u();
                    }
                }
            }
        }
    }
}
