/*
 * Runs one game screen on a 9-row by 5-column grid whose cells live in board and are addressed
 * elsewhere as row * 10 + column. show sizes the grid from GameApp.width, then createHud and
 * createBoard build the groups, lines, pieces and hidden highlights, so every other method assumes
 * show has run. A touch or a scheduled SecondTouchTask leads to computeMoves, which finds steps
 * and captures. It then goes through addCandidates for highlights, findCoveredPath for the path to
 * one chosen cell, applyMove for the board update and movePiece, whose animation ends in
 * TurnChangeTask. changeTurn decides whether the next side takes touches or is played by the
 * scheduled task.
 */
package app.screen;

import app.actors.AdHandler;
import app.core.GameApp;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;

import com.badlogic.gdx.graphics.GL20;

import java.util.ArrayList;

import lib.base.ui.util.UiKit;

/**
 * Acts both as the libGDX Screen and as the first input processor: show puts it ahead of the stage
 * in an InputMultiplexer, so keyDown sees every key before the stage does. State is kept in public
 * fields because the listener and task classes it creates read and change them directly, often
 * through the static accessors near the end.
 */
public class BoardScreen extends InputAdapter implements com.badlogic.gdx.Screen {

    /**
     * Shared by every instance; when GameApp.playerMode is 0, changeTurn gives touches to the user
     * only while turn equals this value and otherwise schedules the automatic move.
     */
    public static int currentPlayer;
    /**
     * Shared by every instance and kept at 0 or 1 by changeTurn, which wraps 2 back to 0.
     * collectSystemMoves only considers a piece whose lastIndex equals it, and changeTurn picks
     * the pulsing avatar from it.
     */
    public static int turn;
    /**
     * Assigned in show and read by createHud for the two horizontal bars, so it stays null until
     * show runs.
     */
    public static com.badlogic.gdx.graphics.Color shadowColor;
    public static String[] quotes = {" Life is 10% what happens to us and 90% how we react to it.  ", "The quickest way to double your money is to fold it over and put it back in your pocket.",
            "Even if you are on the right track, you will get run over if you just sit there.", "Nurture your mind with great thoughts. To believe in the heroic makes heroes.",
            "Change your thoughts and you change your world.", " Keep your face always toward the sunshine and shadows will fall behind you.",
            "If opportunity does not knock, build a door.", "Perfection is not attainable, but if we chase perfection we can catch excellence.", "We know what we are, but know not what we may be.",
            "Someone is sitting in the shade today because someone planted a tree a long time ago.", "Let us sacrifice our today so that our children can have a better tomorrow."};

    /**
     * Set by applyMove to the tile found on a jumped cell; movePiece gives that tile a delayed
     * ExitTask whenever this field is non-null.
     */
    public Tile2 selectedPiece;
    /**
     * Flipped only by pause and resume; render reads it every frame.
     */
    public boolean paused;
    /**
     * Together with exitDialog being null, gates keyDown so a second back or escape press cannot
     * build another dialog; in this class only hide sets it back to false.
     */
    public boolean backPressed;
    /**
     * Encoded position and board value of the cell computeMoves was last called for. Any positive
     * board value other than selectedValue counts as an opponent in the capture tests, so this
     * value decides which pieces a jump may remove.
     */
    public int selectedCell;
    public int selectedValue;
    /**
     * Written and read only through setPendingCapture and isPendingCapture in this class.
     */
    public boolean pendingCapture;
    public com.badlogic.gdx.scenes.scene2d.Group overlayGroup;
    public com.badlogic.gdx.scenes.scene2d.Group exitDialog;
    // board cells: -1 = no cell, 0 = empty, otherwise the owning player's piece value
    public int[][] board;
    /**
     * Set by show to 9 and 5. The bounds tests in computeMoves use them, and the row * 10 + column
     * encoding stays one-to-one only while columnCount is at most 10.
     */
    public int rowCount;
    public int columnCount;
    /**
     * Layout in stage units, computed once in show: boardX and boardY mark the left edge and the
     * top row, lineWidth is 5% and pieceSize 40% of cellSize. Column c starts at boardX + c *
     * cellSize + (c + 1) * gap and row r at boardY - r * cellSize, the formulas every placement in
     * this class repeats.
     */
    public float boardX, boardY, cellSize, gap, lineWidth, pieceSize;
    /**
     * Pair of markers used by collectSystemMoves: when both are set they are cleared, and a null
     * in either makes it set currentStatus and recompute the moves of the piece it is given.
     */
    public String currentStatus, previousStatus;
    /**
     * Only stored and returned through setTarget, getTarget and getLastTouched.
     */
    public Tile2 target;
    /**
     * Landing cells of jumps found by computeMoves; each one is also added to moveTargets, so
     * after a call this list holds only cells that moveTargets holds too.
     */
    public ArrayList<Integer> captureTargets = new ArrayList<>();
    /** The same lists, groups and avatars under the names the helper tasks use. */
    public ArrayList<Integer> secondaryTargets = captureTargets, selectedCells;
    /**
     * Set to hudGroup in the constructor, so both names refer to one group.
     */
    public com.badlogic.gdx.scenes.scene2d.Group rootGroup;
    /**
     * The constructor makes this the same array as avatars, so createHud's assignments show under
     * both names.
     */
    public com.badlogic.gdx.scenes.scene2d.ui.Image[] playerButtons;
    public com.badlogic.gdx.scenes.scene2d.Stage stage;
    /**
     * Holds the AssetManager despite its name; every texture in this class is fetched from it by
     * loadTexture.
     */
    public com.badlogic.gdx.assets.AssetManager game;
    public com.badlogic.gdx.scenes.scene2d.Group hudGroup;
    public com.badlogic.gdx.scenes.scene2d.Group boardGroup;
    public com.badlogic.gdx.scenes.scene2d.Group backgroundGroup;
    // positions are encoded as row * 10 + column
    public ArrayList<Integer> adjacentCells, moveTargets, coveredCells;
    /**
     * Eight per array, one per direction, indexed alike in addCandidates and createBoard: 0 column
     * +1, 1 column -1, 2 row +1, 3 row -1, 4 row +1 and column +1, 5 row -1 and column -1, 6 row
     * +1 and column -1, 7 row -1 and column +1. A higher row sits lower on screen because y is
     * boardY - row * cellSize.
     */
    public com.badlogic.gdx.scenes.scene2d.ui.Image[] highlightLines;
    public com.badlogic.gdx.scenes.scene2d.ui.Image[] highlightDots;
    /**
     * Two entries filled by createHud: index 0 shows the selected user's picture and index 1 the
     * opponent's. resetState and changeTurn dereference both, so createHud must run before either.
     */
    public com.badlogic.gdx.scenes.scene2d.ui.Image[] avatars;
    /**
     * Indexed by board value minus one: value 1 uses entry 0 and value 2 entry 1, as createBoard
     * does when it colours the pieces.
     */
    public com.badlogic.gdx.graphics.Color[] playerColors;
    /**
     * Two entries that resetState sets back to zero; other classes reach them through getCounters
     * and getPieceCounts.
     */
    public int[] counters;
    /**
     * touchedPieces, candidateMoves and captureMoveLists grow together in collectSystemMoves, one
     * entry per piece that has at least one target, so one index names the same piece in all
     * three. changeTurn's automatic branch and resetState clear all three.
     */
    public ArrayList<Tile2> touchedPieces;
    public ArrayList<ArrayList<Integer>> candidateMoves, captureMoveLists;
    /**
     * Made to point at one of the lists stored in captureMoveLists once collectSystemMoves finds a
     * non-null entry; resetState then empties whichever list it currently refers to.
     */
    public ArrayList<Integer> pendingTargets;

    /**
     * Creates the three groups and the empty lists but no images: hudGroup and boardGroup are
     * passed to stage.e.b and backgroundGroup to GameApp.backgroundStage.e.b. hudGroup starts with
     * touches disabled until createHud switches it to childrenOnly. The highlight and avatar
     * arrays hold nulls until createBoard and createHud fill them, and board stays null until show
     * allocates it.
     */
    public BoardScreen(com.badlogic.gdx.scenes.scene2d.Stage stage, com.badlogic.gdx.assets.AssetManager assetManager) {

        this.stage = stage;
        this.game = assetManager;

        hudGroup = new com.badlogic.gdx.scenes.scene2d.Group();
        rootGroup = hudGroup;
        stage.e.b(hudGroup);
        hudGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;

        boardGroup = new com.badlogic.gdx.scenes.scene2d.Group();
        stage.e.b(boardGroup);

        backgroundGroup = new com.badlogic.gdx.scenes.scene2d.Group();
        GameApp.backgroundStage.e.b(backgroundGroup);

        adjacentCells = new ArrayList<>();
        moveTargets = new ArrayList<>();
        coveredCells = new ArrayList<>();
        // Makes selectedCells and coveredCells one list, so clearing either empties both.
        selectedCells = coveredCells;

        highlightLines = new com.badlogic.gdx.scenes.scene2d.ui.Image[8];
        highlightDots = new com.badlogic.gdx.scenes.scene2d.ui.Image[8];
        avatars = new com.badlogic.gdx.scenes.scene2d.ui.Image[2];
        playerButtons = avatars;
        playerColors = new com.badlogic.gdx.graphics.Color[2];
        counters = new int[2];
        touchedPieces = new ArrayList<>();
        candidateMoves = new ArrayList<>();
        captureMoveLists = new ArrayList<>();
        pendingTargets = new ArrayList<>();
    }

