/*
 * Runs one board of power-of-two number tiles as a libGDX screen. show sizes Game.grid and
 * Game.mergeGrid, fills them with 2, 4 and 8, places a NumberTile per cell and builds the HUD, the
 * optional help prompt and the input multiplexer. dropTiles later compacts each column downward,
 * refills the gaps and hands the board to GameEndChecker, while keyDown builds a quit popup on
 * Back. The screen shares board size, score, level, coins and layout state with the static Game
 * fields and with the listener and task objects it creates. show must run before hide, resetGame
 * or dropTiles, because those use the labels, controls and layout values that show sets.
 */
package app.game;

import app.actors.Game;
import app.actors.ProgressSprite;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;

import com.badlogic.gdx.graphics.GL20;

import java.util.ArrayList;

/**
 * Serves as the screen and, placed first in the InputMultiplexer built in show, as the first input
 * processor to see each key.
 */
public class PuzzleScreen extends InputAdapter implements com.badlogic.gdx.Screen {
    public ProgressSprite backButton;

    /**
     * Static, so one sprite is shared by every PuzzleScreen and reachable without an instance;
     * show loads it again each time it runs.
     */
    public static com.badlogic.gdx.graphics.g2d.Sprite starTexture;

    public com.badlogic.gdx.scenes.scene2d.Group tileGroup;
    public com.badlogic.gdx.scenes.scene2d.Group rootGroup;
    public com.badlogic.gdx.scenes.scene2d.Group buttonGroup;

    public com.badlogic.gdx.scenes.scene2d.Group hudGroup;
    public com.badlogic.gdx.scenes.scene2d.Group popupGroup, helpGroup;

    public com.badlogic.gdx.assets.AssetManager skin;
    public com.badlogic.gdx.scenes.scene2d.Stage stage;

    public com.badlogic.gdx.scenes.scene2d.Group backgroundGroup;
    public com.badlogic.gdx.scenes.scene2d.ui.Label menuButton;
    public com.badlogic.gdx.scenes.scene2d.ui.Label resumeHintLabel;
    public com.badlogic.gdx.scenes.scene2d.Group controlGroup;
    public com.badlogic.gdx.scenes.scene2d.ui.Image resumeButton;
    public com.badlogic.gdx.scenes.scene2d.ui.Image exitButton;

    /**
     * Badge counter shared by show and dropTiles; both stop adding badges once it reaches 2 and
     * nothing in this class lowers it, so over the screen's life at most two tiles get a badge.
     */
    public int specialTiles;

    /**
     * Set in show and reused by dropTiles as the move targets for tiles, so dropTiles needs show
     * to have run first.
     */
    public float margin, gapX, tileSize, boardTop;
    /**
     * Despite its name, show uses it only as the position of the coin star, at 0.015 of the width
     * and 0.9 of the height.
     */
    public com.badlogic.gdx.math.Vector2 cellSize;

    public com.badlogic.gdx.graphics.g2d.Sprite tileTexture, rectNormalTexture, horizontalTexture, verticalTexture;

    /**
     * resetGame uses titleLabel, statusLabel1 and statusLabel2 without null checks, so show must
     * set them before hide or resetGame runs.
     */
    public com.badlogic.gdx.scenes.scene2d.ui.Label bestLabel, titleLabel, progressBar, statusLabel1, statusLabel2;
    /** The coin counter beside the star, where coins fly to. */
    public com.badlogic.gdx.scenes.scene2d.ui.Label scoreLabel;
    public com.badlogic.gdx.scenes.scene2d.ui.Image helpButton;

    /**
     * render reads paused; while popupOpen or helpOpen is true, keyDown ignores Back.
     */
    public boolean paused, popupOpen, helpOpen;
    public NumberTile selectedTile, swapTile;

    public int pendingMoves, pendingScore, comboCount;
    public String levelTitle, pendingKey;
    public ArrayList<NumberTile> tiles;
    public ArrayList<com.badlogic.gdx.scenes.scene2d.ui.Image> buttons;
    public ArrayList<NumberTile> mergedTiles, fallingTiles;

    public int lastScore;

    /**
     * Scans tileGroup's children by index up to tileGroup.v.b and returns the first NumberTile
     * whose row and col match, or null if none matches; other children, such as the del, shuf and
     * swap images that show places in tileGroup, are skipped.
     */
    public NumberTile findTile(byte row, byte col) {
        for (int i = 0; i < tileGroup.v.b; i++) {
            com.badlogic.gdx.scenes.scene2d.Actor child = tileGroup.v.get(i);
            if (child == null || !(child instanceof NumberTile)) continue;
            NumberTile tile = (NumberTile) child;
            if (tile.row == row && tile.col == col) return tile;
        }
        return null;
    }

