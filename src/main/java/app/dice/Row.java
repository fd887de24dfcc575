/*
 * Holds one player's four tokens and moves them around the board. The constructor copies one of
 * the four shared paths from Game, chosen by step, and places the four token images in a 2x2 block
 * picked by the same step. When a token moves, stepForward and stepBack queue animations along the
 * path. Each ends by running task objects that take the flow onward. markSameGroup,
 * rearrangeNeighbors and findEnemy scan every non-eliminated row in Board.players, so they see the
 * tokens of all players, not only this one. The results go into the scratch lists selected,
 * forwardTiles and backwardTiles, which are shared state that each of those methods clears again.
 */
package app.dice;

import static app.actors.Game.firstPath;
import static app.actors.Game.fourthPath;
import static app.actors.Game.moveDuration;
import static app.actors.Game.secondPath;
import static app.actors.Game.thirdPath;
import static app.dice.Board.boardMargin;
import static app.dice.Board.boardTop;
import static app.dice.Board.cellSize;
import static app.dice.Board.players;

import app.actors.Game;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import engine.scene.ui.tools.SceneHelper;
import java.util.ArrayList;

public class Row {
    /**
     * Always exactly four tokens. Each token's index here is the same index i that the constructor
     * passes to its Tile.
     */
    public Tile[] tiles = new Tile[4]; // index 0, 1, 2, 3
    public boolean eliminated;
    public byte lane;
    /**
     * Scratch list for markSameGroup only: it is cleared on entry and again before the method
     * returns, so it is empty between calls.
     */
    public ArrayList<Tile> selected = new ArrayList<Tile>();
    /**
     * Scratch list filled by rearrangeNeighbors with tokens on the cell ahead of, or in some cases
     * above, the token being arranged. It is cleared at the start of each call and left filled
     * afterwards.
     */
    public ArrayList<Tile> forwardTiles = new ArrayList<Tile>();
    public ArrayList<Tile> backwardTiles = new ArrayList<Tile>();
    public int anchor;
    public int width, height;
    /**
     * Field initialisers run before the constructor body, so this value is already set when the
     * tile loop uses it in ty.
     */
    public float baseY = 1.33f * cellSize;
    public int type, step;
    public int[] frozen;
    public float unit;
    public float originX;
    /**
     * This row's own list, separate from the shared Game path lists: later changes to the list
     * itself do not touch them, though the Spacing elements are the same objects.
     */
    public ArrayList<Spacing> path;