    /**
     * Moves a highlight line and dot onto each cell in validPiecePositions that the piece at
     * (touchedRow, touchedCol) can reach, one pair per direction, and starts each moved line
     * blinking; a direction with no match leaves its pair as it was. It first clears coveredCells,
     * discarding any path found earlier. Each test reads board only after
     * validPiecePositions.contains succeeds, so that list, normally moveTargets from computeMoves,
     * decides which cells are examined.
     */
    public static void addCandidates(BoardScreen boardScreen, Tile2 touchedPiece, int touchedRow, int touchedCol, ArrayList validPiecePositions) {

        boardScreen.coveredCells.clear();

        // Rightward step across a -1 cell: for a piece at cell 0 the cell at column 1 is -1, so an
        // empty column 2 gives target 2. The line starts half a cell right of the piece and spans
        // two pitches of cellSize + gap; the dot is a half-cell square offset a quarter cell,
        // which centres it on the target.
        if (validPiecePositions.contains(10 * touchedRow + (touchedCol + 2)) && boardScreen.board[touchedRow][touchedCol + 1] == -1 && boardScreen.board[touchedRow][touchedCol + 2] == 0) {

            boardScreen.highlightLines[0].b(boardScreen.cellSize * 0.5F + (boardScreen.gap * (touchedCol + 1) + (touchedCol * boardScreen.cellSize + boardScreen.boardX)), boardScreen.boardY - touchedRow * boardScreen.cellSize + boardScreen.cellSize * 0.45F);
            boardScreen.highlightLines[0].b(true);
            boardScreen.highlightLines[0].c((boardScreen.cellSize + boardScreen.gap) * 2.0F, boardScreen.highlightLines[0].r());
            boardScreen.highlightLines[0].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightLines[0].a(Integer.valueOf(10 * touchedRow + (touchedCol + 2)));
            boardScreen.blink(boardScreen.highlightLines[0]);
            boardScreen.highlightDots[0].b(boardScreen.gap * (touchedCol + 3) + ((touchedCol + 2) * boardScreen.cellSize + boardScreen.boardX) + boardScreen.cellSize * 0.25F, boardScreen.boardY - touchedRow * boardScreen.cellSize + boardScreen.cellSize * 0.25F);
            boardScreen.highlightDots[0].c(boardScreen.cellSize * 0.5F, boardScreen.cellSize * 0.5F);
            boardScreen.highlightDots[0].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightDots[0].b(true);
            boardScreen.highlightDots[0].a(Integer.valueOf(10 * touchedRow + (touchedCol + 2)));

        } else if (validPiecePositions.contains(10 * touchedRow + (touchedCol + 4)) && boardScreen.board[touchedRow][touchedCol + 3] == -1 && boardScreen.board[touchedRow][touchedCol + 4] == 0) {

            // Jump across two -1 cells and the piece between them, landing four columns away, so
            // the line spans four pitches and the dot goes to column +4.
            boardScreen.highlightLines[0].b(boardScreen.cellSize * 0.5F + (boardScreen.gap * (touchedCol + 1) + (touchedCol * boardScreen.cellSize + boardScreen.boardX)), boardScreen.boardY - touchedRow * boardScreen.cellSize + boardScreen.cellSize * 0.45F);
            boardScreen.highlightLines[0].b(true);
            boardScreen.highlightLines[0].c((boardScreen.cellSize + boardScreen.gap) * 4.0F, boardScreen.highlightLines[0].r());
            boardScreen.highlightLines[0].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightLines[0].a(Integer.valueOf(10 * touchedRow + (touchedCol + 4)));
            boardScreen.blink(boardScreen.highlightLines[0]);
            boardScreen.highlightDots[0].b(boardScreen.gap * (touchedCol + 5) + ((touchedCol + 4) * boardScreen.cellSize + boardScreen.boardX) + boardScreen.cellSize * 0.25F, boardScreen.boardY - touchedRow * boardScreen.cellSize + boardScreen.cellSize * 0.25F);
            boardScreen.highlightDots[0].c(boardScreen.cellSize * 0.5F, boardScreen.cellSize * 0.5F);
            boardScreen.highlightDots[0].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightDots[0].b(true);
            boardScreen.highlightDots[0].a(Integer.valueOf(10 * touchedRow + (touchedCol + 4)));

        }
        // Plain one-column step. This test runs even after one of the two branches above matched
        // and writes the same index-0 pair, so when both match the settings made here are the ones
        // left.
        if (validPiecePositions.contains(10 * touchedRow + (touchedCol + 1)) && boardScreen.board[touchedRow][touchedCol + 1] == 0) {

            boardScreen.highlightLines[0].b(boardScreen.cellSize * 0.5F + (boardScreen.gap * (touchedCol + 1) + (touchedCol * boardScreen.cellSize + boardScreen.boardX)), boardScreen.boardY - touchedRow * boardScreen.cellSize + boardScreen.cellSize * 0.45F);
            boardScreen.highlightLines[0].b(true);
            boardScreen.highlightLines[0].c((boardScreen.cellSize + boardScreen.gap) * 1.0F, boardScreen.highlightLines[0].r());
            boardScreen.highlightLines[0].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightLines[0].a(Integer.valueOf(10 * touchedRow + (touchedCol + 1)));
            boardScreen.blink(boardScreen.highlightLines[0]);
            boardScreen.highlightDots[0].b(boardScreen.gap * (touchedCol + 2) + ((touchedCol + 1) * boardScreen.cellSize + boardScreen.boardX) + boardScreen.cellSize * 0.25F, boardScreen.boardY - touchedRow * boardScreen.cellSize + boardScreen.cellSize * 0.25F);
            boardScreen.highlightDots[0].c(boardScreen.cellSize * 0.5F, boardScreen.cellSize * 0.5F);
            boardScreen.highlightDots[0].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightDots[0].b(true);
            boardScreen.highlightDots[0].a(Integer.valueOf(10 * touchedRow + (touchedCol + 1)));

        } else if (validPiecePositions.contains(10 * touchedRow + (touchedCol + 2)) && boardScreen.board[touchedRow][touchedCol + 2] == 0) {

            // Reaches two columns right without looking at column +1, so a jump over a piece is
            // drawn exactly like the step across a -1 cell.
            boardScreen.highlightLines[0].b(boardScreen.cellSize * 0.5F + (boardScreen.gap * (touchedCol + 1) + (touchedCol * boardScreen.cellSize + boardScreen.boardX)), boardScreen.boardY - touchedRow * boardScreen.cellSize + boardScreen.cellSize * 0.45F);
            boardScreen.highlightLines[0].c((boardScreen.cellSize + boardScreen.gap) * 2.0F, boardScreen.highlightLines[0].r());
            boardScreen.highlightLines[0].b(true);
            boardScreen.highlightLines[0].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightLines[0].a(Integer.valueOf(10 * touchedRow + (touchedCol + 2)));
            boardScreen.blink(boardScreen.highlightLines[0]);
            boardScreen.highlightDots[0].b(boardScreen.gap * (touchedCol + 3) + ((touchedCol + 2) * boardScreen.cellSize + boardScreen.boardX) + boardScreen.cellSize * 0.25F, boardScreen.boardY - touchedRow * boardScreen.cellSize + boardScreen.cellSize * 0.25F);
            boardScreen.highlightDots[0].c(boardScreen.cellSize * 0.5F, boardScreen.cellSize * 0.5F);
            boardScreen.highlightDots[0].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightDots[0].b(true);
            boardScreen.highlightDots[0].a(Integer.valueOf(10 * touchedRow + (touchedCol + 2)));

        }
        // Leftward mirror of the rightward tests on index 1; the line's position is taken from the
        // target column rather than the piece's, so the same positive length covers the span back
        // to the piece.
        if (validPiecePositions.contains(10 * touchedRow + (touchedCol - 2)) && boardScreen.board[touchedRow][touchedCol - 1] == -1 && boardScreen.board[touchedRow][touchedCol - 2] == 0) {

            boardScreen.highlightLines[1].b(0.5F * boardScreen.cellSize + (boardScreen.gap * (touchedCol - 1) + ((touchedCol - 2) * boardScreen.cellSize + boardScreen.boardX)), boardScreen.boardY - touchedRow * boardScreen.cellSize + boardScreen.cellSize * 0.45F);
            boardScreen.highlightLines[1].b(true);
            boardScreen.highlightLines[1].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightLines[1].c((boardScreen.cellSize + boardScreen.gap) * 2.0F, boardScreen.highlightLines[1].r());
            boardScreen.highlightLines[1].a(Integer.valueOf(10 * touchedRow + (touchedCol - 2)));
            boardScreen.blink(boardScreen.highlightLines[1]);
            boardScreen.highlightDots[1].b(boardScreen.gap * (touchedCol - 1) + ((touchedCol - 2) * boardScreen.cellSize + boardScreen.boardX) + boardScreen.cellSize * 0.25F, boardScreen.boardY - touchedRow * boardScreen.cellSize + boardScreen.cellSize * 0.25F);
            boardScreen.highlightDots[1].c(boardScreen.cellSize * 0.5F, boardScreen.cellSize * 0.5F);
            boardScreen.highlightDots[1].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightDots[1].b(true);
            boardScreen.highlightDots[1].a(Integer.valueOf(10 * touchedRow + (touchedCol - 2)));

        } else if (validPiecePositions.contains(10 * touchedRow + (touchedCol - 4)) && boardScreen.board[touchedRow][touchedCol - 3] == -1 && boardScreen.board[touchedRow][touchedCol - 4] == 0) {
            System.out.println("04  2nd part   " + (10 * touchedRow + (touchedCol - 4)));

            // Four-column leftward reach across two -1 cells; the line is placed from column -4
            // and stretched over four pitches.
            boardScreen.highlightLines[1].b(0.5F * boardScreen.cellSize + (boardScreen.gap * (touchedCol - 3) + ((touchedCol - 4) * boardScreen.cellSize + boardScreen.boardX)), boardScreen.boardY - touchedRow * boardScreen.cellSize + boardScreen.cellSize * 0.45F);
            boardScreen.highlightLines[1].b(true);
            boardScreen.highlightLines[1].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightLines[1].c((boardScreen.cellSize + boardScreen.gap) * 4.0F, boardScreen.highlightLines[1].r());
            boardScreen.highlightLines[1].a(Integer.valueOf(10 * touchedRow + (touchedCol - 4)));
            boardScreen.blink(boardScreen.highlightLines[1]);
            boardScreen.highlightDots[1].b(boardScreen.gap * (touchedCol - 3) + ((touchedCol - 4) * boardScreen.cellSize + boardScreen.boardX) + boardScreen.cellSize * 0.25F, boardScreen.boardY - touchedRow * boardScreen.cellSize + boardScreen.cellSize * 0.25F);
            boardScreen.highlightDots[1].c(boardScreen.cellSize * 0.5F, boardScreen.cellSize * 0.5F);
            boardScreen.highlightDots[1].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightDots[1].b(true);
            boardScreen.highlightDots[1].a(Integer.valueOf(10 * touchedRow + (touchedCol - 4)));
        }
        // One-column leftward step; like its rightward twin it rewrites the index-1 pair when a
        // branch above also matched.
        if (validPiecePositions.contains(10 * touchedRow + (touchedCol - 1)) && boardScreen.board[touchedRow][touchedCol - 1] == 0) {

            boardScreen.highlightLines[1].b(0.5F * boardScreen.cellSize + (boardScreen.gap * touchedCol + ((touchedCol - 1) * boardScreen.cellSize + boardScreen.boardX)), boardScreen.boardY - touchedRow * boardScreen.cellSize + boardScreen.cellSize * 0.45F);
            boardScreen.highlightLines[1].b(true);
            boardScreen.highlightLines[1].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightLines[1].c((boardScreen.cellSize + boardScreen.gap) * 1.0F, boardScreen.highlightLines[1].r());
            boardScreen.highlightLines[1].a(Integer.valueOf(10 * touchedRow + (touchedCol - 1)));
            boardScreen.blink(boardScreen.highlightLines[1]);
            boardScreen.highlightDots[1].b(boardScreen.gap * touchedCol + ((touchedCol - 1) * boardScreen.cellSize + boardScreen.boardX) + boardScreen.cellSize * 0.25F, boardScreen.boardY - touchedRow * boardScreen.cellSize + boardScreen.cellSize * 0.25F);
            boardScreen.highlightDots[1].c(boardScreen.cellSize * 0.5F, boardScreen.cellSize * 0.5F);
            boardScreen.highlightDots[1].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightDots[1].b(true);
            boardScreen.highlightDots[1].a(Integer.valueOf(10 * touchedRow + (touchedCol - 1)));

        } else if (validPiecePositions.contains(10 * touchedRow + (touchedCol - 2)) && boardScreen.board[touchedRow][touchedCol - 2] == 0) {

            boardScreen.highlightLines[1].b(0.5F * boardScreen.cellSize + (boardScreen.gap * (touchedCol - 1) + ((touchedCol - 2) * boardScreen.cellSize + boardScreen.boardX)), boardScreen.boardY - touchedRow * boardScreen.cellSize + boardScreen.cellSize * 0.45F);
            boardScreen.highlightLines[1].c((boardScreen.cellSize + boardScreen.gap) * 2.0F, boardScreen.highlightLines[1].r());
            boardScreen.highlightLines[1].b(true);
            boardScreen.highlightLines[1].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightLines[1].a(Integer.valueOf(10 * touchedRow + (touchedCol - 2)));
            boardScreen.blink(boardScreen.highlightLines[1]);
            boardScreen.highlightDots[1].b(boardScreen.gap * (touchedCol - 1) + ((touchedCol - 2) * boardScreen.cellSize + boardScreen.boardX) + boardScreen.cellSize * 0.25F, boardScreen.boardY - touchedRow * boardScreen.cellSize + boardScreen.cellSize * 0.25F);
            boardScreen.highlightDots[1].c(boardScreen.cellSize * 0.5F, boardScreen.cellSize * 0.5F);
            boardScreen.highlightDots[1].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightDots[1].b(true);
            boardScreen.highlightDots[1].a(Integer.valueOf(10 * touchedRow + (touchedCol - 2)));

        }
        // Downward targets use index 2: the line, already rotated 90 degrees by createBoard, is
        // placed at the piece's column with length cellSize and thickness lineWidth, and the dot
        // goes to the row +1 cell.
        if (validPiecePositions.contains(10 * (touchedRow + 1) + touchedCol) && boardScreen.board[touchedRow + 1][touchedCol] == 0) {
            System.out.println(" 3rd  " + (10 * (touchedRow + 1) + touchedCol));

            boardScreen.highlightLines[2].b(boardScreen.gap * (touchedCol + 1) + (touchedCol * boardScreen.cellSize + boardScreen.boardX), boardScreen.boardY - touchedRow * boardScreen.cellSize - boardScreen.cellSize * 0.05F);
            boardScreen.highlightLines[2].b(true);
            boardScreen.highlightLines[2].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightLines[2].c(boardScreen.cellSize, boardScreen.lineWidth);
            boardScreen.highlightLines[2].a(Integer.valueOf(10 * (touchedRow + 1) + touchedCol));
            boardScreen.blink(boardScreen.highlightLines[2]);
            boardScreen.highlightDots[2].b(boardScreen.gap * (touchedCol + 1) + (touchedCol * boardScreen.cellSize + boardScreen.boardX) + boardScreen.cellSize * 0.25F, boardScreen.boardY - (touchedRow + 1) * boardScreen.cellSize + boardScreen.cellSize * 0.25F);
            boardScreen.highlightDots[2].c(boardScreen.cellSize * 0.5F, boardScreen.cellSize * 0.5F);
            boardScreen.highlightDots[2].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightDots[2].b(true);
            boardScreen.highlightDots[2].a(Integer.valueOf(10 * (touchedRow + 1) + touchedCol));

        } else if (validPiecePositions.contains(10 * (touchedRow + 2) + touchedCol) && boardScreen.board[touchedRow + 2][touchedCol] == 0) {
            System.out.println(" 3rd 2 " + (10 * (touchedRow + 2) + touchedCol));

            // Two-row reach: the line starts one row lower with length 2 * cellSize so it covers
            // both rows, and the dot sits on row +2; the middle cell is not read here.
            boardScreen.highlightLines[2].b(boardScreen.gap * (touchedCol + 1) + (touchedCol * boardScreen.cellSize + boardScreen.boardX), boardScreen.boardY - (touchedRow + 1) * boardScreen.cellSize - boardScreen.cellSize * 0.05F);
            boardScreen.highlightLines[2].b(true);
            boardScreen.highlightLines[2].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightLines[2].a(Integer.valueOf(10 * (touchedRow + 2) + touchedCol));
            boardScreen.highlightLines[2].c(boardScreen.cellSize * 2.0F, boardScreen.lineWidth);
            boardScreen.blink(boardScreen.highlightLines[2]);
            boardScreen.highlightDots[2].b(boardScreen.gap * (touchedCol + 1) + (touchedCol * boardScreen.cellSize + boardScreen.boardX) + boardScreen.cellSize * 0.25F, boardScreen.boardY - (touchedRow + 2) * boardScreen.cellSize + boardScreen.cellSize * 0.25F);
            boardScreen.highlightDots[2].c(boardScreen.cellSize * 0.5F, boardScreen.cellSize * 0.5F);
            boardScreen.highlightDots[2].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightDots[2].b(true);
            boardScreen.highlightDots[2].a(Integer.valueOf(10 * (touchedRow + 2) + touchedCol));

        }

        // Upward targets use index 3; both branches place the line at row -1 and choose its
        // length, one or two cells, by the distance.
        if (validPiecePositions.contains(10 * (touchedRow - 1) + touchedCol) && boardScreen.board[touchedRow - 1][touchedCol] == 0) {

            boardScreen.highlightLines[3].b(boardScreen.gap * (touchedCol + 1) + (touchedCol * boardScreen.cellSize + boardScreen.boardX), boardScreen.boardY - (touchedRow - 1) * boardScreen.cellSize - boardScreen.cellSize * 0.05F);
            boardScreen.highlightLines[3].b(true);
            boardScreen.highlightLines[3].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightLines[3].a(Integer.valueOf(10 * (touchedRow - 1) + touchedCol));
            boardScreen.highlightLines[3].c(boardScreen.cellSize, boardScreen.lineWidth);
            boardScreen.blink(boardScreen.highlightLines[3]);
            boardScreen.highlightDots[3].b(boardScreen.gap * (touchedCol + 1) + (touchedCol * boardScreen.cellSize + boardScreen.boardX) + boardScreen.cellSize * 0.25F, boardScreen.boardY - (touchedRow - 1) * boardScreen.cellSize + boardScreen.cellSize * 0.25F);
            boardScreen.highlightDots[3].c(boardScreen.cellSize * 0.5F, boardScreen.cellSize * 0.5F);
            boardScreen.highlightDots[3].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightDots[3].b(true);
            boardScreen.highlightDots[3].a(Integer.valueOf(10 * (touchedRow - 1) + touchedCol));

        } else if (validPiecePositions.contains(10 * (touchedRow - 2) + touchedCol) && boardScreen.board[touchedRow - 2][touchedCol] == 0) {

            boardScreen.highlightLines[3].b(boardScreen.gap * (touchedCol + 1) + (touchedCol * boardScreen.cellSize + boardScreen.boardX), boardScreen.boardY - (touchedRow - 1) * boardScreen.cellSize - boardScreen.cellSize * 0.05F);
            boardScreen.highlightLines[3].b(true);
            boardScreen.highlightLines[3].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightLines[3].a(Integer.valueOf(10 * (touchedRow - 2) + touchedCol));
            boardScreen.highlightLines[3].c(boardScreen.cellSize * 2.0F, boardScreen.lineWidth);
            boardScreen.blink(boardScreen.highlightLines[3]);
            boardScreen.highlightDots[3].b(boardScreen.gap * (touchedCol + 1) + (touchedCol * boardScreen.cellSize + boardScreen.boardX) + boardScreen.cellSize * 0.25F, boardScreen.boardY - (touchedRow - 2) * boardScreen.cellSize + boardScreen.cellSize * 0.25F);
            boardScreen.highlightDots[3].c(boardScreen.cellSize * 0.5F, boardScreen.cellSize * 0.5F);
            boardScreen.highlightDots[3].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightDots[3].b(true);
            boardScreen.highlightDots[3].a(Integer.valueOf(10 * (touchedRow - 2) + touchedCol));

        }

        // Row +1, column +1 diagonal on index 4; its line, rotated 142 degrees at creation, is 1.6
        // * cellSize per step, so the two-step branch doubles it to 3.2 * cellSize and starts it
        // one cell further along.
        if (validPiecePositions.contains(10 * (touchedRow + 1) + (touchedCol + 1)) && boardScreen.board[touchedRow + 1][touchedCol + 1] == 0) {

            boardScreen.highlightLines[4].b(0.375F * boardScreen.cellSize + (boardScreen.gap * (touchedCol + 1) + (touchedCol * boardScreen.cellSize + boardScreen.boardX)), boardScreen.boardY - touchedRow * boardScreen.cellSize - boardScreen.cellSize * 0.05F);
            boardScreen.highlightLines[4].b(true);
            boardScreen.highlightLines[4].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightLines[4].a(Integer.valueOf(10 * (touchedRow + 1) + (touchedCol + 1)));
            boardScreen.highlightLines[4].c(boardScreen.cellSize * 1.6F, boardScreen.lineWidth);
            boardScreen.blink(boardScreen.highlightLines[4]);
            boardScreen.highlightDots[4].b(boardScreen.gap * (touchedCol + 2) + ((touchedCol + 1) * boardScreen.cellSize + boardScreen.boardX) + boardScreen.cellSize * 0.25F, boardScreen.boardY - (touchedRow + 1) * boardScreen.cellSize + boardScreen.cellSize * 0.25F);
            boardScreen.highlightDots[4].c(boardScreen.cellSize * 0.5F, boardScreen.cellSize * 0.5F);
            boardScreen.highlightDots[4].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightDots[4].b(true);
            boardScreen.highlightDots[4].a(Integer.valueOf(10 * (touchedRow + 1) + (touchedCol + 1)));

        } else if (validPiecePositions.contains(10 * (touchedRow + 2) + (touchedCol + 2)) && boardScreen.board[touchedRow + 2][touchedCol + 2] == 0) {

            boardScreen.highlightLines[4].b(0.375F * boardScreen.cellSize + (boardScreen.gap * (touchedCol + 2) + ((touchedCol + 1) * boardScreen.cellSize + boardScreen.boardX)), boardScreen.boardY - (touchedRow + 1) * boardScreen.cellSize - boardScreen.cellSize * 0.05F);
            boardScreen.highlightLines[4].b(true);
            boardScreen.highlightLines[4].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightLines[4].a(Integer.valueOf(10 * (touchedRow + 2) + (touchedCol + 2)));
            boardScreen.highlightLines[4].c(boardScreen.cellSize * 1.6F * 2.0F, boardScreen.lineWidth);
            boardScreen.blink(boardScreen.highlightLines[4]);
            boardScreen.highlightDots[4].b(boardScreen.gap * (touchedCol + 3) + ((touchedCol + 2) * boardScreen.cellSize + boardScreen.boardX) + boardScreen.cellSize * 0.25F, boardScreen.boardY - (touchedRow + 2) * boardScreen.cellSize + boardScreen.cellSize * 0.25F);
            boardScreen.highlightDots[4].c(boardScreen.cellSize * 0.5F, boardScreen.cellSize * 0.5F);
            boardScreen.highlightDots[4].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightDots[4].b(true);
            boardScreen.highlightDots[4].a(Integer.valueOf(10 * (touchedRow + 2) + (touchedCol + 2)));

        }

        // Row -1, column -1 diagonal on index 5; both branches start the line from the row -1,
        // column -1 cell and change only its length with the distance.
        if (validPiecePositions.contains(10 * (touchedRow - 1) + (touchedCol - 1)) && boardScreen.board[touchedRow - 1][touchedCol - 1] == 0) {

            boardScreen.highlightLines[5].b(0.375F * boardScreen.cellSize + (boardScreen.gap * touchedCol + ((touchedCol - 1) * boardScreen.cellSize + boardScreen.boardX)), boardScreen.boardY - (touchedRow - 1) * boardScreen.cellSize - boardScreen.cellSize * 0.05F);
            boardScreen.highlightLines[5].b(true);
            boardScreen.highlightLines[5].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightLines[5].a(Integer.valueOf(10 * (touchedRow - 1) + (touchedCol - 1)));
            boardScreen.highlightLines[5].c(boardScreen.cellSize * 1.6F, boardScreen.lineWidth);
            boardScreen.blink(boardScreen.highlightLines[5]);
            boardScreen.highlightDots[5].b(boardScreen.gap * touchedCol + ((touchedCol - 1) * boardScreen.cellSize + boardScreen.boardX) + boardScreen.cellSize * 0.25F, boardScreen.boardY - (touchedRow - 1) * boardScreen.cellSize + boardScreen.cellSize * 0.25F);
            boardScreen.highlightDots[5].c(boardScreen.cellSize * 0.5F, boardScreen.cellSize * 0.5F);
            boardScreen.highlightDots[5].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightDots[5].b(true);
            boardScreen.highlightDots[5].a(Integer.valueOf(10 * (touchedRow - 1) + (touchedCol - 1)));

        } else if (validPiecePositions.contains(10 * (touchedRow - 2) + (touchedCol - 2)) && boardScreen.board[touchedRow - 2][touchedCol - 2] == 0) {

            boardScreen.highlightLines[5].b(0.375F * boardScreen.cellSize + (boardScreen.gap * touchedCol + ((touchedCol - 1) * boardScreen.cellSize + boardScreen.boardX)), boardScreen.boardY - (touchedRow - 1) * boardScreen.cellSize - boardScreen.cellSize * 0.05F);
            boardScreen.highlightLines[5].b(true);
            boardScreen.highlightLines[5].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightLines[5].a(Integer.valueOf(10 * (touchedRow - 2) + (touchedCol - 2)));
            boardScreen.highlightLines[5].c(boardScreen.cellSize * 1.6F * 2.0F, boardScreen.lineWidth);
            boardScreen.blink(boardScreen.highlightLines[5]);
            boardScreen.highlightDots[5].b(boardScreen.gap * (touchedCol - 1) + ((touchedCol - 2) * boardScreen.cellSize + boardScreen.boardX) + boardScreen.cellSize * 0.25F, boardScreen.boardY - (touchedRow - 2) * boardScreen.cellSize + boardScreen.cellSize * 0.25F);
            boardScreen.highlightDots[5].c(boardScreen.cellSize * 0.5F, boardScreen.cellSize * 0.5F);
            boardScreen.highlightDots[5].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightDots[5].b(true);
            boardScreen.highlightDots[5].a(Integer.valueOf(10 * (touchedRow - 2) + (touchedCol - 2)));

        }

        // Row +1, column -1 diagonal on index 6; its line was rotated 38 degrees at creation and
        // is pulled 1.3 cells left of the usual column start so it lies over that slant.
        if (validPiecePositions.contains(10 * (touchedRow + 1) + (touchedCol - 1)) && boardScreen.board[touchedRow + 1][touchedCol - 1] == 0) {

            boardScreen.highlightLines[6].b(0.375F * boardScreen.cellSize + (boardScreen.gap * (touchedCol + 1) + (touchedCol * boardScreen.cellSize + boardScreen.boardX)) - 1.3F * boardScreen.cellSize, boardScreen.boardY - touchedRow * boardScreen.cellSize - boardScreen.cellSize * 0.05F);
            boardScreen.highlightLines[6].b(true);
            boardScreen.highlightLines[6].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightLines[6].a(Integer.valueOf(10 * (touchedRow + 1) + (touchedCol - 1)));
            boardScreen.highlightLines[6].c(boardScreen.cellSize * 1.6F * 1.0F, boardScreen.lineWidth);
            boardScreen.blink(boardScreen.highlightLines[6]);
            boardScreen.highlightDots[6].b(boardScreen.gap * touchedCol + ((touchedCol - 1) * boardScreen.cellSize + boardScreen.boardX) + boardScreen.cellSize * 0.25F, boardScreen.boardY - (touchedRow + 1) * boardScreen.cellSize + boardScreen.cellSize * 0.25F);
            boardScreen.highlightDots[6].c(boardScreen.cellSize * 0.5F, boardScreen.cellSize * 0.5F);
            boardScreen.highlightDots[6].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightDots[6].b(true);
            boardScreen.highlightDots[6].a(Integer.valueOf(10 * (touchedRow + 1) + (touchedCol - 1)));

        } else if (validPiecePositions.contains(10 * (touchedRow + 2) + (touchedCol - 2)) && boardScreen.board[touchedRow + 2][touchedCol - 2] == 0) {

            boardScreen.highlightLines[6].b(0.375F * boardScreen.cellSize + (boardScreen.gap * touchedCol + ((touchedCol - 1) * boardScreen.cellSize + boardScreen.boardX)) - 1.3F * boardScreen.cellSize, boardScreen.boardY - (touchedRow + 1) * boardScreen.cellSize - boardScreen.cellSize * 0.05F);
            boardScreen.highlightLines[6].b(true);
            boardScreen.highlightLines[6].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightLines[6].a(Integer.valueOf(10 * (touchedRow + 2) + (touchedCol - 2)));
            boardScreen.highlightLines[6].c(boardScreen.cellSize * 1.6F * 2.0F, boardScreen.lineWidth);
            boardScreen.blink(boardScreen.highlightLines[6]);
            boardScreen.highlightDots[6].b(boardScreen.gap * (touchedCol - 1) + ((touchedCol - 2) * boardScreen.cellSize + boardScreen.boardX) + boardScreen.cellSize * 0.25F, boardScreen.boardY - (touchedRow + 2) * boardScreen.cellSize + boardScreen.cellSize * 0.25F);
            boardScreen.highlightDots[6].c(boardScreen.cellSize * 0.5F, boardScreen.cellSize * 0.5F);
            boardScreen.highlightDots[6].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightDots[6].b(true);
            boardScreen.highlightDots[6].a(Integer.valueOf(10 * (touchedRow + 2) + (touchedCol - 2)));

        }

        // Row -1, column +1 diagonal on index 7, placed from the row -1, column +1 cell with the
        // same 1.3-cell left shift and a doubled length for the two-step case.
        if (validPiecePositions.contains(10 * (touchedRow - 1) + (touchedCol + 1)) && boardScreen.board[touchedRow - 1][touchedCol + 1] == 0) {

            boardScreen.highlightLines[7].b(0.375F * boardScreen.cellSize + (boardScreen.gap * (touchedCol + 2) + ((touchedCol + 1) * boardScreen.cellSize + boardScreen.boardX)) - 1.3F * boardScreen.cellSize, boardScreen.boardY - (touchedRow - 1) * boardScreen.cellSize - boardScreen.cellSize * 0.05F);
            boardScreen.highlightLines[7].b(true);
            boardScreen.highlightLines[7].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightLines[7].a(Integer.valueOf(10 * (touchedRow - 1) + (touchedCol + 1)));
            boardScreen.highlightLines[7].c(boardScreen.cellSize * 1.6F * 1.0F, boardScreen.lineWidth);
            boardScreen.blink(boardScreen.highlightLines[7]);
            boardScreen.highlightDots[7].b(boardScreen.gap * (touchedCol + 2) + ((touchedCol + 1) * boardScreen.cellSize + boardScreen.boardX) + boardScreen.cellSize * 0.25F, boardScreen.boardY - (touchedRow - 1) * boardScreen.cellSize + boardScreen.cellSize * 0.25F);
            boardScreen.highlightDots[7].c(boardScreen.cellSize * 0.5F, boardScreen.cellSize * 0.5F);
            boardScreen.highlightDots[7].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightDots[7].b(true);
            boardScreen.highlightDots[7].a(Integer.valueOf(10 * (touchedRow - 1) + (touchedCol + 1)));

        } else if (validPiecePositions.contains(10 * (touchedRow - 2) + (touchedCol + 2)) && boardScreen.board[touchedRow - 2][touchedCol + 2] == 0) {

            boardScreen.highlightLines[7].b(0.375F * boardScreen.cellSize + (boardScreen.gap * (touchedCol + 2) + ((touchedCol + 1) * boardScreen.cellSize + boardScreen.boardX)) - 1.3F * boardScreen.cellSize, boardScreen.boardY - (touchedRow - 1) * boardScreen.cellSize - boardScreen.cellSize * 0.05F);
            boardScreen.highlightLines[7].b(true);
            boardScreen.highlightLines[7].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightLines[7].a(Integer.valueOf(10 * (touchedRow - 2) + (touchedCol + 2)));
            boardScreen.highlightLines[7].c(boardScreen.cellSize * 1.6F * 2.0F, boardScreen.lineWidth);
            boardScreen.blink(boardScreen.highlightLines[7]);
            boardScreen.highlightDots[7].b(boardScreen.gap * (touchedCol + 3) + ((touchedCol + 2) * boardScreen.cellSize + boardScreen.boardX) + boardScreen.cellSize * 0.25F, boardScreen.boardY - (touchedRow - 2) * boardScreen.cellSize + boardScreen.cellSize * 0.25F);
            boardScreen.highlightDots[7].c(boardScreen.cellSize * 0.5F, boardScreen.cellSize * 0.5F);
            boardScreen.highlightDots[7].a(com.badlogic.gdx.graphics.Color.g);
            boardScreen.highlightDots[7].b(true);
            boardScreen.highlightDots[7].a(Integer.valueOf(10 * (touchedRow - 2) + (touchedCol + 2)));

        }
    }