    /**
     * Builds the four screen groups and the four tile lists, handing the groups to stage.e.b in
     * the order root, button, tile, control; nothing is laid out here, since show fills the
     * groups.
     */
    public PuzzleScreen(com.badlogic.gdx.scenes.scene2d.Stage stage, com.badlogic.gdx.assets.AssetManager skin) {
        this.stage = stage;
        this.skin = skin;

        rootGroup = new com.badlogic.gdx.scenes.scene2d.Group();
        stage.e.b(rootGroup);
        buttonGroup = new com.badlogic.gdx.scenes.scene2d.Group();
        stage.e.b(buttonGroup);
        tileGroup = new com.badlogic.gdx.scenes.scene2d.Group();
        stage.e.b(tileGroup);
        controlGroup = new com.badlogic.gdx.scenes.scene2d.Group();
        stage.e.b(controlGroup);

        tiles = new ArrayList<>();
        buttons = new ArrayList<>();
        mergedTiles = new ArrayList<>();
        fallingTiles = new ArrayList<>();

        backgroundGroup = new com.badlogic.gdx.scenes.scene2d.Group();

        // backgroundGroup goes on Game.stage, not on this screen's stage. In render(), Game.stage is
        // drawn before stage, so the background always sits behind every other group.
        Game.stage.e.b(backgroundGroup);
    }

    @Override
    public void resize(int width, int height) {
        stage.b_4.a(width, height, false);

        // The a and b components of camera.a get fixed values of 240 and 400 on every resize,
        // whatever width and height arrive.
        com.badlogic.gdx.graphics.Camera camera = stage.b_4.a;
        com.badlogic.gdx.math.Vector3 viewport = camera.a;
        viewport.a = 240.0f;
        viewport.b = 400.0f;
        camera.a();
    }

    @Override
    public boolean keyDown(int keycode) {
        // back or escape key
        if (keycode == Input.Keys.BACK || keycode == 131) {

            // Returns before doing anything while the quit popup or the help prompt is up; show
            // also sets popupOpen while it builds the help prompt.
            if (popupOpen || helpOpen) return false;

            // Set even when popupGroup already exists; in that case nothing is rebuilt and no
            // action is added again, so the popup's contents are created only once per screen
            // instance.
            popupOpen = true;

            if (popupGroup == null) {
                popupGroup = new com.badlogic.gdx.scenes.scene2d.Group();
                stage.e.b(popupGroup);
                // The group starts untouchable and offset left by one full scaled screen width.
                popupGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
                popupGroup.b(-Game.screenWidth * Game.unitScale, 0);

                // The cover starts at minus one scaled screen on both axes and is twice the scaled
                // screen in both sizes, so it reaches one screen beyond the origin on every side;
                // it is the only part handed to HintTouchListener and ShowChildrenTask.
                com.badlogic.gdx.scenes.scene2d.ui.Image cover = b.a.d.a.v.a(popupGroup, Game.assetDir + "transparent.png", -Game.screenWidth * Game.unitScale, -Game.screenHeight * Game.unitScale, Game.screenWidth * Game.unitScale * 2f, Game.screenHeight * Game.unitScale * 2f, 1f, false, com.badlogic.gdx.scenes.scene2d.Touchable.enabled, null, skin);
                b.a.d.a.v.a(popupGroup, Game.assetDir + "bg2.jpg", com.badlogic.gdx.graphics.Color.c_3, Game.screenWidth * 0.025f, Game.screenHeight * 0.45f, Game.screenWidth * 0.95f, Game.screenWidth * 0.375f, 1, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, null, skin);
                b.a.d.a.v.a(popupGroup, "Do You End Current Progress ? ", Game.labelFont, com.badlogic.gdx.graphics.Color.c_3, Game.screenWidth * 0.495f, Game.screenHeight * 0.65f, Game.screenWidth * 0.02f, Game.screenWidth * 0.02f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2);

                String[] names = {"Yes", "Sound", "Back"};

                // Button x is 0.31 × width × i + 0.075 × width, which puts Yes, Sound and Back at
                // 0.075, 0.385 and 0.695 of the width; at 0.23 of the width each, the last button
                // ends at 0.925.
                for (byte i = 0; i < names.length; i++) {
                    // The middle button's key depends on Game.muted at build time: "soff" while
                    // muted, "son" while sound is on. The other buttons use their lowercased
                    // label.
                    com.badlogic.gdx.scenes.scene2d.ui.Image button = b.a.d.a.v.a(popupGroup, Game.assetDir + "playbtn.png", (Game.screenWidth * .31f) * i + Game.screenWidth * .075f, Game.screenHeight * .48f, Game.screenWidth * .23f, Game.screenWidth * .135f, 1, true, com.badlogic.gdx.scenes.scene2d.Touchable.enabled, i == 1 ? Game.muted ? "soff" : "son" : names[i].toLowerCase(), skin);
                    button.t = b.a.d.a.v.a(popupGroup, names[i], Game.labelFont, com.badlogic.gdx.graphics.Color.c_3, button.j + button.l * 0.375f, button.k + button.m_2 * 0.6f, Game.screenWidth * 0.05f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2, "");
                    // The muted state at build time also tints the Sound button and its label with
                    // Color.e; because the popup is built only once, a later change to Game.muted
                    // does not reach this block.
                    if (i == 1 && Game.muted) {
                        button.s_2.b(com.badlogic.gdx.graphics.Color.e);
                        ((com.badlogic.gdx.scenes.scene2d.ui.Container) button.t).E.s_2.b(com.badlogic.gdx.graphics.Color.e);
                    }
                }

                popupGroup.a(new HintTouchListener(this, cover));

                popupGroup.a(b.a.d.a.v.b(b.a.d.a.v.a(0.f, 0.f, 0.51f, com.badlogic.gdx.math.Interpolation.d), b.a.d.a.v.a(new ShowChildrenTask(this, cover))));
            }
        }
        // Always false, so with the multiplexer from show the same key still reaches the stage
        // after this method.
        return false;
    }