    /**
     * step selects both the path copied and the corner block where the four tokens start. Only 0
     * to 3 are handled, and any other value leaves path empty and every token at (0, 0).
     */
    public Row(int type, Group boardGroup, String textureKey, AssetManager manager, int step, float unit, float originX) {
        float tx, ty;

        this.type = type;
        this.unit = unit;
        this.originX = originX;
        this.step = step;

        frozen = new int[]{5, 6};

        path = new ArrayList<>();
        // The copy is made element by element so that path is a new list owned by this row.
        if (step == 0) {
            for (int i = 0; i < firstPath.size(); i++) {
                path.add(firstPath.get(i));
            }
        } else if (step == 1) {
            for (int i = 0; i < secondPath.size(); i++) {
                path.add(secondPath.get(i));
            }
        } else if (step == 2) {
            for (int i = 0; i < thirdPath.size(); i++) {
                path.add(thirdPath.get(i));
            }
        } else if (step == 3) {
            for (int i = 0; i < fourthPath.size(); i++) {
                path.add(fourthPath.get(i));
            }
        }

        // Each step gets a 2x2 block: i = 0 and 1 share one x, and i = 2 and 3 share an x two
        // cells to the right. i = 0 and 3 sit two cells lower than i = 1 and 2.
        for (int i = 0; i < 4; i++) {
            tx = 0;
            ty = 0;
            if (step == 0) {
                if (i == 0) {
                    // Worked case for step 0 with i = 2: tx = 3.46 * cellSize, and ty = boardTop -
                    // 11 * cellSize - 1.33 * cellSize * 0.42, which is boardTop - 11.5586 *
                    // cellSize.
                    tx = 1 * cellSize + .46f * cellSize;
                    ty = boardTop - 13 * cellSize - baseY * .42f;
                } else if (i == 1) {
                    tx = 1 * cellSize + .46f * cellSize;
                    ty = boardTop - 11 * cellSize - baseY * .42f;
                } else if (i == 2) {
                    tx = 3 * cellSize + .46f * cellSize;
                    ty = boardTop - 11 * cellSize - baseY * .42f;
                } else if (i == 3) {
                    tx = 3 * cellSize + .46f * cellSize;
                    ty = boardTop - 13 * cellSize - baseY * .42f;
                }
            } else if (step == 1) {
                // The upper blocks for steps 1 and 2 use a factor of 0.31 on baseY (0.4123 *
                // cellSize), while the lower blocks use 0.42 (0.5586 * cellSize).
                if (i == 0) {
                    tx = 1 * cellSize + .46f * cellSize;
                    ty = boardTop - 4 * cellSize - baseY * .31f;
                } else if (i == 1) {
                    tx = 1 * cellSize + .46f * cellSize;
                    ty = boardTop - 2 * cellSize - baseY * .31f;
                } else if (i == 2) {
                    tx = 3 * cellSize + .46f * cellSize;
                    ty = boardTop - 2 * cellSize - baseY * .31f;
                } else if (i == 3) {
                    tx = 3 * cellSize + .46f * cellSize;
                    ty = boardTop - 4 * cellSize - baseY * .31f;
                }
            } else if (step == 2) {
                // The right-hand blocks for steps 2 and 3 use different fractional offsets for the
                // two columns: 0.6 of a cell for the left column and 0.53 for the right.
                if (i == 0) {
                    tx = 10 * cellSize + .6f * cellSize;
                    ty = boardTop - 4 * cellSize - baseY * .31f;
                } else if (i == 1) {
                    tx = 10 * cellSize + .6f * cellSize;
                    ty = boardTop - 2 * cellSize - baseY * .31f;
                } else if (i == 2) {
                    tx = 12 * cellSize + .53f * cellSize;
                    ty = boardTop - 2 * cellSize - baseY * .31f;
                } else if (i == 3) {
                    tx = 12 * cellSize + .53f * cellSize;
                    ty = boardTop - 4 * cellSize - baseY * .31f;
                }
            } else if (step == 3) {
                if (i == 0) {
                    tx = 10 * cellSize + .6f * cellSize;
                    ty = boardTop - 13 * cellSize - baseY * .42f;
                } else if (i == 1) {
                    tx = 10 * cellSize + .6f * cellSize;
                    ty = boardTop - 11 * cellSize - baseY * .42f;
                } else if (i == 2) {
                    tx = 12 * cellSize + .53f * cellSize;
                    ty = boardTop - 11 * cellSize - baseY * .42f;
                } else if (i == 3) {
                    tx = 12 * cellSize + .53f * cellSize;
                    ty = boardTop - 13 * cellSize - baseY * .42f;
                }
            }

            // The Tile gets the raw block coordinates and a back reference to this row, which
            // findEnemy later compares against Board.players entries.
            tiles[i] = new Tile(tx, ty, i, this);
            tiles[i].group = boardGroup;
            // The image is placed at the Tile's startX and startY, with boardMargin added only to
            // x. Its size is one cell wide by 1.5 cells tall, and it starts with touch disabled.
            tiles[i].actor = SceneHelper.createImage(boardGroup, textureKey + ".png", boardMargin + tiles[i].startX, tiles[i].startY,
                    cellSize, 1.5f * cellSize, 1, 1, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, manager);
            // The TouchListener built around this tile is handed to the actor's a(...) method.
            // This happens after the actor exists, since the listener is tied to that tile.
            tiles[i].actor.a(new TouchListener(tiles[i]));

            // anchor records the value of t() for the first token's actor only. It is read right
            // after that actor is created.
            if (i == 0) {
                anchor = tiles[i].actor.t();
            }
        }
    }