    /**
     * Applies the same flag to all eight highlight lines and dots, the flag createBoard leaves
     * false when it creates them, then calls o() on each and queues a zero-length fadeIn. The loop
     * bound comes from highlightLines alone, which covers highlightDots because the constructor
     * gives both arrays eight entries.
     */
    public void setHighlightsVisible(boolean visible) {
        for (int k = 0; k < highlightLines.length; k++) {
            highlightLines[k].h_3 = visible; highlightLines[k].o();
            highlightLines[k].a(UiKit.fadeIn(0.0F)); highlightDots[k].h_3 = visible; highlightDots[k].o();
            highlightDots[k].a(UiKit.fadeIn(0.0F));
        }
    }

    /**
     * Walks hudGroup.v up to v.b for the first Image whose f_3 is "p" + player and whose t holds
     * value, the two fields addNamedImage fills for the HUD circles. Example: player 1, value 9
     * matches the lower set's second-row, second-column circle, since 9 = 1 * 8 + 1. The match
     * gets playerColors[player] through s_2 and is returned; null comes back when nothing matches.
     * The Integer cast assumes every Image tagged p0 or p1 carries one.
     */
    public com.badlogic.gdx.scenes.scene2d.ui.Image findPieceAt(int player, int value) {
        System.out.println(" drawing for player " + player + "  " + value);
        for (int i = 0; i < hudGroup.v.b; i++) {
            com.badlogic.gdx.scenes.scene2d.Actor actor = hudGroup.v.get(i);
            if (actor != null && actor instanceof com.badlogic.gdx.scenes.scene2d.ui.Image && ("p" + player).equals(actor.f_3) && ((Integer) actor.t).intValue() == value) {
                com.badlogic.gdx.scenes.scene2d.ui.Image cell = (com.badlogic.gdx.scenes.scene2d.ui.Image) actor;
                actor.s_2.b(playerColors[player]);
                return cell;
            }
        }
        return null;
    }