    @Override
    public void hide() {
        // resetGame runs first and uses titleLabel and the status labels, so hide must follow a
        // show on this instance.
        resetGame();

        // Cleared so that, after a later show, Back can open the quit popup again unless the help
        // prompt sets the flag once more.
        popupOpen = false;

        // Each group below goes through the same two steps, x() and then b_4.a(group, true) when
        // b_4 is set; the null checks cover popupGroup and helpGroup, which exist only after Back
        // or the help prompt, and hudGroup, which show does not build.
        if (rootGroup != null) {
            rootGroup.x();
            if (rootGroup.b_4 != null) rootGroup.b_4.a(rootGroup, true);
        }

        if (buttonGroup != null) {
            buttonGroup.x();
            if (buttonGroup.b_4 != null) buttonGroup.b_4.a(buttonGroup, true);
        }

        if (tileGroup != null) {
            tileGroup.x();
            if (tileGroup.b_4 != null) tileGroup.b_4.a(tileGroup, true);
        }

        if (hudGroup != null) {
            hudGroup.x();
            if (hudGroup.b_4 != null) hudGroup.b_4.a(hudGroup, true);
        }

        if (controlGroup != null) {
            controlGroup.x();
            if (controlGroup.b_4 != null) controlGroup.b_4.a(controlGroup, true);
        }

        if (popupGroup != null) {
            popupGroup.x();
            if (popupGroup.b_4 != null) popupGroup.b_4.a(popupGroup, true);
        }

        // backgroundGroup sits on Game.stage rather than stage, yet it goes through the same two
        // steps.
        if (backgroundGroup != null) {
            backgroundGroup.x();
            if (backgroundGroup.b_4 != null) backgroundGroup.b_4.a(backgroundGroup, true);
        }

        // helpGroup keeps its reference after this, so a later show finds it non-null and does not
        // build the help prompt again.
        if (helpGroup != null) {
            helpGroup.x();
            if (helpGroup.b_4 != null) helpGroup.b_4.a(helpGroup, true);
        }
    }

    /**
     * Does nothing unless helpOpen is set; otherwise it clears the selection and pending key,
     * restores Touchable.enabled on rootGroup only, and sets h_3 false on the four controls from
     * show, which must therefore exist.
     */
    public void resetHelp() {
        if (helpOpen) {
            helpOpen = false;
            pendingKey = null;
            selectedTile = null;
            selectedTile = null;
            pendingKey = null;

            rootGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.enabled;
            resumeButton.h_3 = false;
            exitButton.h_3 = false;
            menuButton.h_3 = false;
            resumeHintLabel.h_3 = false;

            System.out.println(" cleaning special values  ");
        }
    }

