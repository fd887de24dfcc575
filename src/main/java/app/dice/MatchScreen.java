/*
 * Runs one match of a board game for two to four tokens on a 10x10 serpentine grid with snake and
 * ladder jumps, where tokens are labelled as users or CPU. show lays out the board, corner panels,
 * labels, tokens and dice, then calls nextTurn, which glides the dice image to the current
 * player's corner and hands control to BoardTurnTask. A roll goes through startDiceAnimation and
 * DiceRollRunnable, and movePiece walks a token one square every 0.3s through TileStepTask before
 * finishing with MoveStep. Screen positions come from computePiecePosition through the shared
 * pieceScreenPos buffer. showResultDialog shows the result, and hide and clearPieces take the
 * scene down.
 */
package app.dice;

import app.actors.Game;
import app.support.text.util.Strings;
import shared.ui.scene.util.Helpers;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.GL20;

public class MatchScreen
        extends InputAdapter
        implements com.badlogic.gdx.Screen {

    public boolean paused;
    /**
     * Index into pieces of the player whose turn it is; nextTurn wraps it back into
     * 0..playerCount-1.
     */
    public byte currentTurn;
    /**
     * Static, so it is shared by every MatchScreen; show fills entries 0..playerCount-1 and copies
     * their text into the tokens' labels.
     */
    public static com.badlogic.gdx.scenes.scene2d.ui.Label[] playerLabels;
    public byte playerCount;
    public com.badlogic.gdx.scenes.scene2d.ui.Image[] pieceLabels;
    public PlayerToken[] pieces;
    /**
     * Output buffer of computePiecePosition, [0] = x and [1] = y. Each call overwrites both
     * values, so callers read them before computing another square.
     */
    public float[] pieceScreenPos = new float[2];
    public byte stepCount;
    public byte diceValue;
    public com.badlogic.gdx.assets.AssetManager assets;
    public com.badlogic.gdx.scenes.scene2d.Group topGroup, backgroundGroup, pieceGroup, boardGroup, overlayGroup;
    public static AnimationActor diceAnimation;
    public com.badlogic.gdx.scenes.scene2d.ui.Image animationActor, endButton;
    /**
     * Computed once in show; a row r of the grid sits at y = boardTop + r * cellSize, so row 0 is
     * lowest.
     */
    public float boardLeft, boardTop, cellSize;
    public com.badlogic.gdx.graphics.g2d.TextureRegion[] diceSprites;
    public boolean backPressed;
    /**
     * Each holds the target of the last lookup that returned true; a false lookup leaves the old
     * value in place.
     */
    public int snakeExit, ladderExit;
    /**
     * Per-call counters: collisionCount for highlightLonePiece, matchCount for highlightDice. Both
     * reset at the start of their method.
     */
    public byte collisionCount = 0;
    public byte matchCount;
    public com.badlogic.gdx.scenes.scene2d.Stage stage;
    public com.badlogic.gdx.scenes.scene2d.Group dialogGroup;
    /**
     * Scratch target for the dice glide in nextTurn, reused on every turn change.
     */
    public com.badlogic.gdx.math.Vector2 tempVector = new com.badlogic.gdx.math.Vector2();

    public MatchScreen(com.badlogic.gdx.scenes.scene2d.Stage stage, com.badlogic.gdx.assets.AssetManager assets) {
        this.stage = stage;
        this.assets = assets;
        topGroup = new com.badlogic.gdx.scenes.scene2d.Group();
        // The top layer with the player labels and rank icons takes no touches; showResultDialog
        // sets this again.
        topGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
        this.stage.e.b(topGroup);
        backgroundGroup = new com.badlogic.gdx.scenes.scene2d.Group();

        this.stage.e.b(backgroundGroup);
        pieceGroup = new com.badlogic.gdx.scenes.scene2d.Group();
        this.stage.e.b(pieceGroup);
        boardGroup = new com.badlogic.gdx.scenes.scene2d.Group();
        // boardGroup goes to Game.stage, not to the stage passed in; it is the only one of the
        // four groups that does.
        Game.stage.e.b(boardGroup);
    }

    @Override
    public void show() {
        // Game.playerCount must be 2, 3 or 4: any other value takes the four-label branch below
        // and writes playerLabels[3]. Game.rankNames needs one entry per player.
        playerCount = (byte) Game.playerCount;
        if (Game.instance.adHandler != null) {
            Game.instance.adHandler.show(false, true);
        }
        // Example at 480x800: boardLeft = 12 and cellSize = 45.6, so the grid is 456 wide. The
        // first boardTop is 800 - (800 - 456) / 2 = 628, the top edge of a vertically centred
        // square. Subtracting nine cells gives 217.6, so the 10-cell board spans y 217.6 to 673.6.
        boardLeft = Game.width * 0.025f;
        boardTop = Game.height
                - (Game.height - Game.width * 0.95f) / 2f;
        cellSize = (Game.width - boardLeft * 2) / 10f;
        boardTop = boardTop - cellSize * 10f + cellSize;
        // Six frames, spr0 to spr5, make up the rolling dice animation built further down.
        diceSprites = new com.badlogic.gdx.graphics.g2d.TextureRegion[6];
        for (int i = 0; i < 6; i++) {
            diceSprites[i] = new com.badlogic.gdx.graphics.g2d.TextureRegion(Helpers.loadTexture(Game.assetDir + "spr" +
                    (i) + ".png", assets));
        }
        Helpers.addImage(boardGroup,
                Game.assetDir + "bg2.jpg", 0, 0, Game.width,
                Game.height, 1f, 1f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, assets);
        endButton = Helpers.addImage(backgroundGroup,
                Game.assetDir + "cross.png"
                , Game.width * 0.45f, Game.height * 0.9f, Game.width * 0.1f, Game.width * 0.1f,
                1,1, false, com.badlogic.gdx.scenes.scene2d.Touchable.enabled
                , assets);
        endButton.f_3 = "end";
        backgroundGroup.a(new ExtraTouchListener(this));

        // Picks which numbered face image animationActor shows at first, e.g. 4 loads "4.png".
        diceValue = (byte) (1 + Game.random.nextInt(6));
        // The first turn is drawn from 0..Game.userCount-1, not from playerCount. nextTurn wraps it if
        // it reaches playerCount.
        currentTurn = (byte) (Game.random.nextInt(Game.userCount));
        // Token j starts beside the board at x = 0.02 * width + 1.1 * cellSize * j and y = 0.21 *
        // height, so the tokens form one row with a 0.1-cell gap.
        pieces = new PlayerToken[Game.playerCount];
        pieceLabels = new com.badlogic.gdx.scenes.scene2d.ui.Image[pieces.length];
        playerLabels = new com.badlogic.gdx.scenes.scene2d.ui.Label[Game.playerCount];
        for (byte j = 0; j < Game.playerCount; j++) {
            // Corner panel per player: j 0 bottom-left, 1 top-left, 2 top-right, 3 bottom-right.
            // The labels, rank icons and the dice targets in nextTurn use the same corner order.
            Helpers.addImage(pieceGroup, Game.assetDir + "inside.png"
                    , Game.width * (j < 2 ? 0.000f : 0.68f), Game.height * (j == 0 || j == 3 ? 0.108f : 0.85f),
                    cellSize * 3.4f, cellSize * 1.6f, 1, 1, true
                    , com.badlogic.gdx.scenes.scene2d.Touchable.disabled, assets);
            pieces[j] = new PlayerToken (
                    pieceGroup, Helpers.loadTexture(Game.assetDir + "" + Game.rankNames[j] + ".png", assets),
                    j,  (cellSize * 1.1f) * j + Game.width * 0.02f, Game.height * 0.21f,
                    cellSize, cellSize
                    , 1f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
        }
        pieceLabels = new com.badlogic.gdx.scenes.scene2d.ui.Image[pieces.length];
        System.out.println(" mu ms and total " + Game.userCount + "  " + Game.totalGames + "  " + Game.playerCount);
        // Label text depends on both playerCount and Game.userCount. The first players named are
        // "user"/"you" and the rest "cpu". isUserPiece and the win count depend on these prefixes,
        // so keep them if names change.
        if (Game.playerCount == 2) {
            System.out.println(" total is 2 and index is 0");
            playerLabels[0] = Helpers.addLabel(topGroup
                    , (Game.userCount != 2 ? "you" : "user 1").toUpperCase(),
                    Game.font, com.badlogic.gdx.graphics.Color.c_3, Game.width * 0.11f, Game.height * 0.135f - cellSize * 0.15f, -cellSize * 0.1f, -cellSize * 0.1f,
                    true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2);
            playerLabels[1] = Helpers.addLabel(topGroup
                    , (Game.userCount == 2 ? "user 2" : "cpu").toUpperCase(),
                    Game.font, com.badlogic.gdx.graphics.Color.c_3, Game.width * 0.11f, Game.height * 1.04f - cellSize * 0.15f, -cellSize * 0.2f, -cellSize * 0.2f,
                    true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2);

        } else if (Game.playerCount == 3) {
            System.out.println(" total is 3 and index is 1");
            playerLabels[0] = Helpers.addLabel(topGroup
                    , (Game.userCount != 3 && Game.userCount != 2 ? "you " : "user 1").toUpperCase(),
                    Game.font, com.badlogic.gdx.graphics.Color.c_3, Game.width * 0.11f, Game.height * 0.135f - cellSize * 0.15f, -cellSize * 0.1f, -cellSize * 0.1f,
                    true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2);
            playerLabels[1] = Helpers.addLabel(topGroup
                    , (Game.userCount == 3 || Game.userCount == 2 ? "user 2" : "cpu 1").toUpperCase(),
                    Game.font, com.badlogic.gdx.graphics.Color.c_3, Game.width * 0.11f, Game.height * 1.04f - cellSize * 0.15f, -cellSize * 0.2f, -cellSize * 0.2f,
                    true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2);
            playerLabels[2] = Helpers.addLabel(topGroup
                    , (Game.userCount == 3 ? "user 3" : (Game.userCount == 2 ? "cpu" : "cpu 2")).toUpperCase(),
                    Game.font, com.badlogic.gdx.graphics.Color.c_3, Game.width * 0.8f, Game.height * 1.04f - cellSize * 0.15f, -cellSize * 0.2f, -cellSize * 0.2f,
                    true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2);

        } else {

            System.out.println(" total is 4  else ");
            playerLabels[0] = Helpers.addLabel(topGroup
                    , (Game.userCount != 4 && Game.userCount != 3 && Game.userCount != 2 ? "you " : "user 1").toUpperCase(),
                    Game.font, com.badlogic.gdx.graphics.Color.c_3, Game.width * 0.11f, Game.height * 0.135f - cellSize * 0.15f, -cellSize * 0.1f, -cellSize * 0.1f,
                    true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2);
            playerLabels[1] = Helpers.addLabel(topGroup
                    , (Game.userCount == 4 || Game.userCount == 3 || Game.userCount == 2 ? "user 2" : "cpu 1").toUpperCase(),
                    Game.font, com.badlogic.gdx.graphics.Color.c_3, Game.width * 0.11f, Game.height * 1.04f - cellSize * 0.15f, -cellSize * 0.2f, -cellSize * 0.2f,
                    true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2);
            playerLabels[2] = Helpers.addLabel(topGroup
                    , (Game.userCount == 4 || Game.userCount == 3 ? "user 3" : (Game.userCount == 2 ? "cpu 1" : "cpu 2")).toUpperCase(),
                    Game.font, com.badlogic.gdx.graphics.Color.c_3, Game.width * 0.80f, Game.height * 1.04f - cellSize * 0.15f, -cellSize * 0.2f, -cellSize * 0.2f,
                    true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2);
            playerLabels[3] = Helpers.addLabel(topGroup
                    , (Game.userCount == 4 ? "user 4" : (Game.userCount == 3 ? "cpu" : (Game.userCount == 2 ? "cpu 2" : "cpu 3"))).toUpperCase(),
                    Game.font, com.badlogic.gdx.graphics.Color.c_3, Game.width * 0.80f, Game.height * 0.135f - cellSize * 0.15f, -cellSize * 0.1f, -cellSize * 0.1f,
                    true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2);
        }
        for (byte j = 0; j < Game.playerCount; j++) {
            // Rank icons sit in the same corners, at x 0.02 or 0.875 of the width, and use the
            // same image files as the tokens.
            pieceLabels[j] = Helpers.addImage(topGroup,
                    Game.assetDir + "" + Game.rankNames[j] + ".png"
                    , Game.width * (j == 0 || j == 1 ? 0.02f : 0.875f), Game.height * (j == 0 || j == 3 ? 0.125f : 0.87f) - cellSize * 0.15f,
                    cellSize * 1.3f, cellSize * 1.3f, 1f, 1f, true
                    , com.badlogic.gdx.scenes.scene2d.Touchable.disabled, assets);

            // Copies each player label's text into its token, where isUserPiece and the winner
            // line of showResultDialog read it.
            pieces[j].label = ""+playerLabels[j].C;
            System.out.println(playerLabels[j].C + " filling text "+pieces[j].label);
        }

        // The still dice image and diceAnimation share the same position, (0.5 * width - cellSize,
        // 0.11 * height), and the same size of 1.7 cells.
        animationActor = Helpers.addImage(this.pieceGroup,
                Game.assetDir + "" + diceValue + ".png"
                , Game.width * 0.5f - cellSize, Game.height * 0.11f
                , cellSize * 1.7f, cellSize * 1.7f, 1f,
                1f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, assets);
        animationActor.f_3 = "animation";

        // Six frames at 0.1s each last 0.6s, the same length as the delay in startDiceAnimation
        // before DiceRollRunnable runs.
        diceAnimation = new AnimationActor(pieceGroup, diceSprites,
                0.1f, com.badlogic.gdx.graphics.g2d.Animation.PlayMode.NORMAL,
                Game.width * 0.5f - cellSize, Game.height * 0.11f, cellSize * 1.7f,
                cellSize * 1.7f);
        // The board image covers exactly the 10x10 grid that computePiecePosition maps squares
        // onto.
        Helpers.addImage(pieceGroup, Game.assetDir + "snakebg.jpg",
                boardLeft, boardTop, cellSize * 10, cellSize * 10, 1f, 1f, true
                , com.badlogic.gdx.scenes.scene2d.Touchable.disabled, assets);
        // Passing false keeps the randomly drawn first turn. It still wraps the turn, skips
        // selected tokens and glides the dice to that player's corner.
        nextTurn(false);
        pieceGroup.a(new AnimationTouchListener(this));
        // This screen comes first in the multiplexer, so keyDown sees BACK before the stage does.
        // keyDown returns false, so key events still reach the stage afterwards.
        Helpers.input.a(new InputMultiplexer(new com.badlogic.gdx.InputProcessor[]{this, this.stage}));
        Helpers.input.a(true);
    }

    /**
     * Counts the other unselected tokens standing on cposed's square. Only when there is exactly
     * one does that token get speed and two other fields set to 1 and slide back to its plain
     * cell. With two or more others, nothing moves.
     */
    public void highlightDice(PlayerToken cposed) {
        matchCount = 0;
        System.out.println(" checking only one ");
        for (byte b = 0; b < pieces.length; b++) {
            if (pieces[b].selected) {
                continue;
            }
            if (cposed == pieces[b]) {

                continue;
            }
            if (pieces[b].squareIndex == cposed.squareIndex && cposed != pieces[b]) {
                matchCount++;
                continue;
            }
        }
        if (matchCount == 1) {
            for (byte b = 0; b < pieces.length; b++) {
                if (pieces[b].selected) {
                    continue;
                }
                if (cposed != pieces[b] && pieces[b].squareIndex == cposed.squareIndex) {
                    pieces[b].p_2 = 1;
                    pieces[b].q = 1;
                    pieces[b].speed = 1;
                    // Same serpentine x formula as computePiecePosition. The y value uses cposed's
                    // row, which matches because the squares are equal, and leaves out the
                    // 0.25-cell lift that computePiecePosition adds.
                    float xp = pieces[b].squareIndex / 10 % 2 == 0 ?
                            boardLeft + (pieces[b].squareIndex % 10) * cellSize :
                            boardLeft + cellSize * 9 - (pieces[b].squareIndex % 10) * cellSize;
                    float yp = boardTop + (cposed.squareIndex / 10) * cellSize;
                    Strings.slideTo(cellSize, 0.25f, yp, pieces[b], xp);
                    continue;
                }
            }
        }
    }

    /**
     * Copies every token's speed into two other fields first, then sets the moving token to 1 in
     * all three before queuing its walk.
     */
    public void movePiece(final PlayerToken piece, int squares) {
        for (byte b = 0; b < pieces.length; b++) {
            pieces[b].o();
            pieces[b].q = pieces[b].p_2 = pieces[b].speed;
        }
        piece.p_2 = 1;
        piece.q = 1;
        piece.speed = piece.p_2;
        if (piece.b_4 != null) {
            piece.b_4.a(piece, true);
        }
        pieceGroup.b(piece);
        if (!Game.muted)
            Game.moveSound.b();
        // One TileStepTask per square, each followed by a 0.3s pause, then MoveStep. For example,
        // squares = 4 gives four steps, and MoveStep runs after about 1.2s.
        piece.a(Helpers.sequence(
                Helpers.repeat(squares, Helpers.sequence(
                        Helpers.run(new TileStepTask(this, piece)),
                        Helpers.delay(0.3f)
                )),
                Helpers.run(new MoveStep(this, piece, squares))));
    }

    /**
     * Glides the token to its square's computed position over 0.4s; the position is read straight
     * from pieceScreenPos after computing it.
     */
    public void placePiece(PlayerToken piece) {
        computePiecePosition(piece.squareIndex);
        piece.a(Helpers.moveTo(pieceScreenPos[0], pieceScreenPos[1] + cellSize * 0, 0.4f, com.badlogic.gdx.math.Interpolation.b));
    }

    /**
     * Spreads tokens that share cosed's square, skipping selected ones. cosed and each match get
     * speed 0.6 in all three fields, and cosed hops at the base position once per match. The first
     * other token goes 0.45 cells to the right, the second slides to the base x and the third
     * slides to base x plus 0.45 cells, all at the same y.
     */
    public void highlightLonePiece(PlayerToken cosed) {
        collisionCount = 0;
        System.out.println(" checking more than once");
        computePiecePosition(cosed.squareIndex);
        for (byte b = 0; b < pieces.length; b++) {
            if (pieces[b].selected) {
                continue;
            }
            if (cosed != pieces[b] && pieces[b].squareIndex == cosed.squareIndex) {
                System.out.println(" found more than one at " + b + "    " + pieces[b]);
                collisionCount++;
                cosed.p_2 =  0.6f;
                cosed.q = 0.6f;
                cosed.speed = cosed.p_2;
                Strings.hop(cellSize, 0.15f, pieceScreenPos[1], cosed, pieceScreenPos[0]);
                System.out.println(" bcd value " + collisionCount);
                pieces[b].p_2 =  0.6f;
                pieces[b].q = 0.6f;
                pieces[b].speed = pieces[b].p_2;
                if (collisionCount == 1) {
                    Strings.hop(cellSize, 0.15f, pieceScreenPos[1], pieces[b], pieceScreenPos[0] +cellSize *   0.45f);
                } else if (collisionCount == 2) {
                    Strings.slideTo(cellSize, 0.50f, pieceScreenPos[1], pieces[b], pieceScreenPos[0]);
                } else if (collisionCount == 3) {
                    Strings.slideTo(cellSize, 0.50f, pieceScreenPos[1], pieces[b], pieceScreenPos[0] +cellSize * 0.45f);
                }
            }
        }
    }

    /**
     * Rows run left to right when the row number is even and right to left when it is odd. Square
     * 23 is row 2, column 3, so x = boardLeft + 3 * cellSize. Square 15 is row 1, so x = boardLeft
     * + 9 * cellSize - 5 * cellSize. y is the row's base plus a quarter cell.
     */
    public void computePiecePosition(int squareIndex) {
        pieceScreenPos[0] = (squareIndex / 10) % 2 == 0 ?
                boardLeft + (squareIndex % 10) * cellSize :
                boardLeft + cellSize * 9 - (squareIndex % 10) * cellSize;
        pieceScreenPos[1] = boardTop + (squareIndex / 10) * cellSize + cellSize
                * 0.25f;
    }

    /**
     * Restarts the frame animation from time 0. After 0.6s, enough for all six frames,
     * DiceRollRunnable takes over on animationActor.
     */
    public void startDiceAnimation() {
        System.out.println(" dice animation starts");
        if (!Game.muted)
            Game.animSound.b();
        animationActor.h_3 = false;
        diceAnimation.elapsedTime = 0;
        diceAnimation.active = true;
        animationActor.a(Helpers.sequence(
                Helpers.delay(0.6f),
                Helpers.run(new DiceRollRunnable(this))
        ));
    }

    /**
     * Resets every rank icon, then makes nextActor pulse between scales 0.9 and 1 on a 0.42s
     * cycle. The forever action never ends by itself.
     */
    public void resetDiceThen(final com.badlogic.gdx.scenes.scene2d.ui.Image nextActor) {

        for (byte b = 0; b < pieceLabels.length; b++) {
            pieceLabels[b].o();
            pieceLabels[b].p_2 = pieceLabels[b].q = 1f;
            pieceLabels[b].c(0f);
        }
        nextActor.a(Helpers.sequence(Helpers.forever(
                Helpers.sequence(
                        Helpers.scaleTo(0.9f, 0.9f, 0.21f), Helpers.scaleTo(1f, 1f, 0.21f)))));
    }

    /**
     * Does nothing once a result dialog exists. Selected tokens are skipped by recursion: with
     * three players, turn 2 advances to 3, wraps to 0, and if token 0 is selected it moves on to
     * 1. At least one token must be unselected for this to end.
     */
    public void nextTurn(boolean changeTurn) {
        if (dialogGroup != null)
            return;
        if (changeTurn) {
            ++currentTurn;
        }
        if (currentTurn >= playerCount) {
            currentTurn = 0;
        }
        if (pieces[currentTurn].selected) {
            nextTurn(true);
            return;
        }
        System.out.println(" inside changing dicepos  ");
        // Targets sit next to each player's corner panel in the order laid out in show.
        if (currentTurn == 0) {
            tempVector.x = Game.width * 0.15f;
            tempVector.y = Game.height * 0.105f;
        } else if (currentTurn == 1) {
            tempVector.x = Game.width * 0.15f;
            tempVector.y = Game.height * 0.847f;
        } else if (currentTurn == 2) {
            tempVector.x = Game.width * 0.7f;
            tempVector.y = Game.height * 0.847f;
        } else if (currentTurn == 3) {
            tempVector.x = Game.width * 0.7f;
            tempVector.y = Game.height * 0.105f;
        }
        // Takes the animation's draw position from animationActor now, before the 0.51s glide is
        // queued, so it holds the values from before this move.
        diceAnimation.drawX = animationActor.j;
        diceAnimation.drawY = animationActor.k;
        animationActor.a(
                Helpers.sequence(
                        Helpers.moveTo(tempVector.x, tempVector.y, 0.51f, com.badlogic.gdx.math.Interpolation.b),
                        Helpers.run(new BoardTurnTask(this))));
    }

    @Override
    public void pause() {
        // render reads this flag to skip the first pair of stage calls while paused.
        paused = true;
    }

    @Override
    public void resume() {
        paused = false;
    }

    @Override
    public void resize(int width, int height) {
        // The values 240 and 400 are written whatever width and height are passed in.
        stage.b_4.a(width, height, false);
        com.badlogic.gdx.graphics.Camera camera = stage.b_4.a;
        com.badlogic.gdx.math.Vector3 position = camera.a;
        position.a = 240f;
        position.b = 400f;
        camera.a();
    }

    @Override
    public void hide() {
        // Tokens and the dice image are cleared before their groups are taken down. Resetting
        // backPressed lets BACK open the exit dialog again.
        clearPieces();
        backPressed = false;
        if (topGroup != null) {
            topGroup.x();
            if (topGroup.b_4 != null) {
                topGroup.b_4.a(topGroup, true);
            }
        }
        if (pieceGroup != null) {
            pieceGroup.x();
            if (pieceGroup.b_4 != null) {
                pieceGroup.b_4.a(pieceGroup, true);
            }
        }
        if (dialogGroup != null) {
            dialogGroup.x();
            if (dialogGroup.b_4 != null) {
                dialogGroup.b_4.a(dialogGroup, true);
            }
        }
        if (overlayGroup != null) {
            overlayGroup.x();
            if (overlayGroup.b_4 != null) {
                overlayGroup.b_4.a(overlayGroup, true);
            }
        }
        if (boardGroup != null) {
            boardGroup.x();
            if (boardGroup.b_4 != null) {
                boardGroup.b_4.a(boardGroup, true);
            }
            // Of the group fields, only boardGroup's reference is cleared here.
            boardGroup = null;
        }
        // The end button's group sits on the shared stage, which the next screen keeps.
        if (backgroundGroup != null) {
            backgroundGroup.x();
            if (backgroundGroup.b_4 != null) {
                backgroundGroup.b_4.a(backgroundGroup, true);
            }
        }
    }

    /**
     * Leaves pieces with its length but null entries. Of the methods here, only showResultDialog
     * checks for null tokens.
     */
    public void clearPieces() {
        if (animationActor != null) {
            animationActor.o();
            animationActor.p();
            animationActor.u();
            animationActor = null;
        }
        for (byte b = 0; b < pieces.length; b++) {
            if (pieces[b] != null) {
                pieces[b].o();
                pieces[b].p();
                if (pieces[b].b_4 != null) {
                    pieces[b].b_4.a(pieces[b], true);
                }
                pieces[b] = null;
            }
        }
        if (pieceGroup != null) pieceGroup.x();
        // The step counter restarts from 0 with the tokens gone.
        stepCount = 0;
        if (endButton != null) {
            endButton.h_3 = false;
        }
    }

    @Override
    public boolean keyDown(int keycode) {
        // Returns false in every case, so the key is never consumed here.
        if ((keycode == Input.Keys.BACK ||
                keycode == 131)
                && !backPressed) {
            // Only one exit dialog can exist at a time. backPressed also blocks repeats until hide()
            // resets it.
            if (overlayGroup != null)
                return false;
            backPressed = true;
            if (overlayGroup == null) {
                overlayGroup = new com.badlogic.gdx.scenes.scene2d.Group();

                stage.e.b(overlayGroup);
                // The dialog starts shifted right by width * margin. The full-screen backdrop is
                // offset by the same amount in the other direction, so it still covers the screen.
                overlayGroup.b(Game.width * Game.margin, 0);
                final com.badlogic.gdx.scenes.scene2d.ui.Image blackImage = Helpers.addImage(overlayGroup, Game.assetDir + "transparent.png",
                        -Game.width * Game.margin, -Game.height * Game.margin, Game.width * (2 * Game.margin), Game.height * (2 * Game.margin),
                        1, 1, false, com.badlogic.gdx.scenes.scene2d.Touchable.enabled
                        , assets);

                Helpers.addImage(overlayGroup, Game.assetDir + "bg2.jpg"
                        , Game.width * 0.035f, Game.height * 0.45f, Game.width * 0.93f, Game.width * 0.3f, 1, 1, true
                        , com.badlogic.gdx.scenes.scene2d.Touchable.enabled, assets);
                Helpers.addLabel(overlayGroup
                        , "Do You End Current Progress ? ",
                        Game.font, com.badlogic.gdx.graphics.Color.c_3, Game.width * 0.475f, Game.height * 0.591f, cellSize, cellSize,
                        true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2);
                // Three buttons at x = 0.075, 0.385 and 0.695 of the width, each 0.23 wide, named
                // "yes", "reset" and "no" in lower case.
                String tempArray[] = {"Yes", "Reset", "No"};
                for (byte b = 0; b < tempArray.length; b++) {
                    com.badlogic.gdx.scenes.scene2d.Actor tempButton = Helpers.addButton(overlayGroup, Game.assetDir + "playbtn.png"
                            , Game.width * 0.31f * b + Game.width * 0.075f, Game.height * 0.47f, Game.width * 0.23f, Game.width * 0.135f, 1, true
                            , com.badlogic.gdx.scenes.scene2d.Touchable.enabled, tempArray[b].toLowerCase(), assets);
                    tempButton.t = Helpers.addLabel(overlayGroup, tempArray[b], Game.font, com.badlogic.gdx.graphics.Color.c_3, tempButton.j + tempButton.l * 0.375f
                            , tempButton.k + tempButton.m_2 * 0.6f, Game.width * 0.05f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2, "");


                }
                // The dialog slides in over 0.5s before ExitDialogShownAction runs.
                overlayGroup.a(Helpers.sequence(
                        Helpers.moveTo(0, 0, 0.5f, com.badlogic.gdx.math.Interpolation.d),
                        Helpers.run(new TokenActivateRunnable(this, blackImage))
                ));
            }
        }
        return false;
    }

    /**
     * Lookup table of eight squares. Each snake entry maps to a higher index, e.g. 27 to 83. Other
     * squares return false and leave snakeExit unchanged.
     */
    public boolean setSnakeTarget(int index) {
        if (index == 3) snakeExit = 13;
        else if (index == 8) snakeExit = 30;
        else if (index == 19) snakeExit = 37;
        else if (index == 27) snakeExit = 83;
        else if (index == 39) snakeExit = 58;
        else if (index == 50) snakeExit = 66;
        else if (index == 62) snakeExit = 80;
        else if (index == 70) snakeExit = 90;
        else
            return false;

        return true;
    }

    /**
     * Lookup table of eight squares. Each ladder entry maps to a lower index, e.g. 98 to 77. Other
     * squares return false and leave ladderExit unchanged.
     */
    public boolean setLadderTarget(int index) {
        if (index == 16) ladderExit = 6;
        else if (index == 53) ladderExit = 33;
        else if (index == 61) ladderExit = 18;
        else if (index == 63) ladderExit = 59;
        else if (index == 86) ladderExit = 23;
        else if (index == 92) ladderExit = 72;
        else if (index == 94) ladderExit = 74;
        else if (index == 98) ladderExit = 77;
        else
            return false;

        return true;
    }

    /**
     * Labels are stored upper-case, so both sides are lower-cased. "USER 2" and "YOU " match; "CPU
     * 1" does not.
     */
    public boolean isUserPiece(byte index) {
        return pieces[index].label.toLowerCase().startsWith("user")
                || pieces[index].label.toLowerCase().startsWith("you");
    }

    /**
     * Runs at most once while dialogGroup is set. Setting backPressed stops BACK from opening the
     * exit dialog on top.
     */
    public void showResultDialog() {
        if (dialogGroup != null)
            return;
        if (!Game.muted)
            Game.gameOverSound.b();

        backPressed = true;
        topGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
        dialogGroup = new com.badlogic.gdx.scenes.scene2d.Group();

        dialogGroup.c(Game.width, Game.height);
        dialogGroup.b(0, Game.height * Game.margin);
        stage.e.b(dialogGroup);

        final com.badlogic.gdx.scenes.scene2d.ui.Image blackImage = Helpers.addImage(dialogGroup, Game.assetDir + "transparent.png",
                -Game.width * Game.margin, -Game.height * Game.margin, Game.width * (2 * Game.margin), Game.height * (2 * Game.margin),
                1, 1, false, com.badlogic.gdx.scenes.scene2d.Touchable.disabled
                , assets);
        com.badlogic.gdx.scenes.scene2d.ui.Image tempImage = Helpers.addImage(dialogGroup, Game.assetDir + "bg2.jpg",
                Game.width * 0.1f, Game.height * 0.41f, Game.width * 0.8f, Game.width * 0.4f, 1, 1, true
                , com.badlogic.gdx.scenes.scene2d.Touchable.disabled, assets);
        tempImage.f_3 = "refdtry";

        String winnerName = "";
        // The winner is a non-null token with moveSteps 0. If several qualify, the highest index
        // wins.
        for (int j = 0; j < pieces.length; j++) {
            if (pieces[j] == null) continue;
            if (pieces[j].moveSteps == 0) {
                winnerName = pieces[j].label + " win";
            }
        }
        System.out.println(" winner is " + winnerName);
        final com.badlogic.gdx.scenes.scene2d.Group group = dialogGroup;
        // Totals are static and grow across matches. A winner name not starting with "cpu",
        // including the empty name when no token qualifies, adds a win and the particle effect.
        Game.totalMatches++;
        if (!(winnerName.toLowerCase().startsWith("cpu"))) ++Game.wins;
        if (!winnerName.toLowerCase().startsWith("cpu")) {
            ParticleEffectGroup particleEffectGroup = new ParticleEffectGroup(false);
            particleEffectGroup.load(Helpers.files.b(Game.assetDir + "circle1"),
                    Helpers.files.b(Game.assetDir));
            particleEffectGroup.setPosition(Game.width * 0.5f, Game.height * 0.42f);
            particleEffectGroup.scaleEffects(0.95f);
            particleEffectGroup.restart();
            dialogGroup.b(particleEffectGroup);
        }
        // Example: token label "USER 2" gives "USER 2 WIN THE MATCH ".
        Helpers.addLabel(group, (winnerName + " the match ").toUpperCase()
                , Game.font, com.badlogic.gdx.graphics.Color.c_3, Game.width * 0.475f, Game.height * 0.6f, cellSize
                , cellSize, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2);
        Helpers.addLabel(group, "Total battle ", Game.font
                , com.badlogic.gdx.graphics.Color.c_3, Game.width * 0.28f, Game.height * 0.53f, cellSize
                , cellSize, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2);
        Helpers.addLabel(group, "You won ", Game.font, com.badlogic.gdx.graphics.Color.c_3
                , Game.width * 0.65f, Game.height * 0.53f, cellSize
                , cellSize, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2);
        Helpers.addLabel(group, ""+Game.totalMatches, Game.font
                , com.badlogic.gdx.graphics.Color.c_3, Game.width * 0.28f, Game.height * 0.49f, cellSize
                , cellSize, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2);
        Helpers.addLabel(group, ""+Game.wins, Game.font, com.badlogic.gdx.graphics.Color.c_3
                , Game.width * 0.65f, Game.height * 0.49f, cellSize
                , cellSize, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2);
        // Retry at 0.6 of the width and home at 0.2; BoardTouchListener on the group handles both.
        tempImage = Helpers.addImage(group, Game.assetDir + "retry.png",
                Game.width * 0.6f, Game.height * 0.4f, Game.width * 0.2f, Game.width * 0.1f, 1, 1, true
                , com.badlogic.gdx.scenes.scene2d.Touchable.enabled, assets);
        tempImage.f_3 = "retry";

        tempImage = Helpers.addImage(group, Game.assetDir + "home.png", Game.width * 0.2f,
                Game.height * 0.4f, Game.width * 0.2f, Game.width * 0.1f, 1, 1, true
                , com.badlogic.gdx.scenes.scene2d.Touchable.enabled, assets);
        tempImage.f_3 = "home";
        group.a(new BoardTouchListener(this));
        // The dialog starts raised by height * margin and slides into place over 0.7s, then
        // ActivateActorAction runs with the backdrop.
        dialogGroup.a(Helpers.sequence(
                Helpers.moveTo(0, 0, 0.7f, com.badlogic.gdx.math.Interpolation.b),
                Helpers.run(new ActivateActorAction(this, blackImage))
        ));
    }

    @Override
    public void render(float delta) {
        Helpers.gl.glClearColor(0f, 0f, 0f, 1f);
        // 16384 clears the color buffer
        Helpers.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // While paused only the h() calls are skipped. The j() calls run every frame, Game.stage
        // before stage.
        if (!paused) {
            Game.stage.h();
            stage.h();
        }
        Game.stage.j();
        stage.j();
    }
}