    /**
     * Lays out every movable token standing on source's cell. With myself true, source is listed
     * first and counts toward the group. With myself false, only the other tokens there are laid
     * out. A null source does nothing.
     */
    public void markSameGroup(Tile source, boolean myself) {
        System.out.println(" inside check more with " + source);
        selected.clear();
        if (source != null) {
            // Adding source before the scan gives it index 0, which puts it at the leftmost slot
            // of the spread below.
            if (myself) {
                selected.add(source);
            }
            // The scan covers every non-eliminated row, this one included. Tokens that are off the
            // board or frozen are skipped, and the contains check keeps any token from being added
            // twice.
            for (byte playerIndex = 0; playerIndex < players.length; playerIndex++) {
                if (!players[playerIndex].eliminated) {
                    for (byte tileIndex = 0; tileIndex < players[playerIndex].tiles.length; tileIndex++) {
                        Tile prospect = players[playerIndex].tiles[tileIndex];
                        if (prospect != source
                                && prospect.onBoard
                                && !prospect.frozen
                                && prospect.rowIndex == source.rowIndex
                                && prospect.columnIndex == source.columnIndex
                                && !selected.contains(prospect)) {
                            selected.add(prospect);
                        }
                    }
                }
            }
            // A single token is returned to full scale and placed 0.1 of a cell in from the cell's
            // left edge and one cell below the row line.
            if (selected.size() == 1) {
                System.out.println(" only 1 of same " + selected.size());
                Tile placement = selected.get(0);
                placement.actor.p_2 = 1f;
                placement.actor.q = 1f;
                placement.scale = placement.actor.p_2;
                placement.actor.b(boardMargin + cellSize * placement.columnIndex + cellSize * 0.1f,
                        boardTop - placement.rowIndex * cellSize - cellSize);
            } else if (selected.size() > 1) {
                System.out.println(" more than 1 of same " + selected.size());
                // parent only supplies the shared row and column. Every selected token is on that
                // same cell, so using the first one is enough.
                Tile parent = selected.get(0);
                float startX = boardMargin - cellSize * .1f;
                // Wider groups start further left: two tokens start 0.1 cell before the margin,
                // while three or more start 0.3 cell before it.
                if (selected.size() > 2) {
                    startX = boardMargin - cellSize * .3f;
                }
                // shrink the tokens sharing a cell and spread them across it
                for (byte index = 0; index < selected.size(); index++) {
                    Tile prospect2 = selected.get(index);
                    // Scale shrinks by 0.1 per token. With three tokens each is set to 0.7. In
                    // column 4, the x positions are boardMargin + 3.7, 3.9 and 4.1 cells, and all
                    // three share y = boardTop - cellSize * (row + 1.25).
                    prospect2.actor.p_2 = 1 - (selected.size() * 0.1f);
                    prospect2.actor.q = 1 - (selected.size() * 0.1f);
                    prospect2.scale = prospect2.actor.p_2;
                    prospect2.actor.b(cellSize * 0.2f * index + (cellSize * parent.columnIndex + startX),
                            boardTop - cellSize - cellSize * parent.rowIndex - cellSize * .25f);
                }
            }
            // The list is emptied so that selected holds nothing once the call returns.
            selected.clear();
        }
    }

    /**
     * Moves a token one place back along the given path. pathIndex must be at least 1 on entry,
     * because it is decremented before path.get uses it. currenPos is not read here and is passed
     * through to MoveTask.
     */
    public void stepBack(Tile tile, ArrayList<Spacing> path, int currenPos) {
        tile.pathIndex -= 1;
        tile.actor.p_2 = 1; //reset scaling
        tile.actor.q = 1; //reset scaling
        // The move lasts 0.003 seconds, so it is nearly instant. It is followed by PositionTask, a
        // zero delay and MoveTask, so the position update runs before the next step is handled.
        tile.actor.a(SceneHelper.sequence(
                SceneHelper.moveTo( //move
                        boardMargin + cellSize * path.get(tile.pathIndex).column + (0) + tile.actor.l * 0,
                        boardTop - cellSize * path.get(tile.pathIndex).row + (0) - (tile.actor.m_2 * .0f) - cellSize,
                        .003f),
                SceneHelper.run(new PositionTask(this, tile, path)),
                SceneHelper.delay(0f),
                SceneHelper.run(new MoveTask(this, tile, path, currenPos))));
    }

    /**
     * Advances a token one place along path, then either animates it or hands the turn on through
     * Board.instance.advanceTurn(true).
     */
    public void stepForward(Tile tile, ArrayList<Spacing> path, int currenPos) {
        // pathIndex never goes past 56. A token already at 56 is animated again to that same spot
        // if the path has at least 57 entries.
        if (tile.pathIndex < 56) {
            tile.pathIndex += 1;
        }
        System.out.println(tile.pathIndex + " size value " + path.size());
        tile.actor.p_2 = 1; //reset scaling
        tile.actor.q = 1; //reset scaling
        System.out.println(tile.pathIndex + "step and size " + path.size());
        // Compared with stepBack, the target here sits a further 0.1 cell lower and uses
        // moveDuration. The chain continues through TokenPositionRunnable and then TurnStep after
        // a 0.01 second delay.
        if (tile.pathIndex < path.size()) {
            tile.actor.a(SceneHelper.sequence(
                    SceneHelper.moveTo( //move
                            boardMargin + cellSize * path.get(tile.pathIndex).column + (0) + tile.actor.l * 0,
                            boardTop - cellSize * path.get(tile.pathIndex).row + (0) - (tile.actor.m_2 * .0f) - cellSize - cellSize * .1f,
                            moveDuration),
                    SceneHelper.run(new TokenPositionRunnable(this, tile, path)),
                    SceneHelper.delay(.01f),
                    SceneHelper.run(new TurnStep(this, tile, path, currenPos))));
        } else {
            // When pathIndex has reached or passed the path size, nothing is animated and the turn
            // moves on directly.
            System.out.println(" no step to move in parent size is greater so changing turn ");
            Board.instance.advanceTurn(true);
        }
    }