    @Override
    public void show() {
        // Guarded because adHandler may be null; the call passes false, then true.
        if (Game.instance.adHandler != null)
            Game.instance.adHandler.a(false, true);

        b.a.d.a.v.a(backgroundGroup, Game.assetDir + "white.png", Game.backgroundColor, 0, 0, Game.screenWidth, Game.screenHeight, 1, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, skin);

        rectNormalTexture = b.a.d.a.v.a(Game.assetDir + "rectr.png", skin);
        horizontalTexture = b.a.d.a.v.a(Game.assetDir + "hori.png", skin);
        verticalTexture = b.a.d.a.v.a(Game.assetDir + "vert.png", skin);
        rectNormalTexture = b.a.d.a.v.a(Game.assetDir + "rectn.png", skin);
        tileTexture = b.a.d.a.v.a(Game.assetDir + "circle.png", skin);
        starTexture = b.a.d.a.v.a(Game.assetDir + "star.png", skin);

        cellSize = new com.badlogic.gdx.math.Vector2(Game.screenWidth * 0.015f, Game.screenHeight * 0.9f);

        System.out.println(" row col " + Game.rows + "  " + Game.cols);

        // Game.grid and Game.board are the same fresh array, so writes made through Game.grid,
        // including dropTiles' copy-back, show through Game.board; any earlier board is dropped.
        Game.grid = Game.board = new int[Game.rows][Game.cols];
        Game.mergeGrid = new int[Game.rows][Game.cols];

        // twos counts draws of 8 and fours counts draws of 4; both count before the cap is
        // checked, so draws that get replaced still add to them.
        int twos = 0, fours = 0;

        for (byte row = 0; row < Game.rows; row++)
            for (byte col = 0; col < Game.cols; col++) {
                // 2 raised to 1 + nextInt(3) gives 2, 4 or 8 with equal odds.
                int value = (int) Math.pow(2, (1 + Game.random.nextInt(3)));

                if (value == 8) twos++;
                else if (value == 4) fours++;
                // On a 4-row board only the first three 8s and the first five 4s are kept, and on
                // other boards the caps are five and eight; any later 8 or 4 becomes 2, so 2 is
                // the only uncapped value. For example, the fourth 8 drawn on a 4-row board has
                // twos = 4 > 3 and is stored as 2.
                if (Game.rows == 4) {
                    if (value == 8 && twos > 3 || value == 4 && fours > 5) value = 2;
                } else {
                    if (value == 8 && twos > 5 || value == 4 && fours > 8) value = 2;
                }

                Game.grid[row][col] = value;
            }

        // The two margins take 10% of the width and the cols + 1 gaps take 30%, so tiles share the
        // remaining 60% and tileSize works out to 0.6 × width / cols; with 4 columns, gapX is 0.06
        // and tileSize 0.15 of the width.
        margin = Game.screenWidth * 0.05f;
        gapX = Game.screenWidth * 0.3f / (Game.cols + 1f);
        tileSize = (Game.screenWidth - 2f * margin - gapX * (Game.cols + 1f)) / Game.cols;
        // boardTop is the y of row 0, the top row, and each row below it sits tileSize + gapX
        // lower.
        boardTop = Game.screenWidth / 2f + Game.screenHeight * 0.53f - tileSize;

        b.a.d.a.v.a(rootGroup, rectNormalTexture, com.badlogic.gdx.graphics.Color.e, margin, Game.screenHeight * 0.135f, Game.screenWidth - 2 * margin, Game.screenWidth * 0.19f, 1, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled).a(b.a.d.a.v.b(b.a.d.a.v.a(0.35f)));
        // These images go into tileGroup next to the tiles, each with a key of the same name,
        // which is why findTile skips children that aren't NumberTiles.
        b.a.d.a.v.a(tileGroup, Game.assetDir + "del.png", Game.screenWidth * 0.1f, Game.screenHeight * 0.165f, Game.screenWidth * 0.1f, Game.screenWidth * 0.1f, 1, true, com.badlogic.gdx.scenes.scene2d.Touchable.enabled, skin, "del");
        b.a.d.a.v.a(tileGroup, Game.assetDir + "shuf.png", Game.screenWidth * 0.45f, Game.screenHeight * 0.165f, Game.screenWidth * 0.1f, Game.screenWidth * 0.1f, 1, true, com.badlogic.gdx.scenes.scene2d.Touchable.enabled, skin, "shuf");
        b.a.d.a.v.a(tileGroup, Game.assetDir + "swap.png", Game.screenWidth * 0.8f, Game.screenHeight * 0.165f, Game.screenWidth * 0.1f, Game.screenWidth * 0.1f, 1, true, com.badlogic.gdx.scenes.scene2d.Touchable.enabled, skin, "swap");

        // Stars step by 0.1 of the width, prices by 0.165 and names by 0.14, all starting at 0.35,
        // so for i = 2 the star is at 0.55, the price "25" at 0.68 and "Swap" at 0.63 of the
        // width.
        for (byte i = 0; i < 3; i++) {
            b.a.d.a.v.a(tileGroup, Game.assetDir + "star.png", (Game.screenWidth * 0.35f) + (i * Game.screenWidth * 0.1f), Game.screenHeight * 0.1425f, Game.screenWidth * 0.035f, Game.screenWidth * 0.035f, 1, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, skin);
            b.a.d.a.v.a(rootGroup, i == 0 ? "20" : i == 1 ? "30" : "25", Game.mediumFont, com.badlogic.gdx.graphics.Color.c_3, (Game.screenWidth * 0.35f) + (i * Game.screenWidth * 0.165f), Game.screenHeight * 0.1825f, Game.screenWidth * 0.02f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2);
            b.a.d.a.v.a(rootGroup, i == 0 ? "Delete" : i == 1 ? "Shuffle" : "Swap", Game.buttonFont, com.badlogic.gdx.graphics.Color.c_3, (Game.screenWidth * 0.35f) + (i * Game.screenWidth * 0.14f), Game.screenHeight * 0.26f, Game.screenWidth * 0.02f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2);
        }

        // All four controls are built with Touchable.disabled and false flags; resetHelp later
        // sets h_3 false on each of them.
        resumeButton = b.a.d.a.v.a(controlGroup, Game.assetDir + "transparent.png", margin * 1.f, Game.screenHeight * 0.82f, Game.screenWidth - margin * 2f, Game.screenWidth * 0.08f, 1, false, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, skin, "play");
        menuButton = b.a.d.a.v.a(controlGroup, "", Game.smallFont, com.badlogic.gdx.graphics.Color.c_3, Game.screenWidth * 0.1f, Game.screenHeight * 0.878f, Game.screenWidth * 0.8f, Game.screenWidth * 0.02f, false, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, true, 2);
        exitButton = b.a.d.a.v.a(controlGroup, Game.assetDir + "transparent.png", margin * 1.f, Game.screenHeight * 0.25f, Game.screenWidth - margin * 2f, Game.screenWidth * 0.08f, 1, false, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, skin, "play");
        resumeHintLabel = b.a.d.a.v.a(controlGroup, "Tap the button to back in game.", Game.smallFont, com.badlogic.gdx.graphics.Color.c_3, Game.screenWidth * 0.05f, Game.screenHeight * 0.31f, Game.screenWidth * 0.9f, Game.screenWidth * 0.02f, false, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, true, 2);

        // The backdrop's bottom is gapX / 2 below the bottom row of tiles, and its height of rows
        // × (tileSize + gapX) takes its top to gapX / 2 above the top row's upper edge.
        b.a.d.a.v.a(rootGroup, rectNormalTexture, com.badlogic.gdx.graphics.Color.d, margin * 1.5f, boardTop - Game.rows * ((tileSize) + gapX) + tileSize - (gapX / 2f), Game.screenWidth - 3 * margin, (tileSize + gapX) * Game.rows, 1, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled).a(b.a.d.a.v.a(0.4f));

        for (byte row = 0; row < Game.rows; row++)
            for (byte col = 0; col < Game.cols; col++) {
                int value = Game.grid[row][col];

                // Column c sits at margin + c × tileSize + (c + 1) × gapX and row r at boardTop −
                // r × tileSize − (r + 1) × gapX, the same formula dropTiles uses for move targets;
                // with 4 columns, col 1 lands at 0.05 + 0.15 + 0.12 = 0.32 of the width.
                NumberTile tile = new NumberTile(tileGroup, tileTexture, com.badlogic.gdx.graphics.Color.c_3, row, col, value, margin + col * tileSize + (1f + col) * gapX, boardTop - row * tileSize - (1 + row) * gapX, tileSize, tileSize, 1, true, com.badlogic.gdx.scenes.scene2d.Touchable.enabled);

                // Each tile has a 1-in-9 chance of a badge while fewer than two badges exist; the
                // counter is shared with dropTiles.
                if (Game.random.nextInt(9) == 3 && specialTiles < 2) {
                    tile.addBadge();
                    specialTiles++;
                }
            }

        tileGroup.a(new BoardTouchListener(this));

        // If Game.showHelp is set but helpGroup survives from an earlier show, neither branch
        // changes anything, and rootGroup and tileGroup keep whatever touch settings they had.
        if (Game.showHelp) {

            if (helpGroup == null) {
                // Both groups stop taking touches and popupOpen is set, so the board and the Back
                // key stay blocked until the prompt's handlers change them.
                rootGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
                tileGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;

                popupOpen = true;

                helpGroup = new com.badlogic.gdx.scenes.scene2d.Group();
                stage.e.b(helpGroup);
                helpGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
                // Starts untouchable and one scaled screen height below its place; the cover is
                // handed to both DotBoardActor and ShowHint.
                helpGroup.b(0, -Game.screenHeight * Game.unitScale);

                com.badlogic.gdx.scenes.scene2d.ui.Image cover = b.a.d.a.v.a(helpGroup, Game.assetDir + "transparent.png", -Game.screenWidth * Game.unitScale, -Game.screenHeight * Game.unitScale, Game.screenWidth * Game.unitScale * 2f, Game.screenHeight * Game.unitScale * 2f, 1, false, com.badlogic.gdx.scenes.scene2d.Touchable.enabled, skin);
                com.badlogic.gdx.scenes.scene2d.ui.Image popup = b.a.d.a.v.a(helpGroup, Game.assetDir + "popup.png", Game.screenWidth * 0.1f, Game.screenHeight * 0.43f, Game.screenWidth * 0.8f, Game.screenWidth * 0.4f, 1, true, com.badlogic.gdx.scenes.scene2d.Touchable.enabled, skin, null);
                com.badlogic.gdx.scenes.scene2d.ui.Label prompt = b.a.d.a.v.a(helpGroup, "Do You Need Help ?", Game.smallFont, Game.textColor, Game.screenWidth * .49f, Game.screenHeight * .65f, Game.screenWidth * .02f, Game.screenWidth * .02f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2);

                com.badlogic.gdx.scenes.scene2d.ui.Image yesButton = b.a.d.a.v.a(helpGroup, Game.assetDir + "playbtn.png", Game.screenWidth * .2f, Game.screenHeight * .52f, Game.screenWidth * .2f, Game.screenWidth * .125f, 1, true, com.badlogic.gdx.scenes.scene2d.Touchable.enabled, "yes", skin);
                yesButton.t = b.a.d.a.v.a(helpGroup, "Yes", Game.labelFont, com.badlogic.gdx.graphics.Color.c_3, yesButton.j + yesButton.l * 0.375f, yesButton.k + yesButton.m_2 * 0.56f, Game.screenWidth * 0.05f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2, "");

                com.badlogic.gdx.scenes.scene2d.ui.Image noButton = b.a.d.a.v.a(helpGroup, Game.assetDir + "playbtn.png", Game.screenWidth * .6f, Game.screenHeight * .52f, Game.screenWidth * .2f, Game.screenWidth * .125f, 1, true, com.badlogic.gdx.scenes.scene2d.Touchable.enabled, "no", skin);
                noButton.t = b.a.d.a.v.a(helpGroup, "No", Game.labelFont, com.badlogic.gdx.graphics.Color.c_3, noButton.j + noButton.l * 0.375f, noButton.k + noButton.m_2 * 0.56f, Game.screenWidth * 0.05f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2, "");

                com.badlogic.gdx.scenes.scene2d.ui.Image neverButton = b.a.d.a.v.a(helpGroup, Game.assetDir + "playbtn.png", Game.screenWidth * .4f, Game.screenHeight * .46f, Game.screenWidth * .2f, Game.screenWidth * .125f, 1, true, com.badlogic.gdx.scenes.scene2d.Touchable.enabled, "never", skin);
                neverButton.t = b.a.d.a.v.a(helpGroup, "Never", Game.labelFont, com.badlogic.gdx.graphics.Color.c_3, neverButton.j + neverButton.l * 0.375f, neverButton.k + neverButton.m_2 * 0.55f, Game.screenWidth * 0.05f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2, "");

                helpGroup.a(new DotBoardActor(this, cover, noButton, yesButton, neverButton, prompt, popup));

                helpGroup.a(b.a.d.a.v.b(b.a.d.a.v.a(0.f, 0.f, 0.51f, com.badlogic.gdx.math.Interpolation.d), b.a.d.a.v.a(new ShowHint(this, cover))));
            }
        } else {
            // With childrenOnly, the groups themselves ignore touches but their children still
            // receive them.
            rootGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.childrenOnly;
            tileGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.childrenOnly;

            popupOpen = false;

            System.out.println(" does not need help ");
        }

        b.a.d.a.v.a(rootGroup, Game.assetDir + "b1.png", com.badlogic.gdx.graphics.Color.c_3, Game.screenWidth * 0.275f, Game.screenHeight * 0.9f, Game.screenWidth * .45f, Game.screenWidth * .07f, 1, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, skin);
        backButton = new ProgressSprite(rootGroup, b.a.d.a.v.b(Game.assetDir + "b2.png", skin), Game.screenWidth * 0.275f, Game.screenHeight * 0.9f, Game.screenWidth * .45f, Game.screenWidth * .07f);

        b.a.d.a.v.a(rootGroup, Game.assetDir + "star.png", cellSize.x, cellSize.y, Game.screenWidth * .075f, Game.screenWidth * .075f, 1, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, skin);
        // bestLabel and scoreLabel are the same label, starting from Game.coins.
        bestLabel = scoreLabel = b.a.d.a.v.a(rootGroup, "" + Game.coins, Game.mediumFont, com.badlogic.gdx.graphics.Color.c_3, cellSize.x + Game.screenWidth * 0.1f, cellSize.y + Game.screenWidth * 0.05f, Game.screenWidth * 0.02f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2);

        // Shows the score and the best score as "score / best"; resetGame empties it.
        titleLabel = b.a.d.a.v.a(rootGroup, Game.score + " / " + Game.bestScore, Game.smallFont, com.badlogic.gdx.graphics.Color.c_3, Game.screenWidth * 0.49f, Game.screenHeight * 0.99f, Game.screenWidth * 0.02f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2);
        b.a.d.a.v.a(rootGroup, "", Game.font, com.badlogic.gdx.graphics.Color.c_3, Game.screenWidth * 0.8f, Game.screenHeight * 0.85f, Game.screenWidth * 0.02f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2);

        b.a.d.a.v.a(rootGroup, Game.assetDir + "cir.png", Game.iconColor, Game.screenWidth * 0.19f, Game.screenHeight * 0.89f, Game.screenWidth * 0.11f, Game.screenWidth * 0.11f, 1, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, skin);
        b.a.d.a.v.a(rootGroup, Game.assetDir + "cir.png", Game.iconColor, Game.screenWidth * 0.7f, Game.screenHeight * 0.89f, Game.screenWidth * 0.11f, Game.screenWidth * 0.11f, 1, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, skin);

        // The "0" prefix is always added, so level 0 shows "01" and "02", and level 9 shows "010"
        // and "011".
        statusLabel1 = b.a.d.a.v.a(rootGroup, "0" + (Game.level + 1), Game.mediumFont, com.badlogic.gdx.graphics.Color.z, Game.screenWidth * 0.233f, Game.screenHeight * 0.955f, Game.screenWidth * 0.02f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2);
        statusLabel2 = b.a.d.a.v.a(rootGroup, "0" + (Game.level + 2), Game.mediumFont, com.badlogic.gdx.graphics.Color.z, Game.screenWidth * 0.742f, Game.screenHeight * 0.955f, Game.screenWidth * 0.02f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2);
        helpButton = b.a.d.a.v.a(rootGroup, Game.assetDir + "cir.png", Game.iconColor, Game.screenWidth * 0.85f, Game.screenHeight * 0.885f, Game.screenWidth * 0.125f, Game.screenWidth * 0.125f, 1, false, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, skin);

        progressBar = b.a.d.a.v.a(rootGroup, "0", Game.smallFont, com.badlogic.gdx.graphics.Color.c_3, Game.screenWidth * 0.9f, Game.screenHeight * 0.9575f, Game.screenWidth * 0.02f, false, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2);

        rootGroup.a(new TouchListener(this));

        // this comes before stage in the multiplexer, so keyDown sees each key first; since
        // keyDown returns false, the stage still gets the key.
        b.a.d.a.v.l.a(new InputMultiplexer(new com.badlogic.gdx.InputProcessor[]{this, stage}));
        b.a.d.a.v.l.a(true);
    }