    /**
     * Works out where the piece on (touchedRow, touchedCol) may go. It fills adjacentCells from a
     * fixed table of line neighbours keyed by the encoded cell, then tests each direction: an
     * empty line neighbour is a step, and an opponent followed by an empty cell is a jump whose
     * landing cell goes into both moveTargets and captureTargets. Horizontal tests also step
     * across -1 cells in the rows that have them. The lists are cleared each call, so a call
     * replaces the previous result.
     */
    public void computeMoves(int touchedRow, int touchedCol) {

        selectedCell = touchedRow * 10 + touchedCol;
        selectedValue = board[touchedRow][touchedCol];

        // cells linked to the selected cell by a board line
        adjacentCells.clear();
        // Each of the 37 cells createBoard leaves at 0 or above has a branch here and the -1 cells
        // have none, which leaves their adjacency empty. Examples: 22, the centre, gets all eight
        // neighbours; 12 gets the four orthogonal ones; corner 0 gets 2, across the -1 cell at 1,
        // and 11.
        if (selectedCell == 0) {
            adjacentCells.add((touchedRow + 0) * 10 + touchedCol + 2);
            adjacentCells.add((touchedRow + 1) * 10 + touchedCol + 1);
        } else if (selectedCell == 2) {
            adjacentCells.add((touchedRow + 0) * 10 + touchedCol - 2);
            adjacentCells.add((touchedRow + 0) * 10 + touchedCol + 2);
            adjacentCells.add((touchedRow + 1) * 10 + touchedCol + 0);
        } else if (selectedCell == 4) {
            adjacentCells.add((touchedRow + 0) * 10 + touchedCol - 2);
            adjacentCells.add((touchedRow + 1) * 10 + touchedCol - 1);
        } else if (selectedCell == 11) {
            adjacentCells.add((touchedRow - 1) * 10 + touchedCol - 1);
            adjacentCells.add((touchedRow + 0) * 10 + touchedCol + 1);
            adjacentCells.add((touchedRow + 1) * 10 + touchedCol + 1);
        } else if (selectedCell == 12) {
            adjacentCells.add((touchedRow - 1) * 10 + touchedCol + 0);
            adjacentCells.add((touchedRow + 1) * 10 + touchedCol + 0);
            adjacentCells.add((touchedRow + 0) * 10 + touchedCol + 1);
            adjacentCells.add((touchedRow + 0) * 10 + touchedCol - 1);
        } else if (selectedCell == 13) {
            adjacentCells.add((touchedRow - 1) * 10 + touchedCol + 1);
            adjacentCells.add((touchedRow + 0) * 10 + touchedCol - 1);
            adjacentCells.add((touchedRow + 1) * 10 + touchedCol - 1);
        } else if (selectedCell == 20) {
            adjacentCells.add((touchedRow + 0) * 10 + touchedCol + 1);
            adjacentCells.add((touchedRow + 1) * 10 + touchedCol + 0);
            adjacentCells.add((touchedRow + 1) * 10 + touchedCol + 1);
        } else if (selectedCell == 21 || selectedCell == 23) {
            adjacentCells.add((touchedRow + 0) * 10 + touchedCol - 1);
            adjacentCells.add((touchedRow + 0) * 10 + touchedCol + 1);
            adjacentCells.add((touchedRow + 1) * 10 + touchedCol + 0);
        } else if (selectedCell == 22 || selectedCell == 31 || selectedCell == 51 || selectedCell == 33 || selectedCell == 53 || selectedCell == 62 || selectedCell == 42) {
            adjacentCells.add((touchedRow + 0) * 10 + touchedCol - 1);
            adjacentCells.add((touchedRow + 0) * 10 + touchedCol + 1);
            adjacentCells.add((touchedRow + 1) * 10 + touchedCol + 0);
            adjacentCells.add((touchedRow - 1) * 10 + touchedCol + 0);
            adjacentCells.add((touchedRow - 1) * 10 + touchedCol - 1);
            adjacentCells.add((touchedRow - 1) * 10 + touchedCol + 1);
            adjacentCells.add((touchedRow + 1) * 10 + touchedCol - 1);
            adjacentCells.add((touchedRow + 1) * 10 + touchedCol + 1);
        } else if (selectedCell == 24) {
            adjacentCells.add((touchedRow + 0) * 10 + touchedCol - 1);
            adjacentCells.add((touchedRow + 1) * 10 + touchedCol - 1);
            adjacentCells.add((touchedRow + 1) * 10 + touchedCol + 0);
        } else if (selectedCell == 30 || selectedCell == 50) {
            adjacentCells.add((touchedRow - 1) * 10 + touchedCol + 0);
            adjacentCells.add((touchedRow + 1) * 10 + touchedCol + 0);
            adjacentCells.add((touchedRow + 0) * 10 + touchedCol + 1);
        } else if (selectedCell == 32 || selectedCell == 41 || selectedCell == 43 || selectedCell == 52 || selectedCell == 72) {
            adjacentCells.add((touchedRow + 0) * 10 + touchedCol - 1);
            adjacentCells.add((touchedRow + 0) * 10 + touchedCol + 1);
            adjacentCells.add((touchedRow + 1) * 10 + touchedCol + 0);
            adjacentCells.add((touchedRow - 1) * 10 + touchedCol + 0);
        } else if (selectedCell == 34) {
            adjacentCells.add((touchedRow + 0) * 10 + touchedCol - 1);
            adjacentCells.add((touchedRow - 1) * 10 + touchedCol + 0);
            adjacentCells.add((touchedRow + 1) * 10 + touchedCol + 0);
        } else if (selectedCell == 40) {
            adjacentCells.add((touchedRow - 1) * 10 + touchedCol + 0);
            adjacentCells.add((touchedRow + 1) * 10 + touchedCol + 0);
            adjacentCells.add((touchedRow + 0) * 10 + touchedCol + 1);
            adjacentCells.add((touchedRow - 1) * 10 + touchedCol + 1);
            adjacentCells.add((touchedRow + 1) * 10 + touchedCol + 1);
        } else if (selectedCell == 54) {
            adjacentCells.add((touchedRow + 0) * 10 + touchedCol - 1);
            adjacentCells.add((touchedRow + 1) * 10 + touchedCol + 0);
            adjacentCells.add((touchedRow - 1) * 10 + touchedCol + 0);
        } else if (selectedCell == 60) {
            adjacentCells.add((touchedRow - 1) * 10 + touchedCol + 0);
            adjacentCells.add((touchedRow + 0) * 10 + touchedCol + 1);
            adjacentCells.add((touchedRow - 1) * 10 + touchedCol + 1);
        } else if (selectedCell == 61 || selectedCell == 63) {
            adjacentCells.add((touchedRow - 1) * 10 + touchedCol + 0);
            adjacentCells.add((touchedRow + 0) * 10 + touchedCol + 1);
            adjacentCells.add((touchedRow + 0) * 10 + touchedCol - 1);
        } else if (selectedCell == 64) {
            adjacentCells.add((touchedRow - 1) * 10 + touchedCol + 0);
            adjacentCells.add((touchedRow + 0) * 10 + touchedCol - 1);
            adjacentCells.add((touchedRow - 1) * 10 + touchedCol - 1);
        } else if (selectedCell == 71) {
            adjacentCells.add((touchedRow - 1) * 10 + touchedCol + 1);
            adjacentCells.add((touchedRow + 1) * 10 + touchedCol - 1);
            adjacentCells.add((touchedRow + 0) * 10 + touchedCol + 1);
        } else if (selectedCell == 73) {
            adjacentCells.add((touchedRow - 1) * 10 + touchedCol - 1);
            adjacentCells.add((touchedRow + 1) * 10 + touchedCol + 1);
            adjacentCells.add((touchedRow + 0) * 10 + touchedCol - 1);
        } else if (selectedCell == 80) {
            adjacentCells.add((touchedRow - 1) * 10 + touchedCol + 1);
            adjacentCells.add((touchedRow + 0) * 10 + touchedCol + 2);
        } else if (selectedCell == 82) {
            adjacentCells.add((touchedRow - 1) * 10 + touchedCol + 0);
            adjacentCells.add((touchedRow + 0) * 10 + touchedCol + 2);
            adjacentCells.add((touchedRow + 0) * 10 + touchedCol - 2);
        } else if (selectedCell == 84) {
            adjacentCells.add((touchedRow - 1) * 10 + touchedCol - 1);
            adjacentCells.add((touchedRow + 0) * 10 + touchedCol - 2);
        } else if (selectedCell == 44) {
            adjacentCells.add((touchedRow + 0) * 10 + touchedCol - 1);
            adjacentCells.add((touchedRow + 1) * 10 + touchedCol + 0);
            adjacentCells.add((touchedRow - 1) * 10 + touchedCol + 0);
            adjacentCells.add((touchedRow - 1) * 10 + touchedCol - 1);
            adjacentCells.add((touchedRow + 1) * 10 + touchedCol - 1);
        }
        // Cleared here rather than at the top so that adjacentCells, just filled, is kept while
        // both result lists start empty.
        moveTargets.clear();
        captureTargets.clear();
        selectedValue = board[touchedRow][touchedCol];
        // A step across a -1 cell needs no adjacency check: at cell 80 the -1 at 81 and an empty
        // 82 give target 82. The else branch is a jump with -1, opponent, -1 and empty at columns
        // +1 to +4.
        if (touchedCol + 1 < columnCount && board[touchedRow][touchedCol + 1] == -1 && touchedCol + 2 < columnCount && board[touchedRow][touchedCol + 2] == 0) {
            moveTargets.add((touchedRow + 0) * 10 + touchedCol + 2);
        } else if (touchedCol + 1 < columnCount && board[touchedRow][touchedCol + 1] == -1 && touchedCol + 2 < columnCount && (board[touchedRow][touchedCol + 2] > 0 && board[touchedRow][touchedCol + 2] != selectedValue) && touchedCol + 3 < columnCount && board[touchedRow][touchedCol + 3] == -1 && touchedCol + 4 < columnCount && board[touchedRow][touchedCol + 4] == 0) {
            // The jump counts only when column +2 is a line neighbour: a piece at 80 with an
            // opponent on 82 and 84 empty gets 84 as both move and capture target.
            if (adjacentCells.contains((touchedRow + 0) * 10 + touchedCol + 2)) {
                moveTargets.add((touchedRow + 0) * 10 + touchedCol + 4);
                captureTargets.add((touchedRow + 0) * 10 + touchedCol + 4);
            }

        }
        // Leftward mirror of the two tests above, with the range checks written as column - k >=
        // 0.
        if (touchedCol - 1 >= 0 && board[touchedRow][touchedCol - 1] == -1 && touchedCol - 2 >= 0 && board[touchedRow][touchedCol - 2] == 0) {
            moveTargets.add((touchedRow + 0) * 10 + touchedCol - 2);
        } else if (touchedCol - 1 >= 0 && board[touchedRow][touchedCol - 1] == -1 && touchedCol - 2 >= 0 && (board[touchedRow][touchedCol - 2] > 0 && board[touchedRow][touchedCol - 2] != selectedValue) && touchedCol - 3 >= 0 && board[touchedRow][touchedCol - 3] == -1 && touchedCol - 4 >= 0 && board[touchedRow][touchedCol - 4] == 0) {
            if (adjacentCells.contains((touchedRow + 0) * 10 + touchedCol - 2)) {
                moveTargets.add((touchedRow + 0) * 10 + touchedCol - 4);
                captureTargets.add((touchedRow + 0) * 10 + touchedCol - 4);
            }

        }
        // One-column step when the right neighbour is empty and joined by a line, else a jump over
        // an opponent there to an empty column +2. Example: a value-1 piece at 21 with an opponent
        // on 22 and 23 empty gets 23 in both lists, because 22 is in the adjacency of 21.
        if (touchedCol + 1 < columnCount && board[touchedRow][touchedCol + 1] == 0 && adjacentCells.contains((touchedRow + 0) * 10 + touchedCol + 1)) {
            moveTargets.add((touchedRow + 0) * 10 + touchedCol + 1);
        } else if (touchedCol + 1 < columnCount && (board[touchedRow][touchedCol + 1] > 0 && board[touchedRow][touchedCol + 1] != selectedValue) && touchedCol + 2 < columnCount && board[touchedRow][touchedCol + 2] == 0 && adjacentCells.contains((touchedRow + 0) * 10 + touchedCol + 1)) {
            moveTargets.add((touchedRow + 0) * 10 + touchedCol + 2);
            captureTargets.add((touchedRow + 0) * 10 + touchedCol + 2);
        }
        // Same pair of tests toward column -1.
        if (touchedCol - 1 >= 0 && board[touchedRow][touchedCol - 1] == 0 && adjacentCells.contains((touchedRow + 0) * 10 + touchedCol - 1)) {
            moveTargets.add((touchedRow + 0) * 10 + touchedCol - 1);
        } else if (touchedCol - 1 >= 0 && (board[touchedRow][touchedCol - 1] > 0 && board[touchedRow][touchedCol - 1] != selectedValue) && touchedCol - 2 >= 0 && board[touchedRow][touchedCol - 2] == 0 && adjacentCells.contains((touchedRow + 0) * 10 + touchedCol - 1)) {
            moveTargets.add((touchedRow + 0) * 10 + touchedCol - 2);
            captureTargets.add((touchedRow + 0) * 10 + touchedCol - 2);
        }


        // Downward step or jump. The jump refuses to land on row 7 in columns 1 and 3, so a piece
        // at 51 cannot jump 61 onto 71, while one at 52 may jump 62 onto 72.
        if (touchedRow + 1 < rowCount && board[touchedRow + 1][touchedCol] == 0 && adjacentCells.contains((touchedRow + 1) * 10 + touchedCol + 0)) {
            moveTargets.add((touchedRow + 1) * 10 + touchedCol);
        }
        else if (touchedRow + 1 < rowCount && (board[touchedRow + 1][touchedCol] > 0 && board[touchedRow + 1][touchedCol] != selectedValue) && touchedRow + 2 < rowCount &&
                ((board[touchedRow + 2][touchedCol] == 0 && touchedRow + 2 != 7) || (touchedRow + 2 == 7 && board[touchedRow + 2][touchedCol] == 0 && touchedCol != 1 && touchedCol != 3)
                ) && adjacentCells.contains((touchedRow + 1) * 10 + touchedCol + 0)) {
                moveTargets.add((touchedRow + 2) * 10 + touchedCol + 0);
                captureTargets.add((touchedRow + 2) * 10 + touchedCol + 0);
        }
        // Upward mirror: a jump may not land on row 1 in columns 1 or 3, so 31 over 21 onto 11 is
        // refused while 32 over 22 onto 12 is allowed.
        if (touchedRow - 1 >= 0 && board[touchedRow - 1][touchedCol] == 0 && adjacentCells.contains((touchedRow - 1) * 10 + touchedCol + 0)) {
            moveTargets.add((touchedRow - 1) * 10 + touchedCol);
        } else if (touchedRow - 1 >= 0 && (board[touchedRow - 1][touchedCol] > 0 && board[touchedRow - 1][touchedCol] != selectedValue)  && touchedRow - 2 >= 0 &&
                ((board[touchedRow - 2][touchedCol] == 0 && touchedRow - 2 != 1) || (touchedRow - 2 == 1 && board[touchedRow - 2][touchedCol] == 0 && touchedCol != 1 && touchedCol != 3))
                && adjacentCells.contains((touchedRow - 1) * 10 + touchedCol + 0)) {
            moveTargets.add((touchedRow - 2) * 10 + touchedCol + 0);
            captureTargets.add((touchedRow - 2) * 10 + touchedCol + 0);
        }


        // Diagonal row +1, column +1: a step when that cell is empty and a line neighbour, else a
        // jump to row +2, column +2. The line table limits these; 11 lists 22 and may step there,
        // while 12 lists no diagonal at all.
        if (touchedRow + 1 < rowCount && touchedCol + 1 < columnCount && board[touchedRow + 1][touchedCol + 1] == 0 && adjacentCells.contains((touchedRow + 1) * 10 + touchedCol + 1)) {
            moveTargets.add((touchedRow + 1) * 10 + touchedCol + 1);
        } else if (touchedRow + 1 < rowCount && touchedCol + 1 < columnCount && (board[touchedRow + 1][touchedCol + 1] > 0 && board[touchedRow + 1][touchedCol + 1] != selectedValue) && touchedRow + 2 < rowCount && touchedCol + 2 < columnCount && board[touchedRow + 2][touchedCol + 2] == 0 && adjacentCells.contains((touchedRow + 1) * 10 + touchedCol + 1)) {
            moveTargets.add((touchedRow + 2) * 10 + touchedCol + 2);
            captureTargets.add((touchedRow + 2) * 10 + touchedCol + 2);
        }
        // Diagonal row +1, column -1, tested the same way with a jump landing on row +2, column
        // -2.
        if (touchedRow + 1 < rowCount && touchedCol - 1 >= 0 && board[touchedRow + 1][touchedCol - 1] == 0 && adjacentCells.contains((touchedRow + 1) * 10 + touchedCol - 1)) {
            moveTargets.add((touchedRow + 1) * 10 + touchedCol - 1);
        } else if (touchedRow + 1 < rowCount && touchedCol - 1 >= 0 && (board[touchedRow + 1][touchedCol - 1] > 0 && board[touchedRow + 1][touchedCol - 1] != selectedValue) && touchedRow + 2 < rowCount && touchedCol - 2 >= 0 && board[touchedRow + 2][touchedCol - 2] == 0 && adjacentCells.contains((touchedRow + 1) * 10 + touchedCol - 1)) {
            moveTargets.add((touchedRow + 2) * 10 + touchedCol - 2);
            captureTargets.add((touchedRow + 2) * 10 + touchedCol - 2);
        }

        // Diagonal row -1, column -1, with a jump landing on row -2, column -2.
        if (touchedRow - 1 >= 0 && touchedCol - 1 >= 0 && board[touchedRow - 1][touchedCol - 1] == 0 && adjacentCells.contains((touchedRow - 1) * 10 + touchedCol - 1)) {
            moveTargets.add((touchedRow - 1) * 10 + touchedCol - 1);
        } else if (touchedRow - 1 >= 0 && touchedCol - 1 >= 0 && (board[touchedRow - 1][touchedCol - 1] > 0 && board[touchedRow - 1][touchedCol - 1] != selectedValue) && touchedRow - 2 >= 0 && touchedCol - 2 >= 0 && board[touchedRow - 2][touchedCol - 2] == 0 && adjacentCells.contains((touchedRow - 1) * 10 + touchedCol - 1)) {
            moveTargets.add((touchedRow - 2) * 10 + touchedCol - 2);
            captureTargets.add((touchedRow - 2) * 10 + touchedCol - 2);
        }

        // Diagonal row -1, column +1 step when that cell is empty and joined by a line.
        if (touchedRow - 1 >= 0 && touchedCol + 1 < columnCount && board[touchedRow - 1][touchedCol + 1] == 0 && adjacentCells.contains((touchedRow - 1) * 10 + touchedCol + 1)) {
            moveTargets.add((touchedRow - 1) * 10 + touchedCol + 1);
        } else if (touchedRow - 1 >= 0 && touchedCol + 1 < columnCount && (board[touchedRow - 1][touchedCol + 1] < columnCount && board[touchedRow - 1][touchedCol + 1] != selectedValue) && touchedRow - 2 >= 0 && touchedCol + 2 < columnCount && board[touchedRow - 2][touchedCol + 2] == 0 && adjacentCells.contains((touchedRow - 1) * 10 + touchedCol + 2)) {
            moveTargets.add((touchedRow - 2) * 10 + touchedCol + 2);
            captureTargets.add((touchedRow - 2) * 10 + touchedCol + 2);
        }

        if (touchedRow - 1 >= 0 && touchedCol + 1 < columnCount && board[touchedRow - 1][touchedCol + 1] == 0 && adjacentCells.contains((touchedRow - 1) * 10 + touchedCol + 1)) {
            moveTargets.add((touchedRow - 1) * 10 + touchedCol + 1);
        } else if (touchedRow - 1 >= 0 && touchedCol + 1 < columnCount && (board[touchedRow - 1][touchedCol + 1] > 0 && board[touchedRow - 1][touchedCol + 1] != selectedValue) && touchedRow - 2 >= 0 && touchedCol + 2 < columnCount && board[touchedRow - 2][touchedCol + 2] == 0 && adjacentCells.contains((touchedRow - 1) * 10 + touchedCol + 1)) {
            moveTargets.add((touchedRow - 2) * 10 + touchedCol + 2);
            captureTargets.add((touchedRow - 2) * 10 + touchedCol + 2);
        }

        if (touchedRow + 1 < rowCount && touchedCol - 1 >= 0 && board[touchedRow + 1][touchedCol - 1] == 0 && adjacentCells.contains((touchedRow + 1) * 10 + touchedCol - 1)) {
            moveTargets.add((touchedRow + 1) * 10 + touchedCol - 1);
        } else if (touchedRow + 1 < rowCount && touchedCol - 1 >= 0 && (board[touchedRow + 1][touchedCol - 1] > 0 && board[touchedRow + 1][touchedCol - 1] != selectedValue) && touchedRow + 2 < rowCount && touchedCol - 2 >= 0 && board[touchedRow + 2][touchedCol - 2] == 0 && adjacentCells.contains((touchedRow - 1) * 10 + touchedCol + 1)) {
            moveTargets.add((touchedRow + 2) * 10 + touchedCol - 2);
            captureTargets.add((touchedRow + 2) * 10 + touchedCol - 2);
        }


    }

