/*
 * Rebuilds the help group as a demo board while it is off screen: it clears h_3 on the side tiles
 * and the label, moves the close button, lays out a 2 by 4 grid of number tiles with three
 * connector bars over the top row, and starts timed actions. A hand image slides across the top
 * row while the bars grow in one second apart, and a typed prompt ends by running StartButtonTask.
 * The last bar's sequence hands the hand, bars and tiles to LineCompletedTask, so the demo's next
 * step waits on that bar.
 */
package app.game;

import app.actors.Game;
import base.scene.ui.util.SceneUtils;
import java.lang.reflect.Array;

/**
 * Runs from the "yes" branch of PromptHandler, between the slide that moves the help group away
 * and the slide that brings it back to y 0, so the new actors appear as the group returns.
 */
public class BoardSetup implements Runnable {
    public final PromptHandler screen;

    public BoardSetup(PromptHandler screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        DotBoardActor board = this.screen.board;
        // The same h_3 flag is cleared on each tile and on the actor its t field holds, cast to
        // Actor.
        com.badlogic.gdx.scenes.scene2d.Actor actor = board.rightTile;
        actor.h_3 = false;
        ((com.badlogic.gdx.scenes.scene2d.Actor) actor.t).h_3 = false;
        com.badlogic.gdx.scenes.scene2d.Actor actor2 = board.topTile;
        actor2.h_3 = false;
        ((com.badlogic.gdx.scenes.scene2d.Actor) actor2.t).h_3 = false;
        com.badlogic.gdx.scenes.scene2d.Actor actor3 = board.bottomTile;
        actor3.h_3 = false;
        ((com.badlogic.gdx.scenes.scene2d.Actor) actor3.t).h_3 = false;
        board.label.h_3 = false;
        board.closeButton.c(Game.screenWidth * 0.95f, Game.screenWidth * 0.85f);
        this.screen.board.closeButton.b(Game.screenWidth * 0.025f, Game.screenHeight * 0.28f);
        PuzzleScreen model = this.screen.board.model;
        com.badlogic.gdx.scenes.scene2d.Group group = model.helpGroup;
        com.badlogic.gdx.graphics.g2d.Sprite skin = model.horizontalTexture;
        com.badlogic.gdx.graphics.Color color = Game.palette[0];
        // Bars use the tile grid's placement: column k starts at x = 0.135 width + k * tileSize +
        // (k + 1) * gapX, and row 0 starts at y = 0.68 height - gapX; here k is 0, since rowOffset
        // is zero and gapOffset is one gap.
        float left = Game.screenWidth * 0.135f;
        float size = model.tileSize;
        float rowOffset = size * 0.0f;
        float gapOffset = model.gapX * 1.0f;
        // Each bar is one tile wide and 0.15 tile high, with x set half a tile past its column's
        // start. Its y of 0.425 tile above the row start centres the 0.15-high bar on the row,
        // since 0.425 + 0.075 = 0.5. The 0.0f passed here, where the tiles pass 1.0f, is brought
        // to 1 by the scaleTo actions below.
        com.badlogic.gdx.scenes.scene2d.ui.Image firstImage = SceneUtils.createImage(group, skin, color, (0.5f * size) + (left + rowOffset + gapOffset), (size * 0.425f) + (Game.screenHeight * 0.68f - rowOffset - gapOffset), size, size * 0.15f, 0.0f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
        PuzzleScreen secondModel = this.screen.board.model;
        com.badlogic.gdx.scenes.scene2d.Group secondGroup = secondModel.helpGroup;
        com.badlogic.gdx.graphics.g2d.Sprite secondSkin = secondModel.horizontalTexture;
        com.badlogic.gdx.graphics.Color secondColor = Game.palette[0];
        float secondLeft = Game.screenWidth * 0.135f;
        float secondSize = secondModel.tileSize;
        float secondGap = secondModel.gapX;
        // Same bar for k = 1: the x adds one tileSize and two gaps.
        com.badlogic.gdx.scenes.scene2d.ui.Image secondImage = SceneUtils.createImage(secondGroup, secondSkin, secondColor, (secondSize * 0.5f) + ((secondGap * 2.0f) + ((secondSize * 1.0f) + secondLeft)), (secondSize * 0.425f) + (Game.screenHeight * 0.68f - secondSize * 0.0f - secondGap * 1.0f), secondSize, secondSize * 0.15f, 0.0f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
        PuzzleScreen thirdModel = this.screen.board.model;
        com.badlogic.gdx.scenes.scene2d.Group thirdGroup = thirdModel.helpGroup;
        com.badlogic.gdx.graphics.g2d.Sprite thirdSkin = thirdModel.horizontalTexture;
        com.badlogic.gdx.graphics.Color thirdColor = Game.palette[0];
        float thirdLeft = Game.screenWidth * 0.135f;
        float thirdSize = thirdModel.tileSize;
        float thirdGap = thirdModel.gapX;
        // For k = 2 the x adds two tileSizes and three gaps, so the three bars sit over columns 0
        // through 2 of row 0.
        com.badlogic.gdx.scenes.scene2d.ui.Image thirdImage = SceneUtils.createImage(thirdGroup, thirdSkin, thirdColor, (0.5f * thirdSize) + ((3.0f * thirdGap) + ((2.0f * thirdSize) + thirdLeft)), (0.425f * thirdSize) + (Game.screenHeight * 0.68f - 0.0f * thirdSize - thirdGap * 1.0f), thirdSize, thirdSize * 0.15f, 0.0f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
        // Indexed [row][col]; the whole array goes to LineCompletedTask at the end.
        NumberTile[][] tiles = (NumberTile[][]) Array.newInstance(NumberTile.class, 2, 4);
        for (byte row = 0; row < 2; row = (byte) (row + 1)) {
            for (byte col = 0; col < 4; col = (byte) (col + 1)) {
                // Row 0 holds all 2s and row 1 alternates 4 on even columns and 8 on odd ones.
                // Positions follow the column formula above and step down tileSize + gapX per row:
                // row 1, column 3 sits at x = 0.135 width + 3 tileSize + 4 gapX, y = 0.68 height -
                // tileSize - 2 gapX, with value 8.
                tiles[row][col] = new NumberTile(this.screen.board.model.helpGroup, this.screen.board.model.tileTexture, com.badlogic.gdx.graphics.Color.c_3, row, col, row == 0 ? 2 : col % 2 == 0 ? 4 : 8, (Game.screenWidth * 0.135f) + (this.screen.board.model.tileSize * col) + (this.screen.board.model.gapX * (col + 1)), (Game.screenHeight * 0.68f) - (this.screen.board.model.tileSize * row) - (this.screen.board.model.gapX * (row + 1)), this.screen.board.model.tileSize, this.screen.board.model.tileSize, 1.0f, true, com.badlogic.gdx.scenes.scene2d.Touchable.enabled);
            }
        }
        // Resets the model's score and title fields for the demo.
        this.screen.board.model.lastScore = 0;
        this.screen.board.model.levelTitle = "";
        "Make lines by connecting as many same dots as you can. The longer the line, the more points you get and the longer you will survive in this numbers game.".toCharArray();
        // The label starts as a single quote character; TypewriterTask runs on it 153 times, one
        // every 0.025 seconds, so typing takes about 3.8 seconds before StartButtonTask runs.
        com.badlogic.gdx.scenes.scene2d.ui.Label prompt = SceneUtils.createLabel(this.screen.board.model.helpGroup, "'", Game.font, com.badlogic.gdx.graphics.Color.s, Game.screenWidth * 0.1f, Game.screenHeight * 0.555f, Game.screenWidth * 0.8f, Game.screenWidth * 0.02f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, true, 2);
        prompt.a(SceneUtils.sequence(SceneUtils.repeat(153, SceneUtils.sequence(SceneUtils.delay(0.025f), SceneUtils.run(new TypewriterTask(this, prompt)))), SceneUtils.run((Runnable) new StartButtonTask(this))));
        com.badlogic.gdx.scenes.scene2d.ui.Image hand = SceneUtils.loadImage(this.screen.board.model.helpGroup, Game.assetPath + "hand.png", Game.screenWidth * 0.232f, Game.screenHeight * 0.63f, Game.screenWidth * 0.1f, Game.screenWidth * 0.1f, 1.0f, true, com.badlogic.gdx.scenes.scene2d.Touchable.enabled, this.screen.board.model.skin, "del");
        com.badlogic.gdx.scenes.scene2d.actions.DelayAction startDelay = SceneUtils.delay(1.0f);
        PuzzleScreen handModel = this.screen.board.model;
        // step is the distance from one column's start to the next in the tile formula, tileSize +
        // gapX.
        float step = handModel.tileSize + handModel.gapX;
        // the hand slides one tile to the right per step
        com.badlogic.gdx.scenes.scene2d.actions.MoveByAction slide = SceneUtils.action(com.badlogic.gdx.scenes.scene2d.actions.MoveByAction.class);
        slide.k = step;
        slide.l = 0.0f;
        slide.d = 0.5f;
        slide.f = null;
        // After a 1 second wait the hand makes three 0.5 second slides, each followed by a 0.475
        // second pause, so it starts moving at about 1, 1.975 and 2.95 seconds, close to the 1, 2
        // and 3 second delays on the bars below.
        hand.a(SceneUtils.sequence(startDelay, SceneUtils.repeat(3, SceneUtils.sequence(slide, SceneUtils.delay(0.475f))), SceneUtils.delay(0.1f)));
        firstImage.a(SceneUtils.sequence(SceneUtils.delay(1.0f), SceneUtils.scaleTo(1.0f, 1.0f, 0.5f)));
        secondImage.a(SceneUtils.sequence(SceneUtils.delay(2.0f), SceneUtils.scaleTo(1.0f, 1.0f, 0.5f)));
        // Only the third bar's sequence goes on, at about 3.5 seconds, into LineCompletedTask,
        // which receives the hand, all three bars and the tile grid.
        thirdImage.a(SceneUtils.sequence(SceneUtils.delay(3.0f), SceneUtils.scaleTo(1.0f, 1.0f, 0.5f), SceneUtils.run(new LineCompletedTask(this, hand, firstImage, secondImage, thirdImage, tiles))));
    }
}
