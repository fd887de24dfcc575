/*
 * Runs when the board has finished filling and decides whether play can go on. It scans the cells
 * of GameConfig.board for a group of matching neighbours and leaves the first group found in
 * mergedTiles, with comboCount set to its value. If there is one, the tile group is enabled for
 * the next touch. Otherwise it builds the game-over panel in hudGroup and slides it in, and
 * ShowEndMenuTask then makes it touchable, after which ButtonTouchListener and PostGameActionTask
 * take over.
 */
package app.game;

import app.core.GameConfig;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import lib.scene.ui.util.SceneHelper;

public class GameEndChecker implements Runnable {

    public final PuzzleScreen game;

    @Override
    public void run() {
        System.out.println(" filling is completed ");
        if (game.helpOpen) {
            game.resetHelp();
        }
        game.mergedTiles.clear();
        game.comboCount = -1;
        // The labelled break leaves both loops at the first cell whose group holds two or more
        // tiles. The byte casts on r, c and k mean rows, cols and the group size must stay under
        // 128, or the counters wrap negative.
        outerloop:
        for (int r = 0; r < GameConfig.rows; r = (byte) (r + 1)) {
            for (int c = 0; c < GameConfig.cols; c = (byte) (c + 1)) {
                // comboCount and mergedTiles are rebuilt for each cell, so after the loop they
                // describe either the found group or the last cell checked.
                game.comboCount = GameConfig.board[r][c];
                game.mergedTiles.clear();
                NumberTile target = game.findTile((byte) r, (byte) c);

                if (target != null)
                    game.mergedTiles.add(target);

                // grow the list with tiles next to the listed ones while the board cell has a neighbour of the same value
                for (int k = 0; k < game.mergedTiles.size(); k = (byte) (k + 1)) {
                    target = game.mergedTiles.get(k);

                    if (c + 1 < GameConfig.cols && game.comboCount == GameConfig.board[r][c + 1]) {  // +x
                        // With no tile there, nothing is added, and once k passes the end of the
                        // list the growth stops.
                        target = game.findTile(target.row, (byte) (target.col + 1));

                        if (target == null)
                            continue;
                    } else if (c - 1 >= 0 && game.comboCount == GameConfig.board[r][c - 1]) {  // -x
                        target = game.findTile(target.row, (byte) (target.col - 1));

                        if (target == null)
                            continue;

                    } else if (r + 1 < GameConfig.rows && game.comboCount == GameConfig.board[r + 1][c]) {  // +y
                        target = game.findTile((byte) (target.row + 1), target.col);

                        if (target == null)
                            continue;
                    } else if (r - 1 >= 0 && game.comboCount == GameConfig.board[r - 1][c]) {  // -y
                        target = game.findTile((byte) (target.row - 1), target.col);

                        if (target == null)
                            continue;
                    } else {
                        continue;
                    }

                    game.mergedTiles.add(target);
                }

                // two or more matching tiles mean the player still has a move

                if (game.mergedTiles.size() > 1) {
                    // r and c print back to back, so row 1 column 2 shows as 12.
                    System.out.println(" hint found at " + r + c);

                    break outerloop;
                }
            }
        }

        // A group of two or more means a move remains, so only the tile group is re-enabled and no
        // panel is built.
        if (game.mergedTiles.size() > 1) {  // hint found
            System.out.println("hint found and "+" everything is finished ready for new touch "+game.mergedTiles.size());
            Actor tiles = game.tileGroup;
            tiles.setTouchable(Touchable.enabled);
            return;
        }

        System.out.println(" game is over ");

        // A non-null hudGroup means the panel already exists, so a second call returns here
        // instead of stacking another one.
        if (game.hudGroup == null) {
            game.hudGroup = new Group();
            Stage stage = game.stage;  // prepare group for showing panels
            stage.getRoot().addActor(game.hudGroup);
        } else {
            return;
        }

        // All three groups stay disabled until ShowEndMenuTask opens hudGroup's children after the
        // slide, so taps during the slide do nothing.
        game.rootGroup.setTouchable(Touchable.disabled);  // disable first group
        game.tileGroup.setTouchable(Touchable.disabled);  // disable tile group
        game.hudGroup.setTouchable(Touchable.disabled);  // disable group

        // Starts one scaled screen width to the left, off-screen, ready to slide in.
        game.hudGroup.setPosition(-GameConfig.screenWidth * GameConfig.scale, 0);
        game.popupOpen = true;

        if (!GameConfig.muted)
            GameConfig.gameOverSound.play();

        // The backdrop spans twice the screen in each direction from minus one screen, so it
        // covers the view even while the group is offset. ShowEndMenuTask shows it, and
        // PostGameActionTask hides it through the listener.
        Image cell = SceneHelper.addImage(game.hudGroup, GameConfig.assetDir + "transparent.png", -GameConfig.screenWidth * GameConfig
                .scale, -GameConfig.screenHeight * GameConfig.scale, GameConfig.scale * 2.0F * GameConfig.screenWidth, GameConfig
                .scale * 2.0F * GameConfig.screenHeight, 1.0F, false, Touchable.disabled, null, game.skin);  // full-screen backdrop
        SceneHelper.addTintedImage(game.hudGroup, GameConfig.assetDir + "bg2.jpg", Color.WHITE, 0.05F * GameConfig.screenWidth, 0.40F * GameConfig.screenHeight, 0.90F * GameConfig.screenWidth, 0.5F * GameConfig.screenWidth, 1.0F, true, Touchable.disabled, null, game.skin);  // panel
        SceneHelper.addTintedImage(game.hudGroup, GameConfig.assetDir + "hori.png", Color.WHITE, 0.2F * GameConfig.screenWidth, 0.62F * GameConfig.screenHeight, GameConfig.screenWidth * 0.6F, GameConfig.screenWidth * 0.012F, 1.0F, true, Touchable.disabled, null, game.skin);  // divider line

        Actor text = SceneHelper.addLabel(game.hudGroup, "GAME    OVER ", GameConfig.titleFont, Color.WHITE, GameConfig.screenWidth * 0.47F, GameConfig.screenHeight * 0.664F, GameConfig.screenWidth * 0.05F, 1, true, Touchable.disabled);
        // Pulse: alpha rises to 1 in 0.5 s linearly, then falls to 0 in 0.5 s easing out,
        // repeating as a 1 s cycle.
        Interpolation fadeInCurve = Interpolation.linear;
        AlphaAction action = SceneHelper.action(AlphaAction.class);
        action.setAlpha(1.0F);
        action.setDuration(0.5F);
        action.setInterpolation(fadeInCurve);  // alpha ease show

        Interpolation fadeOutCurve = Interpolation.pow2Out;
        AlphaAction action2 = SceneHelper.action(AlphaAction.class);
        action2.setAlpha(0.0F);
        action2.setDuration(0.5F);
        action2.setInterpolation(fadeOutCurve);  // alpha ease hide

        text.addAction(SceneHelper.forever(SceneHelper.sequence(action, action2)));  // endless pulse

        SceneHelper.addLabel(game.hudGroup, "S c o r e ".toUpperCase(), GameConfig.infoFont, Color.WHITE, GameConfig.screenWidth * 0.250F, GameConfig.screenHeight * 0.56F, GameConfig.screenWidth * 0.050F, 1, true, Touchable.disabled);
        SceneHelper.addLabel(game.hudGroup, " b e s t  ".toUpperCase(), GameConfig.infoFont, Color.WHITE, GameConfig.screenWidth * 0.700F, GameConfig.screenHeight * 0.56F, GameConfig.screenWidth * 0.050F, 1, true, Touchable.disabled);
        // Score values sit just under their headings, at 0.52 of screen height against 0.56.
        SceneHelper.addLabel(game.hudGroup, "" + GameConfig.score, GameConfig.infoFont, Color.WHITE, GameConfig.screenWidth * 0.250F, GameConfig.screenHeight * 0.52F, GameConfig.screenWidth * 0.050F, 1, true, Touchable.disabled);
        SceneHelper.addLabel(game.hudGroup, "" + GameConfig.bestScore, GameConfig.infoFont, Color.WHITE, GameConfig.screenWidth * 0.690F, GameConfig.screenHeight * 0.52F, GameConfig.screenWidth * 0.050F, 1, true, Touchable.disabled);
        // Button names are lowercased to "home" and "replay", which PostGameActionTask matches;
        // the captions keep the capitalised text.
        String[] names = new String[]{"Home", "Replay"};

        for (byte i = 0; i < names.length; i = (byte) (i + 1)) {  // create buttons
            // x is 0.1W for i = 0 and 0.67W for i = 1, and each button is 0.23W wide, so they
            // cover 0.10–0.33W and 0.67–0.90W.
            Actor button = SceneHelper.addImage(game.hudGroup, GameConfig.assetDir + "playbtn.png", GameConfig.screenWidth * 0.57F * i + 0.1F * GameConfig.screenWidth, 0.390F * GameConfig.screenHeight, 0.230F * GameConfig.screenWidth, 0.135F * GameConfig.screenWidth, 1.0F, true, Touchable.enabled, names[i].toLowerCase(), game.skin);
            // The caption Container becomes the user object, so ButtonTouchListener can pulse it
            // with the button; it sits at 37.5% of the button's width and 60% of its height.
            button.setUserObject(SceneHelper.addCaption(game.hudGroup, names[i], GameConfig.buttonFont, Color.WHITE, button.getX() + button.getWidth() * 0.375F, button.getY() + button.getHeight() * 0.60F, GameConfig.screenWidth * 0.05F, true, Touchable.disabled, false, 2, ""));
        }

        game.hudGroup.addListener(new ButtonTouchListener(game, cell));

        // Moves the group from its off-screen x to 0 over 0.51 s; ShowEndMenuTask runs only once
        // it arrives.
        Action action3 = SceneHelper.moveTo(0, 0, .51F, Interpolation.pow2Out);  // slide the panel in

        action3 = SceneHelper.sequence(action3, SceneHelper.run(new ShowEndMenuTask(game, cell)));  // then show the backdrop

        game.hudGroup.addAction(action3);
    }

    public GameEndChecker(PuzzleScreen game) {
        this.game = game;
    }
}