    /**
     * Frozen tokens and tokens without an actor are skipped, so they keep whatever g_3 value they
     * already had.
     */
    public void setState(Touchable e) {
        for (int i = 0; i < 4; i++) {
            if (tiles[i] != null && !tiles[i].frozen && tiles[i].actor != null) {
                tiles[i].actor.g_3 = e;
            }
        }
    }

    /**
     * Reorders x's actor against the actors of tokens on neighbouring cells. Rows 6, 7 and 8, and
     * the cell at row 13, column 6, have fixed rules. Every other cell compares against the
     * previous and next entries of x's own path, and the direction depends on which side of column
     * 7 x stands.
     */
    public void rearrangeNeighbors(Tile x) {
        System.out.println(" inside checking forward");
        // The lists are filled afresh on each call and are left filled when the method returns.
        forwardTiles.clear();
        backwardTiles.clear();

        // tiles on neighbouring cells are re-inserted around x so the drawing order stays consistent
        if (x != null && x.rowIndex == 7) {
            System.out.println(x + " part 1 forward obj. i is " + x.rowIndex);
            // On row 7, tokens in the same column on row 6 go to forwardTiles and tokens on row 8
            // go to backwardTiles, whatever x's column.
            int previousRow = x.rowIndex - 1;
            for (byte playerIndex = 0; playerIndex < players.length; playerIndex++) {
                if (!players[playerIndex].eliminated) {
                    Row player = players[playerIndex];
                    for (byte tileIndex = 0; tileIndex < player.tiles.length; tileIndex++) {
                        Tile obj = player.tiles[tileIndex];
                        if (obj.onBoard
                                && !obj.frozen
                                && obj.rowIndex == previousRow
                                && obj.columnIndex == x.columnIndex
                                && !forwardTiles.contains(obj)) {
                            forwardTiles.add(obj);
                        }
                    }
                }
            }
            int nextRow = x.rowIndex + 1;
            for (byte playerIndex = 0; playerIndex < players.length; playerIndex++) {
                if (!players[playerIndex].eliminated) {
                    Row player = players[playerIndex];
                    for (byte tileIndex = 0; tileIndex < player.tiles.length; tileIndex++) {
                        Tile obj = player.tiles[tileIndex];
                        if (obj.onBoard
                                && !obj.frozen
                                && obj.rowIndex == nextRow
                                && obj.columnIndex == x.columnIndex
                                && !backwardTiles.contains(obj)) {
                            backwardTiles.add(obj);
                        }
                    }
                }
            }
            // A forward neighbour whose t() is greater than x's gets u() called on it and is then
            // passed with x to boardGroup.b. A backward neighbour whose t() is smaller than x's
            // goes through boardGroup.a in the same way.
            for (byte m = 0; m < forwardTiles.size(); m++) {
                Tile neighbor = forwardTiles.get(m);
                if (neighbor.actor.t() > x.actor.t()) {
                    neighbor.actor.u();
                    Board.instance.boardGroup.b(x.actor, neighbor.actor);
                }
            }
            for (byte m = 0; m < backwardTiles.size(); m++) {
                Tile neighbor = backwardTiles.get(m);
                if (x.actor.t() > neighbor.actor.t()) {
                    neighbor.actor.u();
                    Board.instance.boardGroup.a(x.actor, neighbor.actor);
                }
            }
            // Each fixed case returns early, so the path-based rules below never apply to rows 6,
            // 7 or 8, or to the cell at row 13, column 6.
            return;
        }

        // Row 6 checks only the row below (row 7), through the backward rule.
        if (x != null && x.rowIndex == 6) {
            System.out.println(x + " part2 forward obj. i is " + x.rowIndex);
            int nextRow = x.rowIndex + 1;
            for (byte playerIndex = 0; playerIndex < players.length; playerIndex++) {
                if (!players[playerIndex].eliminated) {
                    Row player = players[playerIndex];
                    for (byte tileIndex = 0; tileIndex < player.tiles.length; tileIndex++) {
                        Tile obj = player.tiles[tileIndex];
                        if (obj.onBoard
                                && !obj.frozen
                                && obj.rowIndex == nextRow
                                && obj.columnIndex == x.columnIndex
                                && !backwardTiles.contains(obj)) {
                            backwardTiles.add(obj);
                        }
                    }
                }
            }
            for (byte m = 0; m < backwardTiles.size(); m++) {
                Tile neighbor = backwardTiles.get(m);
                if (x.actor.t() > neighbor.actor.t()) {
                    neighbor.actor.u();
                    Board.instance.boardGroup.a(x.actor, neighbor.actor);
                }
            }
            return;
        }

        // Row 8 checks only the row above (row 7), through the forward rule.
        if (x != null && x.rowIndex == 8) {
            System.out.println(x + " part3 forward obj. i is " + x.rowIndex);
            int previousRow = x.rowIndex - 1;
            for (byte playerIndex = 0; playerIndex < players.length; playerIndex++) {
                if (!players[playerIndex].eliminated) {
                    Row player = players[playerIndex];
                    for (byte tileIndex = 0; tileIndex < player.tiles.length; tileIndex++) {
                        Tile obj = player.tiles[tileIndex];
                        if (obj.onBoard
                                && !obj.frozen
                                && obj.rowIndex == previousRow
                                && obj.columnIndex == x.columnIndex
                                && !forwardTiles.contains(obj)) {
                            forwardTiles.add(obj);
                        }
                    }
                }
            }
            for (byte m = 0; m < forwardTiles.size(); m++) {
                Tile neighbor = forwardTiles.get(m);
                if (neighbor.actor.t() > x.actor.t()) {
                    neighbor.actor.u();
                    Board.instance.boardGroup.b(x.actor, neighbor.actor);
                }
            }
            return;
        }

        // At row 13, column 6, only row 14 in the same column is checked, through the backward
        // rule. Other cells on row 13 fall through to the path-based rules.
        if (x != null && x.rowIndex == 13 && x.columnIndex == 6) {
            System.out.println(x + "  part4 check 13,6 forward obj. i is " + x.rowIndex);
            int nextRow = x.rowIndex + 1;
            for (byte playerIndex = 0; playerIndex < players.length; playerIndex++) {
                if (!players[playerIndex].eliminated) {
                    Row player = players[playerIndex];
                    for (byte tileIndex = 0; tileIndex < player.tiles.length; tileIndex++) {
                        Tile obj = player.tiles[tileIndex];
                        if (obj.onBoard
                                && !obj.frozen
                                && obj.rowIndex == nextRow
                                && obj.columnIndex == x.columnIndex
                                && !backwardTiles.contains(obj)) {
                            backwardTiles.add(obj);
                        }
                    }
                }
            }
            for (byte m = 0; m < backwardTiles.size(); m++) {
                Tile neighbor = backwardTiles.get(m);
                if (x.actor.t() > neighbor.actor.t()) {
                    neighbor.actor.u();
                    Board.instance.boardGroup.a(x.actor, neighbor.actor);
                }
            }
            return;
        }

        System.out.println(x + " part5 forward obj. i is else  " + x.rowIndex);

        // The next spot is taken from x's own row path. The bound is Game.pathLength, not the size
        // of that list.
        int index = x.pathIndex;
        if (index + 1 < Game.pathLength) {
            Spacing nextSpot = x.row.path.get(index + 1);
            for (byte playerIndex = 0; playerIndex < players.length; playerIndex++) {
                if (!players[playerIndex].eliminated) {
                    Row player = players[playerIndex];
                    for (byte tileIndex = 0; tileIndex < player.tiles.length; tileIndex++) {
                        Tile obj = player.tiles[tileIndex];
                        if (obj.onBoard
                                && !obj.frozen
                                && obj.rowIndex == nextSpot.row
                                && obj.columnIndex == nextSpot.column
                                && !forwardTiles.contains(obj)) {
                            forwardTiles.add(obj);
                        }
                    }
                }
            }
        }
        index = x.pathIndex;
        // At pathIndex 0 there is no previous spot, so backwardTiles stays empty.
        if (index - 1 >= 0) {
            Spacing previousSpot = x.row.path.get(index - 1);
            for (byte playerIndex = 0; playerIndex < players.length; playerIndex++) {
                if (!players[playerIndex].eliminated) {
                    Row player = players[playerIndex];
                    for (byte tileIndex = 0; tileIndex < player.tiles.length; tileIndex++) {
                        Tile obj = player.tiles[tileIndex];
                        if (obj.onBoard
                                && !obj.frozen
                                && obj.rowIndex == previousSpot.row
                                && obj.columnIndex == previousSpot.column
                                && !backwardTiles.contains(obj)) {
                            backwardTiles.add(obj);
                        }
                    }
                }
            }
        }
        System.out.println(forwardTiles.size() + " size of forward objects " + forwardTiles);
        System.out.println(backwardTiles.size() + " size of backward objects " + backwardTiles);

        if (forwardTiles.size() > 0 || backwardTiles.size() > 0) {
            // Left of column 7, or in column 7 below row 8, forward neighbours go through b and
            // backward neighbours through a, and the method then returns.
            if (x.columnIndex < 7 || (x.columnIndex == 7 && x.rowIndex > 8)) {
                System.out.println(" part5.1 removing and adding like forward    obj    backward");
                for (byte m = 0; m < forwardTiles.size(); m++) {
                    Tile neighbor = forwardTiles.get(m);
                    if (neighbor.actor.t() > x.actor.t()) {
                        neighbor.actor.u();
                        Board.instance.boardGroup.b(x.actor, neighbor.actor);
                    }
                }
                for (byte m = 0; m < backwardTiles.size(); m++) {
                    Tile neighbor = backwardTiles.get(m);
                    if (x.actor.t() > neighbor.actor.t()) {
                        neighbor.actor.u();
                        Board.instance.boardGroup.a(x.actor, neighbor.actor);
                    }
                }
                return;
            }
        }

        if (forwardTiles.size() > 0 || backwardTiles.size() > 0) {
            // Right of column 7, or in column 7 above row 7, the two lists swap roles. Backward
            // neighbours are compared with a greater-than test and go through b, while forward
            // neighbours go through a.
            if (x.columnIndex > 7 || (x.columnIndex == 7 && x.rowIndex < 7)) {
                System.out.println(" part5.2 removing and adding like backward    obj    forward");
                for (byte m = 0; m < backwardTiles.size(); m++) {
                    Tile neighbor = backwardTiles.get(m);
                    if (neighbor.actor.t() > x.actor.t()) {
                        neighbor.actor.u();
                        Board.instance.boardGroup.b(x.actor, neighbor.actor);
                    }
                }
                for (byte m = 0; m < forwardTiles.size(); m++) {
                    Tile neighbor = forwardTiles.get(m);
                    if (x.actor.t() > neighbor.actor.t()) {
                        neighbor.actor.u();
                        Board.instance.boardGroup.a(x.actor, neighbor.actor);
                    }
                }
            }
        }
    }