    /**
     * Calls resetState, then calls x() on each of the five groups that is non-null and passes it
     * with true to its parent's a when it has a parent. The background, exit dialog and overlay
     * groups are also set to null, which lets keyDown build a new dialog later because it requires
     * exitDialog to be null; hudGroup and boardGroup keep their references. resetState reads
     * boardGroup, hudGroup and the avatars without null checks, so hide expects show to have run.
     */
    @Override
    public void hide() {
        resetState();
        backPressed = false;
        if (hudGroup != null) {
            hudGroup.x();
            com.badlogic.gdx.scenes.scene2d.Group parent = hudGroup.b_4;
            if (parent != null) parent.a(hudGroup, true);
        }
        if (boardGroup != null) {
            boardGroup.x();
            com.badlogic.gdx.scenes.scene2d.Group parent = boardGroup.b_4;
            if (parent != null) parent.a(boardGroup, true);
        }
        if (backgroundGroup != null) {
            backgroundGroup.x();
            com.badlogic.gdx.scenes.scene2d.Group parent = backgroundGroup.b_4;
            if (parent != null) parent.a(backgroundGroup, true);
            backgroundGroup = null;
        }
        if (exitDialog != null) {
            exitDialog.x();
            com.badlogic.gdx.scenes.scene2d.Group parent = exitDialog.b_4;
            if (parent != null) parent.a(exitDialog, true);
            exitDialog = null;
        }
        if (overlayGroup != null) {
            overlayGroup.x();
            com.badlogic.gdx.scenes.scene2d.Group parent = overlayGroup.b_4;
            if (parent != null) parent.a(overlayGroup, true);
            overlayGroup = null;
        }
    }


    /**
     * Returns the screen to an empty turn state: both status markers null, every move and
     * candidate list empty, counters zero and both avatars given o() with p_2 and q back to 1.0.
     * pendingTargets.clear() empties whatever list it points at, which may be an entry inside
     * captureMoveLists. It reads avatars[0] and avatars[1] directly, so createHud must have filled
     * them.
     */
    public void resetState() {
        boardGroup.x(); hudGroup.x(); currentStatus = null; previousStatus = null;
        coveredCells.clear(); moveTargets.clear(); adjacentCells.clear();
        for (int i = 0; i < counters.length; i++) { counters[i] = 0; }
        for (int a = 0; a < avatars.length; a++) { avatars[a].o(); avatars[a].p_2 = 1.0F; avatars[a].q = 1.0F; }
        candidateMoves.clear(); pendingTargets.clear(); coveredCells.clear(); touchedPieces.clear(); captureMoveLists.clear(); captureTargets.clear();
        moveTargets.clear(); adjacentCells.clear();
    }

    /**
     * Builds the HUD: a full-screen bg2.jpg in backgroundGroup, two bars at 10% and 90% of the
     * height given shadowColor through s_2, the two avatars and 16 circles per player, and it
     * opens hudGroup to childrenOnly touches. It needs shadowColor, which show sets before calling
     * it.
     */
    public void createHud() {

        com.badlogic.gdx.scenes.scene2d.Actor ob = addImage(backgroundGroup, GameApp.assetPath + "bg2.jpg", 0.0F, 0.0F, GameApp.width, GameApp.height, 1.0F, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, game);
        ob.s_2.b(com.badlogic.gdx.graphics.Color.d);
        hudGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.childrenOnly;
        addImage(hudGroup, GameApp.assetPath + "white.png", 0.0F, GameApp.height * 0.9F, GameApp.width, GameApp.height * 0.09F, 1.0F, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, game).s_2.b(shadowColor);
        addImage(hudGroup, GameApp.assetPath + "white.png", 0.0F, GameApp.height * 0.1F, GameApp.width, GameApp.height * 0.09F, 1.0F, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, game).s_2.b(shadowColor);

        // Both avatars are squares 14% of the width: avatars[0] uses the selected user's picture
        // near the top left, avatars[1] sits at 83% of the width at the lower bar's height.
        avatars[0] = addImage(hudGroup, GameApp.assetPath + GameApp.selectedUser + ".png", GameApp.width * 0.01F, GameApp.height * 0.9F + GameApp.width * 0.01F, GameApp.width * 0.14F, GameApp.width * 0.14F, 1.0F, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, game);
        // Picture choice for avatars[1]: playerMode 0 gives robot.png; otherwise user2.png only
        // when playerMode is 1 and the selected user is user1, and user1.png in every other case.
        avatars[1] = addImage(hudGroup, GameApp.assetPath + (GameApp.playerMode == 0 ? "robot" : (GameApp.playerMode == 1 && GameApp.selectedUser.equals("user1") ? "user2" : "user1")) + ".png", 0.83F * GameApp.width, GameApp.height * 0.1F + GameApp.width * 0.005F, GameApp.width * 0.14F, GameApp.width * 0.14F, 1.0F, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, game);


        // Two rows of eight circles per player, indexed j * 8 + k from 0 to 15, one per starting
        // piece. The p0 set starts at 23% of the width near the top bar and the p1 set at 3% near
        // the bottom bar; columns are 9% of the width apart, so k = 7 puts a p0 circle at 0.23 +
        // 0.63 = 0.86 of the width. Rows are 7.7% of the width apart.
        for (int j = 0; j < 2; j++) {
            for (int k = 0; k < 8; k++) {
                addNamedImage(hudGroup, GameApp.assetPath + "circle.png", GameApp.width * 0.09F * k + 0.23F * GameApp.width, GameApp.height * 0.95F - GameApp.width * 0.077F * j, GameApp.width * 0.06F, GameApp.width * 0.06F, 1.0F, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, game, "p0", j * 8 + k).s_2.b(com.badlogic.gdx.graphics.Color.e);
            }
        }

        for (int j = 0; j < 2; j++) {
            for (int k = 0; k < 8; k++) {
                addNamedImage(hudGroup, GameApp.assetPath + "circle.png", GameApp.width * 0.09F * k + 0.03F * GameApp.width, GameApp.height * 0.15F - GameApp.width * 0.077F * j, GameApp.width * 0.06F, GameApp.width * 0.06F, 1.0F, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, game, "p1", j * 8 + k).s_2.b(com.badlogic.gdx.graphics.Color.e);
            }
        }
    }