    @Override
    public void render(float delta) {

        b.a.d.a.v.o.glClearColor(0, 0, 0, 1);
        // color buffer bit
        b.a.d.a.v.o.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // While paused, the h() calls are skipped on both stages, but j() still runs every frame,
        // on Game.stage first.
        if (!paused) {

            Game.stage.h();
            stage.h();
        }

        Game.stage.j();
        stage.j();
    }

    /**
     * For powers of two from 4 to 16384 it returns log2(value) − 1 (8 gives 2, 1024 gives 9);
     * values of 2 or less give 0, values of 32768 and up give 14, and values between powers take
     * the lower power's result, so 12 gives 2, as 8 does.
     */
    public int tileExponent(int value) {
        if (value <= 2) return 0;
        if (value < 8) return 1;
        if (value < 16) return 2;
        if (value < 32) return 3;
        if (value < 64) return 4;
        if (value < 128) return 5;
        if (value < 256) return 6;
        if (value < 512) return 7;
        if (value < 1024) return 8;
        if (value < 2048) return 9;
        if (value < 4096) return 10;
        if (value < 8192) return 11;
        if (value < 16384) return 12;
        if (value < 32768) return 13;
        return 14;
    }

    /**
     * Uses the same thresholds as tileExponent, with 1024 and up shortened to K (1024 gives "1K",
     * 16384 gives "16K"); any value from 32768 up gives an empty string, and 12 reads "8".
     */
    public String tileLabel(int value) {
        if (value <= 2) return "2";
        if (value < 8) return "4";
        if (value < 16) return "8";
        if (value < 32) return "16";
        if (value < 64) return "32";
        if (value < 128) return "64";
        if (value < 256) return "128";
        if (value < 512) return "256";
        if (value < 1024) return "512";
        if (value < 2048) return "1K";
        if (value < 4096) return "2K";
        if (value < 8192) return "4K";
        if (value < 16384) return "8K";
        if (value < 32768) return "16K";
        return "";
    }