    /**
     * Returns true after capturing at most one token from another row on from's cell. Nothing is
     * captured if that token's pathIndex is in Game.safeIndices. The pathIndex is checked against
     * the captured token's own path.
     */
    public boolean findEnemy(Tile from) {
        System.out.println(" inside checking enemy ");
        for (int c = 0; c < players.length; c++) {
            for (int k = 0; k < 4; k++) {
                // The break does not depend on k, so reaching from's own row skips all four of its
                // tokens. Tokens of the same owner are never captured.
                if (players[c] == from.row) break;
                if (players[c].tiles[k] != null) {
                    if (players[c].tiles[k].onBoard) {
                        if (!players[c].tiles[k].frozen) {
                            if (players[c].tiles[k].rowIndex == from.rowIndex) {
                                if (players[c].tiles[k].columnIndex == from.columnIndex) {
                                    if (!Game.safeIndices.contains(players[c].tiles[k].pathIndex)) {
                                        System.out.println(from + " found enemy at " + players[c].tiles[k]);
                                        if (!Game.muted) {
                                            Game.captureSound.b();
                                        }
                                        // Passing false leaves the captured token out of the
                                        // layout, so the tokens still on the cell, from included,
                                        // are spread as if it had already gone.
                                        markSameGroup(players[c].tiles[k], false);
                                        // The captured token steps back along its owner's path,
                                        // not this row's. Its current pathIndex is passed as
                                        // currenPos.
                                        stepBack(players[c].tiles[k], players[c].path, players[c].tiles[k].pathIndex);
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when no unprotected token of another row shares from's cell.
        return false;
    }
}