    /**
     * Fills board with the starting layout, draws the connecting lines, creates the highlight
     * actors and one Tile2 per piece, then picks who starts and attaches BoardTouchListener. It
     * needs board, rowCount, columnCount, the geometry and playerColors from show, and the
     * highlight arrays it fills are what addCandidates and setHighlightsVisible later index.
     */
    public void createBoard() {

        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < columnCount; j++) {

                // Marks the -1 cells that break the outer rows: columns 1 and 3 in rows 0 and 8,
                // and columns 0 and 4 in rows 1 and 7. continue keeps these cells from being
                // overwritten below.
                if ((i == 0 || i == rowCount - 1) && (j == 1 || j == columnCount - 2)) {
                    board[i][j] = -1;
                    continue;
                } else if ((i == 1 || i == rowCount - 2) && (j == 0 || j == columnCount - 1)) {
                    board[i][j] = -1;
                    continue;
                }
                // Rows 0 to 3 get value 1, row 4 stays empty and rows 5 to 8 get value 2; after
                // the -1 cells each side has 3 + 3 + 5 + 5 = 16 pieces, matching the 16 HUD
                // circles per player.
                if (i < 4) board[i][j] = 1;
                else if (i == 4) board[i][j] = 0;
                else if (i > 4) board[i][j] = 2;

            }
        }

        // Second pass draws lines only from cells that are not -1, each starting at the cell it is
        // tested from and reaching right or down.
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < columnCount; j++) {
                // Horizontal line to the right; when the right neighbour is -1 it stretches to 2 *
                // (cellSize + gap) to reach the next playable cell, unless that -1 cell is the
                // last column. Example: row 0, column 0 draws a double line to column 2 and column
                // 2 another to column 4, while row 1, column 3 draws none because column 4 there
                // is -1.
                if (board[i][j] >= 0 && j + 1 < columnCount && !(board[i][j + 1] == -1 && j + 1 == columnCount - 1))
                    addLineTile(boardGroup, GameApp.assetPath + "line.png", i, j, 0, cellSize * 0.5F + ((j + 1) * gap + (j * cellSize + boardX)), boardY - i * cellSize + cellSize * 0.45F, (j + 1 < columnCount && board[i][j + 1] == -1) ? gap * 2.0F + cellSize * 2.0F : (cellSize + gap), lineWidth, 1.0F, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, game);
                // Vertical line, rotated 90 degrees, to the next row when both cells are playable,
                // for rows 2 to 5 in every column and for column 2 in every row.
                if (board[i][j] >= 0 && i + 1 < rowCount && board[(i + 1)][j] >= 0 && ((i > 1 && i < rowCount - 3) || (j == 2)))
                    addLineTile(boardGroup, GameApp.assetPath + "line.png", i, j, 0, gap * (j + 1) + (j * cellSize + boardX), boardY - i * cellSize - cellSize * 0.05F, cellSize * 1.0F, lineWidth, 1.0F, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, game).c(90.0F);
                // Diagonal rotated 142 degrees toward row +1, column +1, drawn where i equals j,
                // or below that diagonal on cells with i + j even and i below 8; from row 6 on
                // only columns 2 and 3 qualify, and column 4 never does.
                if (board[i][j] >= 0 && j != columnCount - 1 && (i == j || (i < rowCount - 1 && i > j && ((i + j) % 2 == 0) && ((i >= 6 && j > 1) || i < 6))))
                    addLineTile(boardGroup, GameApp.assetPath + "line.png", i, j, 0, 0.375F * cellSize + (gap * (j + 1) + (j * cellSize + boardX)), boardY - i * cellSize - cellSize * 0.05F, cellSize * 1.6F, lineWidth, 1.0F, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, game).c(142.0F);

                // Diagonal rotated 38 degrees toward row +1, column -1, drawn from cells in
                // columns 1 to 4 whose i + j is 4, 6 or 8.
                if (board[i][j] >= 0 && j > 0 && (i + j == columnCount - 1 || i + j == 6 || i + j == rowCount - 1))
                    addLineTile(boardGroup, GameApp.assetPath + "line.png", i, j, 0, 0.35F * cellSize + (gap * (j + 1) + (j * cellSize + boardX)) - cellSize * 1.3F, boardY - i * cellSize - cellSize * 0.05F, cellSize * 1.65F, lineWidth, 1.0F, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, game).c(38.0F);
            }

        }
        // Eight dots and eight lines are created with the flag false, the value
        // setHighlightsVisible(false) also sets; addCandidates sets it true on the pairs it moves.
        for (int i = 0; i < highlightDots.length; i++)
            highlightDots[i] = addImage(boardGroup, GameApp.assetPath + "obj.png", 0.0F, 0.0F, cellSize, lineWidth, 1.0F, false, com.badlogic.gdx.scenes.scene2d.Touchable.enabled, game);

        // The starting places lie near row 0 and are replaced by addCandidates before a pair is
        // used; each line gets the rotation of the board lines in its direction once here, so
        // addCandidates only moves and resizes them.
        highlightLines[0] = addImage(boardGroup, GameApp.assetPath + "line.png", boardX + cellSize * 1 + gap * 2 + cellSize * 0.5F, boardY - cellSize * 0 + cellSize * 0.45F, cellSize + gap, lineWidth, 1.0F, false, com.badlogic.gdx.scenes.scene2d.Touchable.enabled, game);
        highlightLines[1] = addImage(boardGroup, GameApp.assetPath + "line.png", boardX + cellSize * -1 + gap * 0 + cellSize * 0.5F, boardY - cellSize * 0 + cellSize * 0.45F, cellSize + gap, lineWidth, 1.0F, false, com.badlogic.gdx.scenes.scene2d.Touchable.enabled, game);
        highlightLines[2] = addImage(boardGroup, GameApp.assetPath + "line.png", boardX + cellSize * 0 + gap, boardY - cellSize * 0 - cellSize * 0.05F, cellSize * 1.0F, lineWidth, 1.0F, false, com.badlogic.gdx.scenes.scene2d.Touchable.enabled, game);
        highlightLines[2].c(90.0F);
        highlightLines[3] = addImage(boardGroup, GameApp.assetPath + "line.png", boardX + cellSize * 0 + gap, boardY - cellSize * 0 - cellSize * 0.05F, cellSize * 1.0F, lineWidth, 1.0F, false, com.badlogic.gdx.scenes.scene2d.Touchable.enabled, game);
        highlightLines[3].c(90.0F);
        highlightLines[4] = addImage(boardGroup, GameApp.assetPath + "line.png", boardX + cellSize * 0 + gap + cellSize * 0.375F, boardY - cellSize * 0 - cellSize * 0.05F, cellSize * 1.6F, lineWidth, 1.0F, false, com.badlogic.gdx.scenes.scene2d.Touchable.enabled, game);
        highlightLines[4].c(142.0F);
        highlightLines[5] = addImage(boardGroup, GameApp.assetPath + "line.png", boardX + cellSize * 0 + gap + cellSize * 0.375F, boardY - cellSize * 0 - cellSize * 0.05F, cellSize * 1.6F, lineWidth, 1.0F, false, com.badlogic.gdx.scenes.scene2d.Touchable.enabled, game);
        highlightLines[5].c(142.0F);
        highlightLines[6] = addImage(boardGroup, GameApp.assetPath + "line.png", boardX + cellSize * 0 + gap + cellSize * 0.3F - cellSize * 1.3F, boardY - cellSize * 0 - cellSize * 0.05F, cellSize * 1.6F, lineWidth, 1.0F, false, com.badlogic.gdx.scenes.scene2d.Touchable.enabled, game);
        highlightLines[6].c(38.0F);
        highlightLines[7] = addImage(boardGroup, GameApp.assetPath + "line.png", boardX + cellSize * 0 + gap + cellSize * 0.3F - cellSize * 1.3F, boardY - cellSize * 0 - cellSize * 0.05F, cellSize * 1.6F, lineWidth, 1.0F, false, com.badlogic.gdx.scenes.scene2d.Touchable.enabled, game);
        highlightLines[7].c(38.0F);

        // Creates one Tile2 for every positive cell with its row, column and board value, sized
        // 1.3 * pieceSize, using circle.png and the colour entry of its owner, and passes it to
        // boardGroup.b.
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < columnCount; j++) {
                if (board[i][j] > 0) {
                    float x = cellSize * 0.3F + (gap * (j + 1) + (j * cellSize + boardX));
                    // Both coordinates start 0.3 cells into the cell and back off 0.15 *
                    // pieceSize; movePiece uses the same formula, so a moved piece ends where a
                    // piece created in that cell would sit.
                    float y = cellSize * 0.3F + (boardY - i * cellSize) - 0.15F * pieceSize;
                    Tile2 piece = new Tile2(loadTexture(GameApp.assetPath + "circle.png", game), i, j, board[i][j]);
                    piece.b(x - 0.15F * pieceSize, y);
                    piece.c(pieceSize * 1.3F, pieceSize * 1.3F);
                    piece.n_2 = piece.l / 2.0F; piece.o = piece.m_2 / 2.0F;
                    piece.p_2 = 1.0F; piece.q = 1.0F;
                    piece.h_3 = true; piece.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.enabled;
                    piece.s_2.b(playerColors[board[i][j] - 1]);
                    boardGroup.b(piece);
                }
            }
        }
        // playerMode 0 always starts with turn 0; other modes pick 0 or 1 at random.
        // changeTurn(false) applies that turn without advancing it.
        turn = GameApp.playerMode == 0 ? 0 : GameApp.random.nextInt(2);
        changeTurn(false);
        // The listener is attached last, once pieces and highlight actors exist.
        boardGroup.a(new BoardTouchListener(this));

    }

    /**
     * Advances the turn when change is true, wrapping 2 back to 0, then hands the board either to
     * touches or to the automatic player. Both paths first call o() on both avatars with p_2 and q
     * at 1.0, then give one avatar an endless sequence scaling to 1.32 and back, 0.2 seconds each
     * way.
     */
    public void changeTurn(boolean change) {

        if (change) turn++;
        if (turn > 1) turn = 0;
        boardGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
        // In playerMode 0 the user plays only while turn equals currentPlayer; in playerMode 1
        // every turn goes to touches; any other mode goes to the automatic branch.
        if (GameApp.playerMode == 0 ? turn == currentPlayer : GameApp.playerMode == 1) {
            System.out.println(" inside is user ");
            for (int i = 0; i < avatars.length; i++) {
                avatars[i].o();
                avatars[i].p_2 = 1.0F;
                avatars[i].q = 1.0F;
            }

            // childrenOnly lets the pieces inside boardGroup receive touches again after the line
            // above disabled them; turn 0 pulses avatars[0] and turn 1 avatars[1].
            boardGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.childrenOnly;
            (turn == 0 ? avatars[0] : avatars[1]).a(UiKit.forever(UiKit.sequence(UiKit.scaleTo(1.32F, 1.32F, 0.2F), UiKit.scaleTo(1.0F, 1.0F, 0.2F))));
        } else {
            System.out.println(" working for system ");
            for (int i = 0; i < avatars.length; i++) {
                avatars[i].o();
                avatars[i].p_2 = 1.0F;
                avatars[i].q = 1.0F;
            }
            boardGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
            // The automatic branch always pulses avatars[1], keeps boardGroup disabled, empties
            // the three aligned candidate lists and, after a one-second delay on boardGroup, runs
            // SecondTouchTask.
            avatars[1].a(UiKit.forever(UiKit.sequence(UiKit.scaleTo(1.32F, 1.32F, 0.2F), UiKit.scaleTo(1.0F, 1.0F, 0.2F))));
            touchedPieces.clear(); candidateMoves.clear(); captureMoveLists.clear();
            boardGroup.a(UiKit.sequence(UiKit.delay(1.0F), UiKit.run(new SecondTouchTask(this))));

        }
    }


    /**
     * Commits the move held in coveredCells to board and to the Tile2's tileRow and tileCol. One
     * entry is a plain step; two entries are a jump whose first cell holds the removed piece and
     * whose second is the landing cell, for example [32, 42] for a piece at 22. Any other size
     * changes nothing and plays no sound; a sound plays only while GameApp.muted is false.
     */
    public void applyMove(Tile2 target) {
        // The old cell is cleared before tileRow and tileCol change, because afterwards they name
        // the new cell. position / 10 and position % 10 decode the cell, so 42 becomes row 4,
        // column 2.
        if (coveredCells.size() == 1) {
            System.out.println(coveredCells.size() + " inside removing size1  " + target);
            board[target.tileRow][target.tileCol] = 0;
            int position = coveredCells.get(0);
            target.tileRow = position / 10;
            target.tileCol = position % 10;
            board[target.tileRow][target.tileCol] = target.value;
            if (!GameApp.muted) GameApp.moveSound.b();
            return;
        }
        if (coveredCells.size() == 2) {
            System.out.println(coveredCells + " inside removing size2  " + target);
            board[target.tileRow][target.tileCol] = 0;
            int position;

            // The landing cell is the second entry; the first is read afterwards for the cell to
            // empty.
            position = coveredCells.get(1);
            target.tileRow = position / 10;
            target.tileCol = position % 10;
            board[target.tileRow][target.tileCol] = target.value;
            // the first covered cell holds the jumped-over piece
            position = coveredCells.get(0);
            board[position / 10][position % 10] = 0;
            // Finds the first Tile2 in boardGroup.v still on the jumped cell, stores it in
            // selectedPiece and sets merged, which makes collectSystemMoves skip it from then on;
            // movePiece then gives it ExitTask. If none matches, selectedPiece keeps its previous
            // value.
            for (int i = 0; i < boardGroup.v.b; i++) {
                if (boardGroup.v.get(i) instanceof Tile2) {
                    Tile2 tile = (Tile2) boardGroup.v.get(i);
                    if (tile.tileRow == position / 10 && tile.tileCol == position % 10) {
                        selectedPiece = tile;
                        tile.merged = true;
                        System.out.println(" found and removing obj " + tile);

                        break;
                    }
                }
            }
            if (!GameApp.muted) GameApp.captureSound.b();
        }
    }

    /**
     * Opens the exit dialog once: backPressed and the null check on exitDialog stop a second press
     * from building another. It always returns false, so InputMultiplexer also offers the key to
     * the stage.
     */
    @Override
    public boolean keyDown(int keycode) {

        // 4 = back key, 131 = escape key
        if ((keycode == Input.Keys.BACK || keycode == 131) && !backPressed && exitDialog == null) {
            backPressed = true;

            exitDialog = new com.badlogic.gdx.scenes.scene2d.Group();
            stage.e.b(exitDialog);

            // The dialog group starts GameApp.width * GameApp.viewScale to the right, and the
            // sequence at the end slides it to 0, 0 over 0.5 seconds.
            exitDialog.b(GameApp.width * GameApp.viewScale, 0.0F);

            // A touchable transparent image reaching one scaled screen beyond each edge, twice the
            // scaled width and height, which is handed to ImageTask when the slide ends.
            com.badlogic.gdx.scenes.scene2d.ui.Image block = addScaledImage(exitDialog, GameApp.assetPath + "transparent.png", -GameApp.width * GameApp.viewScale, -GameApp.height * GameApp.viewScale, GameApp.viewScale * 2.0F * GameApp.width, GameApp.viewScale * 2.0F * GameApp.height, 1.0F, 1.0F, false, com.badlogic.gdx.scenes.scene2d.Touchable.enabled, game);

            addScaledImage(exitDialog, GameApp.assetPath + "bg2.jpg", GameApp.width * 0.035F, GameApp.height * 0.45F, GameApp.width * 0.93F, GameApp.width * 0.3F, 1.0F, 1.0F, true, com.badlogic.gdx.scenes.scene2d.Touchable.enabled, game);

            UiKit.addLabel(exitDialog, "Do You End Current Progress ? ", GameApp.font, com.badlogic.gdx.graphics.Color.c_3, GameApp.width * 0.495F, GameApp.height * 0.625F, GameApp.width * 0.02F, GameApp.width * 0.02F, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2);
            String[] btnText = {"Yes", "Reset", "No"};

            // Three playbtn.png buttons 31% of the width apart from 7.5%, so at 0.075, 0.385 and
            // 0.695 of the width; each stores its lower-case text, yes, reset or no, in f_3 and
            // the label returned by addButtonLabel in t.
            for (byte j = 0; j < btnText.length; j++) {
                com.badlogic.gdx.scenes.scene2d.ui.Image button = new com.badlogic.gdx.scenes.scene2d.ui.Image(loadTexture(GameApp.assetPath + "playbtn.png", game));
                button.b(GameApp.width * 0.31F * j + 0.075F * GameApp.width, GameApp.height * 0.46F);
                button.c(0.23F * GameApp.width, GameApp.width * 0.135F);
                button.n_2 = button.l / 2.0F; button.o = button.m_2 / 2.0F;
                button.p_2 = 1.0F; button.q = 1.0F;
                button.h_3 = true; button.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.enabled;
                button.f_3 = btnText[j].toLowerCase();
                exitDialog.b(button);
                button.t = UiKit.addButtonLabel(exitDialog, btnText[j], GameApp.font, com.badlogic.gdx.graphics.Color.c_3, button.l * 0.375F + button.j, button.m_2 * 0.6F + button.k, GameApp.width * 0.05F, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2, "");

            }
            // ImageTask runs only after the slide has finished, and it receives this screen and
            // the full-size block image.
            exitDialog.a(UiKit.sequence(UiKit.slideTo(0.0F, 0.0F, 0.5F, com.badlogic.gdx.math.Interpolation.d), UiKit.run(new ImageTask(this, block))));
        }
        return false;
    }


    /**
     * Passes the new size to stage.b_4 and then puts the camera at 240, 400 whatever that size is,
     * calling cam.a() after the change.
     */
    @Override
    public void resize(int width, int height) {
        stage.b_4.a(width, height, false);
        com.badlogic.gdx.graphics.Camera cam = stage.b_4.a;
        com.badlogic.gdx.math.Vector3 position = cam.a;
        position.a = 240.0F;
        position.b = 400.0F;
        cam.a();
    }

    /**
     * Same steps as addImage except that p_2 and q come from separate arguments, scale and thres,
     * rather than both from scale.
     */
    public static com.badlogic.gdx.scenes.scene2d.ui.Image addScaledImage(com.badlogic.gdx.scenes.scene2d.Group e, String path, float x, float y, float width, float height, float scale, float thres, boolean transparency, com.badlogic.gdx.scenes.scene2d.Touchable touchable, com.badlogic.gdx.assets.AssetManager assets) {
        com.badlogic.gdx.scenes.scene2d.ui.Image image = new com.badlogic.gdx.scenes.scene2d.ui.Image(loadTexture(path, assets));
        image.b(x, y); image.c(width, height);
        image.n_2 = image.l / 2.0F; image.o = image.m_2 / 2.0F;
        image.p_2 = scale; image.q = thres;
        image.h_3 = transparency; image.g_3 = touchable;
        e.b(image);
        return image;
    }

    /**
     * Creates an Image from loadTexture, sets its place and size, sets n_2 and o to half of l and
     * m_2, puts scale in both p_2 and q and transparency in h_3, then passes it to e.b and returns
     * it.
     */
    public static com.badlogic.gdx.scenes.scene2d.ui.Image addImage(com.badlogic.gdx.scenes.scene2d.Group e, String path, float x, float y, float width, float height, float scale, boolean transparency, com.badlogic.gdx.scenes.scene2d.Touchable touchable, com.badlogic.gdx.assets.AssetManager assets) {
        com.badlogic.gdx.scenes.scene2d.ui.Image image = new com.badlogic.gdx.scenes.scene2d.ui.Image(loadTexture(path, assets));
        image.b(x, y); image.c(width, height);
        image.n_2 = image.l / 2.0F; image.o = image.m_2 / 2.0F;
        image.p_2 = scale; image.q = scale;
        image.h_3 = transparency; image.g_3 = touchable;
        e.b(image);
        return image;
    }

    /**
     * Like addImage, plus the tag piece in f_3 and the index posit in t; findPieceAt matches HUD
     * circles by exactly these two values.
     */
    public static com.badlogic.gdx.scenes.scene2d.ui.Image addNamedImage(com.badlogic.gdx.scenes.scene2d.Group e, String path, float x, float y, float width, float height, float scale, boolean transparency, com.badlogic.gdx.scenes.scene2d.Touchable touchable, com.badlogic.gdx.assets.AssetManager assets, String piece, int posit) {
        com.badlogic.gdx.scenes.scene2d.ui.Image image = new com.badlogic.gdx.scenes.scene2d.ui.Image(loadTexture(path, assets));
        image.b(x, y); image.c(width, height);
        image.n_2 = image.l / 2.0F; image.o = image.m_2 / 2.0F;
        image.p_2 = scale; image.q = scale;
        image.h_3 = transparency; image.g_3 = touchable;
        image.t = posit;
        image.f_3 = piece;
        e.b(image);
        return image;
    }

    /**
     * Like addImage, but also applies clr through s_2 and stores piece in f_3 without an index.
     */
    public static com.badlogic.gdx.scenes.scene2d.ui.Image addTintedImage(com.badlogic.gdx.scenes.scene2d.Group e, String path, com.badlogic.gdx.graphics.Color clr, float x, float y, float width, float height, float scale, boolean transparency, com.badlogic.gdx.scenes.scene2d.Touchable touchable, com.badlogic.gdx.assets.AssetManager assets, String piece) {
        com.badlogic.gdx.scenes.scene2d.ui.Image image = new com.badlogic.gdx.scenes.scene2d.ui.Image(loadTexture(path, assets));
        image.b(x, y); image.c(width, height);
        image.n_2 = image.l / 2.0F; image.o = image.m_2 / 2.0F;
        image.p_2 = scale; image.q = scale;
        image.h_3 = transparency; image.g_3 = touchable;
        image.s_2.b(clr);
        image.f_3 = piece;
        e.b(image);
        return image;
    }

    /**
     * Builds a Tile rather than an Image, passing line, row and length to its constructor;
     * createBoard uses it for every board line with the cell's row, column and a length of 0.
     */
    public static Tile addLineTile(com.badlogic.gdx.scenes.scene2d.Group e, String path, int line, int row, int length, float x, float y, float width, float height, float scale, boolean transparency, com.badlogic.gdx.scenes.scene2d.Touchable touchable, com.badlogic.gdx.assets.AssetManager assets) {
        Tile image = new Tile(loadTexture(path, assets), line, row, length);
        image.b(x, y); image.c(width, height);
        image.n_2 = image.l / 2.0F; image.o = image.m_2 / 2.0F;
        image.p_2 = scale; image.q = scale;
        image.h_3 = transparency; image.g_3 = touchable;
        e.b(image);
        return image;
    }

    /**
     * Fetches the texture for path from the given AssetManager and passes TextureFilter.Linear as
     * both filter arguments before returning it.
     */
    public static com.badlogic.gdx.graphics.Texture loadTexture(String path, com.badlogic.gdx.assets.AssetManager assets) {
        com.badlogic.gdx.graphics.Texture texture = assets.a(path, com.badlogic.gdx.graphics.Texture.class);
        com.badlogic.gdx.graphics.Texture.TextureFilter filter = com.badlogic.gdx.graphics.Texture.TextureFilter.Linear;
        texture.a(filter, filter);
        return texture;
    }

    /**
     * Static accessors for the listener and task classes; each reads or writes one field of the
     * given screen and returns that value or, for lists and arrays, the live object, so changes
     * made through them show in the screen.
     */
    public static Tile2 setTarget(BoardScreen boardScreen, Tile2 target) {
        boardScreen.target = target;
        return target;
    }

    public static String getCurrentStatus(BoardScreen boardScreen) {
        return boardScreen.currentStatus;
    }

    public static String setCurrentStatus(BoardScreen boardScreen, String status) {
        boardScreen.currentStatus = status;
        return status;
    }

    public static boolean setPendingCapture(BoardScreen boardScreen, boolean pending) {
        boardScreen.pendingCapture = pending;
        return pending;
    }

    public static String getPreviousStatus(BoardScreen boardScreen) {
        return boardScreen.previousStatus;
    }

    public static String setPreviousStatus(BoardScreen boardScreen, String status) {
        boardScreen.previousStatus = status;
        return status;
    }

    public static int[] getCounters(BoardScreen boardScreen) {
        return boardScreen.counters;
    }

    public static ArrayList getMoveTargets(BoardScreen boardScreen) {
        return boardScreen.moveTargets;
    }

    public static ArrayList getTouchedPieces(BoardScreen boardScreen) {
        return boardScreen.touchedPieces;
    }

    public static ArrayList getCandidateMoves(BoardScreen boardScreen) {
        return boardScreen.candidateMoves;
    }

    public static ArrayList getCaptureMoveLists(BoardScreen boardScreen) {
        return boardScreen.captureMoveLists;
    }

    public static boolean isPendingCapture(BoardScreen boardScreen) {
        return boardScreen.pendingCapture;
    }

    public static Tile2 getTarget(BoardScreen boardScreen) {
        return boardScreen.target;
    }

    public static ArrayList getCoveredCells(BoardScreen boardScreen) {
        return boardScreen.coveredCells;
    }

    // records the moves of a system-owned piece; returns the index of the first entry with captures, or -1
    public int collectSystemMoves(Tile2 piece) {
        // Starts at 0 so the search below begins with the first stored entry.
        int index = 0;
        // Merged pieces and pieces whose lastIndex differs from turn add nothing, yet the search
        // below still runs over what earlier calls stored.
        if (!piece.merged && piece.lastIndex == turn) {
            // When both markers are set they are cleared, so the next test always finds a null:
            // every call that gets here runs computeMoves for this piece and hides the highlights.
            if (currentStatus != null && previousStatus != null) {
                currentStatus = null;
                previousStatus = null;
            }
            if (currentStatus == null || previousStatus == null) {
                currentStatus = "sholo";
                System.out.println(" system first touch on " + piece);
                computeMoves(piece.tileRow, piece.tileCol);
                setHighlightsVisible(false);
            }
            // Only a piece with at least one target is recorded, and its targets are copied
            // keeping the first copy of each cell, so moveTargets [23, 12, 23] is stored as [23,
            // 12].
            if (moveTargets.size() > 0) {
                touchedPieces.add(piece);
                ArrayList<Integer> list = new ArrayList<>();
                System.out.println(piece + "system found object at " + moveTargets);
                for (int i = 0; i < moveTargets.size(); i++) {
                    if (!list.contains(moveTargets.get(i))) {
                        list.add(moveTargets.get(i));
                    }
                }
                candidateMoves.add(list);
                // A copy of captureTargets, or null when it is empty, keeps captureMoveLists the
                // same length as candidateMoves and touchedPieces.
                if (captureTargets.size() > 0) {
                    ArrayList<Integer> captures = new ArrayList<>();
                    for (int i = 0; i < captureTargets.size(); i++) {
                        captures.add(captureTargets.get(i));
                    }
                    captureMoveLists.add(captures);
                } else if (captureTargets.size() == 0) {
                    captureMoveLists.add(null);
                }
            }
        }
        System.out.println(touchedPieces.size() + " system time " + candidateMoves);
        System.out.println(new StringBuilder(" alcutpos ").append(captureMoveLists).toString());
        // Labelled block: the break leaves with index at the first non-null capture list, and
        // running off the end sets -1. Example: entries [null, [24], null] return 1 and point
        // pendingTargets at [24].
        found: {
            if (captureMoveLists.size() > 0) {
                // pendingTargets points to the stored list itself, not a copy.
                for (; index < captureMoveLists.size(); index++) {
                    if (captureMoveLists.get(index) != null) {
                        pendingTargets = captureMoveLists.get(index);
                        break found;
                    }
                }
            }
            index = -1;
        }
        if (index > -1) {
            System.out.println(" another cut found");
        } else {
            System.out.println(" no another found ");
        }
        return index;
    }

    /**
     * Clears the colour buffer to opaque black each frame. h() runs on the background stage and
     * then the main stage only while paused is false, and j() runs on both in the same order on
     * every frame.
     */
    @Override
    public void render(float delta) {

        UiKit.gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        UiKit.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        if (!paused) {
            GameApp.backgroundStage.h(); stage.h();
        }
        GameApp.backgroundStage.j(); stage.j();
    }

    /**
     * Rebuilds coveredCells as the cells a piece at (row, col) passes on its way to (targetRow,
     * targetCol), using the direction tests of addCandidates but keeping only the branch whose
     * cell equals the target. A one-entry result is a step; a two-entry result lists the jumped
     * cell first and the landing cell second, the order applyMove relies on. handPieces must hold
     * the target, normally from moveTargets; if no branch matches, coveredCells ends empty.
     */
    public void findCoveredPath(int row, int col, int targetRow, int targetCol, ArrayList<Integer> handPieces) {
        coveredCells.clear();
        int targetPos = targetRow * 10 + targetCol;

        // A step across a -1 cell records only the landing cell, so applyMove treats it as a move
        // without capture.
        if (handPieces.contains(10 * row + (col + 2)) && board[row][col + 1] == -1 && board[row][col + 2] == 0 && 10 * row + (col + 2) == targetPos) {
            if (!coveredCells.contains(10 * row + (col + 2))) coveredCells.add(10 * row + (col + 2));
        }
        else if (handPieces.contains(10 * row + (col + 4)) && board[row][col + 3] == -1 && board[row][col + 4] == 0 && 10 * row + (col + 4) == targetPos) {
            // The jump across the -1 cells records column +2, where the opponent sits, and then
            // column +4, the landing cell.
            if (!coveredCells.contains(10 * row + (col + 2))) coveredCells.add(10 * row + (col + 2));
            if (!coveredCells.contains(10 * row + (col + 4))) coveredCells.add(10 * row + (col + 4));
        }
        if (handPieces.contains(10 * row + (col - 2)) && board[row][col - 1] == -1 && board[row][col - 2] == 0 && 10 * row + (col - 2) == targetPos) {
            if (!coveredCells.contains(10 * row + (col - 2))) coveredCells.add(10 * row + (col - 2));
        }
        else if (handPieces.contains(10 * row + (col - 4)) && board[row][col - 3] == -1 && board[row][col - 4] == 0 && 10 * row + (col - 4) == targetPos) {
            if (!coveredCells.contains(10 * row + (col - 2))) coveredCells.add(10 * row + (col - 2));
            if (!coveredCells.contains(10 * row + (col - 4))) coveredCells.add(10 * row + (col - 4));
        }
        // One-column step, or a jump over any positive value in column +1 to an empty column +2,
        // recorded as middle cell then landing cell.
        if (handPieces.contains(10 * row + (col + 1)) && board[row][col + 1] == 0 && 10 * row + (col + 1) == targetPos) {
            if (!coveredCells.contains(10 * row + (col + 1))) coveredCells.add(10 * row + (col + 1));
        } else if (handPieces.contains(10 * row + (col + 2)) && board[row][col + 1] > 0 && board[row][col + 2] == 0 && 10 * row + (col + 2) == targetPos) {
            if (!coveredCells.contains(10 * row + (col + 1))) coveredCells.add(10 * row + (col + 1));
            if (!coveredCells.contains(10 * row + (col + 2))) coveredCells.add(10 * row + (col + 2));
        }
        if (handPieces.contains(10 * row + (col - 1)) && board[row][col - 1] == 0 && 10 * row + (col - 1) == targetPos) {
            if (!coveredCells.contains(10 * row + (col - 1))) coveredCells.add(10 * row + (col - 1));
        } else if (handPieces.contains(10 * row + (col - 2)) && board[row][col - 1] > 0 && board[row][col - 2] == 0 && 10 * row + (col - 2) == targetPos) {
            if (!coveredCells.contains(10 * row + (col - 1))) coveredCells.add(10 * row + (col - 1));
            if (!coveredCells.contains(10 * row + (col - 2))) coveredCells.add(10 * row + (col - 2));
        }
        // Vertical and diagonal reaches of two cells record the middle cell and then the landing
        // cell without reading the middle, so applyMove will empty that middle cell; the contains
        // checks keep a cell from being listed twice.
        if (handPieces.contains(10 * (row + 1) + col) && board[row + 1][col] == 0 && 10 * (row + 1) + col == targetPos) {
            if (!coveredCells.contains(10 * (row + 1) + col)) coveredCells.add(10 * (row + 1) + col);
        } else if (handPieces.contains(10 * (row + 2) + col) && board[row + 2][col] == 0 && 10 * (row + 2) + col == targetPos) {
            if (!coveredCells.contains(10 * (row + 1) + col)) coveredCells.add(10 * (row + 1) + col);
            if (!coveredCells.contains(10 * (row + 2) + col)) coveredCells.add(10 * (row + 2) + col);
        }
        if (handPieces.contains(10 * (row - 1) + col) && board[row - 1][col] == 0 && 10 * (row - 1) + col == targetPos) {
            if (!coveredCells.contains(10 * (row - 1) + col)) coveredCells.add(10 * (row - 1) + col);
        } else if (handPieces.contains(10 * (row - 2) + col) && board[row - 2][col] == 0 && 10 * (row - 2) + col == targetPos) {
            if (!coveredCells.contains(10 * (row - 1) + col)) coveredCells.add(10 * (row - 1) + col);
            if (!coveredCells.contains(10 * (row - 2) + col)) coveredCells.add(10 * (row - 2) + col);
        }
        if (handPieces.contains(10 * (row + 1) + (col + 1)) && board[row + 1][col + 1] == 0 && 10 * (row + 1) + (col + 1) == targetPos) {
            if (!coveredCells.contains(10 * (row + 1) + (col + 1))) coveredCells.add(10 * (row + 1) + (col + 1));
        } else if (handPieces.contains(10 * (row + 2) + (col + 2)) && board[row + 2][col + 2] == 0 && 10 * (row + 2) + (col + 2) == targetPos) {
            if (!coveredCells.contains(10 * (row + 1) + (col + 1))) coveredCells.add(10 * (row + 1) + (col + 1));
            if (!coveredCells.contains(10 * (row + 2) + (col + 2))) coveredCells.add(10 * (row + 2) + (col + 2));
        }
        if (handPieces.contains(10 * (row - 1) + (col - 1)) && board[row - 1][col - 1] == 0 && 10 * (row - 1) + (col - 1) == targetPos) {
            if (!coveredCells.contains(10 * (row - 1) + (col - 1))) coveredCells.add(10 * (row - 1) + (col - 1));
        } else if (handPieces.contains(10 * (row - 2) + (col - 2)) && board[row - 2][col - 2] == 0 && 10 * (row - 2) + (col - 2) == targetPos) {
            if (!coveredCells.contains(10 * (row - 1) + (col - 1))) coveredCells.add(10 * (row - 1) + (col - 1));
            if (!coveredCells.contains(10 * (row - 2) + (col - 2))) coveredCells.add(10 * (row - 2) + (col - 2));
        }
        if (handPieces.contains(10 * (row + 1) + (col - 1)) && board[row + 1][col - 1] == 0 && 10 * (row + 1) + (col - 1) == targetPos) {
            if (!coveredCells.contains(10 * (row + 1) + (col - 1))) coveredCells.add(10 * (row + 1) + (col - 1));
        } else if (handPieces.contains(10 * (row + 2) + (col - 2)) && board[row + 2][col - 2] == 0 && 10 * (row + 2) + (col - 2) == targetPos) {
            if (!coveredCells.contains(10 * (row + 1) + (col - 1))) coveredCells.add(10 * (row + 1) + (col - 1));
            if (!coveredCells.contains(10 * (row + 2) + (col - 2))) coveredCells.add(10 * (row + 2) + (col - 2));
        }
        if (handPieces.contains(10 * (row - 1) + (col + 1)) && board[row - 1][col + 1] == 0 && 10 * (row - 1) + (col + 1) == targetPos) {
            if (!coveredCells.contains(10 * (row - 1) + (col + 1))) coveredCells.add(10 * (row - 1) + (col + 1));
        } else if (handPieces.contains(10 * (row - 2) + (col + 2)) && board[row - 2][col + 2] == 0 && 10 * (row - 2) + (col + 2) == targetPos) {
            if (!coveredCells.contains(10 * (row - 1) + (col + 1))) coveredCells.add(10 * (row - 1) + (col + 1));
            if (!coveredCells.contains(10 * (row - 2) + (col + 2))) coveredCells.add(10 * (row - 2) + (col + 2));
        }
        System.out.println(new StringBuilder(" covered position ").append(coveredCells).toString());
    }

    /**
     * Adds an endless fade out and fade in, 0.21 seconds each, so one blink cycle takes 0.42
     * seconds.
     */
    public void blink(com.badlogic.gdx.scenes.scene2d.ui.Image image) {
        image.a(UiKit.forever(UiKit.sequence(UiKit.fadeOut(0.21F), UiKit.fadeIn(0.21F))));
    }

    /**
     * Animates touchedPiece to the cell encoded in value over 0.35 seconds, then runs
     * TurnChangeTask with swap and the piece. When applyMove has stored a jumped tile in
     * selectedPiece, that tile gets ExitTask after 0.2 seconds, so it starts before the move ends.
     */
    public void movePiece(Tile2 touchedPiece, int value, boolean swap) {

        if (selectedPiece != null) selectedPiece.a(UiKit.sequence(UiKit.delay(0.2F), UiKit.run(new ExitTask(this))));
        // value % 10 is the column and value / 10 the row; integer division comes before the
        // multiplication, so 42 gives row 4 and y = 0.3 * cellSize + boardY - 4 * cellSize - 0.15
        // * pieceSize, the spot createBoard gives a piece on cell 42.
        int col = value % 10;
        float x = cellSize * 0.3F + (gap * (col + 1) + (col * cellSize + boardX));
        touchedPiece.a(UiKit.sequence(UiKit.moveTo(x - pieceSize * 0.15F, cellSize * 0.3F + (boardY - value / 10 * cellSize) - pieceSize * 0.15F, 0.35F),
                        UiKit.run(new TurnChangeTask(this, swap, touchedPiece))));

    }

    /**
     * pause and resume only flip paused, which render reads to decide whether the stages run h().
     */
    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        paused = false;
    }

    /**
     * Sets the grid size and geometry, allocates board, sets the colours, builds the HUD and then
     * the board, routes input to this screen first and the stage second, and calls
     * setAdState(false, true) when GameApp.instance has an ad handler.
     */
    @Override
    public void show() {
        // The adjacency table in computeMoves and the -1 pattern in createBoard are written for
        // this 9 by 5 size.
        rowCount = 9;
        columnCount = 5;
        boardX = GameApp.width * 0.1F; boardY = GameApp.height * 0.8F;
        float width = GameApp.width;
        // gap shares a fifth of the width among columnCount + 1 spaces and dif takes boardX off
        // each side, so for a width of 600 gap is 120 / 6 = 20, cellSize is (600 - (6 * 20 + 120))
        // / 5 = 72, lineWidth 3.6 and pieceSize 28.8.
        gap = 0.2F * width / (columnCount + 1);
        float dif = boardX * 2.0F;
        cellSize = (width - (gap * (columnCount + 1) + dif)) / columnCount;
        board = new int[rowCount][columnCount];
        lineWidth = 0.05F * cellSize; pieceSize = cellSize * 0.4F;

        new com.badlogic.gdx.graphics.Color(0.23137255F, 0.33333334F, 0.17254902F, 1.0F);
        shadowColor = new com.badlogic.gdx.graphics.Color(0.0F, 0.28235295F, 0.34117648F, 1.0F);

        // playerColors must be set before createBoard, which uses them for the pieces; entry 0
        // serves board value 1.
        playerColors[0] = GameApp.playerSkin;
        playerColors[1] = GameApp.opponentSkin;

        turn = GameApp.random.nextInt(2);
        // createHud runs first because createBoard calls changeTurn, which reads the avatars
        // createHud creates.
        createHud();
        createBoard();
        // The multiplexer offers each event to this screen before the stage; UiKit.input.a(true)
        // is called right after.
        UiKit.input.a(new InputMultiplexer(this, stage));
        UiKit.input.a(true);
        AdHandler adHandler = GameApp.instance.adHandler;
        if (adHandler != null) adHandler.setAdState(false, true);

    }

    // The members below are the ones above under the names the helper tasks call them by.

    public void setPiecesVisible(boolean visible) {
        // Despite its name it changes only the eight highlight lines and dots, by delegating to
        // setHighlightsVisible.
        setHighlightsVisible(visible);
    }

    /**
     * getTargetLists, getAltTargetLists and getLastTouched are second names for getCandidateMoves,
     * getCaptureMoveLists and getTarget and return the same live objects.
     */
    public static ArrayList getTargetLists(BoardScreen boardScreen) {
        return getCandidateMoves(boardScreen);
    }

    public static ArrayList getAltTargetLists(BoardScreen boardScreen) {
        return getCaptureMoveLists(boardScreen);
    }

    public static Tile2 getLastTouched(BoardScreen boardScreen) {
        return getTarget(boardScreen);
    }

    /**
     * Same as findCoveredPath with the same arguments.
     */
    public void computeCovered(int row, int col, int targetRow, int targetCol, ArrayList<Integer> handPieces) {
        findCoveredPath(row, col, targetRow, targetCol, handPieces);
    }

    /**
     * Calls applyMove, so besides removing a jumped piece it also moves the target on the board
     * for a plain step.
     */
    public void removePiece(Tile2 target) {
        applyMove(target);
    }

    /**
     * Same as movePiece with the same arguments.
     */
    public void animateMove(Tile2 piece, int value, boolean swap) {
        movePiece(piece, value, swap);
    }

    /**
     * Returns the same live counters array as getCounters.
     */
    public static int[] getPieceCounts(BoardScreen boardScreen) {
        return getCounters(boardScreen);
    }
}