    /**
     * Despite its name it rounds down: 12 gives 8 and 1000 gives 512; anything of 2 or less gives
     * 2, and from 32768 up n comes back unchanged.
     */
    public int nextPowerOfTwo(int n) {
        if (n <= 2) return 2;
        if (n < 8) return 4;
        if (n < 16) return 8;
        if (n < 32) return 16;
        if (n < 64) return 32;
        if (n < 128) return 64;
        if (n < 256) return 128;
        if (n < 512) return 256;
        if (n < 1024) return 512;
        if (n < 2048) return 1024;
        if (n < 4096) return 2048;
        if (n < 8192) return 4096;
        if (n < 16384) return 8192;
        if (n < 32768) return 16384;
        return n;
    }

    /**
     * Needs show to have run, since the three labels are used without checks; resetHelp then acts
     * only if helpOpen is set.
     */
    public void resetGame() {
        Game.score = 0;
        Game.levelProgress = 0;

        titleLabel.a((CharSequence) "");
        statusLabel1.a((CharSequence) "");
        statusLabel2.a((CharSequence) "");

        Game.level = 0;

        resetHelp();
    }

    /**
     * Uses Game.mergeGrid as a scratch copy of Game.grid, where 0 marks an empty cell, and copies
     * it back at the end; it relies on show having sized both arrays to Game.rows × Game.cols and
     * set the layout fields.
     */
    public void dropTiles() {
        for (byte row = 0; row < Game.rows; row++)
            for (byte col = 0; col < Game.cols; col++)
                Game.mergeGrid[row][col] = Game.grid[row][col];

        // Rows are scanned bottom-up so each gap takes the nearest value above it; a column
        // reading 4, 0, 2, 0 from top to bottom becomes 0, 0, 4, 2, with the 2 dropping to row 3
        // and then the 4 dropping from row 0 to row 2.
        int row = (byte)(Game.rows - 1);

        // let tiles fall into the empty cells below them
        while (row >= 0) {
            int col = (byte)(0);
            while (col < Game.cols) {
                if (Game.mergeGrid[row][col] == 0) {

                    boolean gotit = false;
                    int src = (byte) (row - 1);

                    while (src >= 0 && !gotit) {
                        if (Game.mergeGrid[src][col] == 0) src--;
                        else gotit = true;
                    }

                    // Only positive values move; if the nearest non-zero value above is negative,
                    // or the search runs past the top, the gap stays zero and the fill pass fills
                    // it.
                    if (src >= 0 && Game.mergeGrid[src][col] > 0) {
                        Game.mergeGrid[row][col] = Game.mergeGrid[src][col];
                        Game.mergeGrid[src][col] = 0;

                        // The tile is found by its old cell before its row and col are rewritten,
                        // then given an action toward the new cell that uses show's position
                        // formula with 0.5 and Interpolation.b.
                        NumberTile tile = findTile((byte) src, (byte) col);
                        if (tile != null) {
                            tile.row = (byte) row;
                            tile.col = (byte) col;
                            tile.a(b.a.d.a.v.b(b.a.d.a.v.a(margin + col * tileSize + (1f + col) * gapX, boardTop - row * tileSize - (1 + row) * gapX, 0.5f, com.badlogic.gdx.math.Interpolation.b)));
                        }
                    }
                }

                col++;
            }
            row--;
        }

        // Second pass: every cell still zero gets a new 2, 4 or 8, and unlike show, no caps on 8s
        // or 4s apply here.
        row = (byte)(Game.rows - 1);

        // fill the remaining empty cells with new tiles dropping in from the top
        while (row >= 0) {
            int col = (byte) (0);
            while (col < Game.cols) {
                if (Game.mergeGrid[row][col] == 0) {
                    Game.mergeGrid[row][col] = (int) Math.pow(2, (1 + Game.random.nextInt(3)));

                    // New tiles start at y = screen height − tileSize in their column and get the
                    // same target action as the tiles that moved.
                    NumberTile tile = new NumberTile(tileGroup, tileTexture, com.badlogic.gdx.graphics.Color.c_3, (byte) row, (byte) col, Game.mergeGrid[row][col], margin + col * tileSize + (1f + col) * gapX, Game.screenHeight - tileSize, tileSize, tileSize, 1, true, com.badlogic.gdx.scenes.scene2d.Touchable.enabled);
                    if (Game.random.nextInt(9) == 3 && specialTiles < 2) {
                        tile.addBadge();
                        specialTiles++;
                    }
                    tile.a(b.a.d.a.v.b(b.a.d.a.v.a(margin + col * tileSize + (1f + col) * gapX, boardTop - row * tileSize - (1 + row) * gapX, 0.5f, com.badlogic.gdx.math.Interpolation.b)));
                }
                col++;
            }
            row--;
        }

        // Copies the settled board back into Game.grid, so later code reads the compacted and
        // refilled values.
        row = 0;

        while (row < (byte)Game.rows) {
            int col = (byte)(0);
            while (col < (byte)Game.cols) {
                Game.grid[row][col] = Game.mergeGrid[row][col];
                col++;
            }
            row++;
        }

        // GameEndChecker is placed in one sequence on tileGroup after a step built from 0.5, the
        // same value passed for each tile move.
        tileGroup.a(b.a.d.a.v.b(b.a.d.a.v.b(.5f), b.a.d.a.v.a(new GameEndChecker(this))));
    }

    @Override
    public void pause() {
        // render reads this flag and skips the h() calls while it is set.
        paused = true;
    }

    @Override
    public void resume() {
        paused = false;
    }
}
