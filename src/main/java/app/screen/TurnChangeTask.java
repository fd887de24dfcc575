/*
 * Ends a move and decides what follows. It clears the per-move piece lists and, when exactly two
 * cells were covered, updates the opposing side's count. While both counts stay at 15 or below, it
 * either makes another system move with the same piece or changes turn. Once a count exceeds 15,
 * it builds the result overlay off-screen and slides it in.
 */
package app.screen;

import app.actors.Game;
import base.scene.display.util.SceneActions;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class TurnChangeTask implements Runnable {
    public final BoardScreen screen;
    public final boolean secondTouch;
    public final Tile2 piece;

    public TurnChangeTask(BoardScreen screen, boolean secondTouch, Tile2 piece) {
        this.screen = screen;
        this.secondTouch = secondTouch;
        this.piece = piece;
    }

    @Override
    public void run() {
        BoardScreen.getAltTargetLists(screen).clear();
        BoardScreen.getTouchedPieces(screen).clear();
        // With turn 0, findPieceAt is called for side 1 at index pieceCounts[1], and that count
        // then rises; the reverse holds for turn 1. If pieceCounts[1] is 3, index 3 is looked up
        // and the count becomes 4.
        if (BoardScreen.getCoveredCells(screen).size() == 2) {
            if (BoardScreen.turn == 0) {
                screen.findPieceAt(1, BoardScreen.getPieceCounts(screen)[1]);
                BoardScreen.getPieceCounts(screen)[1] += 1;
            } else if (BoardScreen.turn == 1) {
                screen.findPieceAt(0, BoardScreen.getPieceCounts(screen)[0]);
                BoardScreen.getPieceCounts(screen)[0] += 1;
            }
        }
        System.out.println(secondTouch + " everything is fine and changing turn----------------------->>>>>>>>>>>> ");
        // A count of 15 still plays on; 16 on either side shows the result overlay.
        if (BoardScreen.getPieceCounts(screen)[0] <= 15 && BoardScreen.getPieceCounts(screen)[1] <= 15) {
            BoardScreen.setCurrentStatus(screen, null);
            BoardScreen.setPreviousStatus(screen, null);
            // When secondTouch is set and collectSystemMoves returns 0 or more, the same piece
            // moves again at once to a random pending target, split as target/10 and target%10,
            // with animateMove's flag true. Otherwise the turn changes.
            if (secondTouch && screen.collectSystemMoves(piece) > -1) {
                int target = screen.pendingTargets.get(Game.random.nextInt(screen.pendingTargets.size()));
                screen.previousStatus = "img";
                System.out.println(target + "  system second touch " + screen.pendingTargets);
                screen.computeCovered(piece.tileRow, piece.tileCol, target / 10, target % 10, screen.pendingTargets);
                screen.removePiece(piece);
                screen.setPiecesVisible(false);
                screen.animateMove(piece, target, true);
            } else {
                screen.changeTurn(true);
            }
        } else {
            // The null check keeps the overlay from being built a second time if this runs again.
            if (screen.overlayGroup == null) {
                screen.overlayGroup = new Group();
                // The overlay starts one scaled screen width to the right and is moved to 0,0 by
                // the action at the end.
                screen.overlayGroup.setPosition(Game.width * Game.scale, 0);
                // backPressed and the two Touchable.disabled values stay in place while the
                // overlay is up; NextRoundTask and ReturnTask set them back.
                screen.backPressed = true;
                Touchable disabled = screen.boardGroup.g_3 = Touchable.disabled;
                screen.rootGroup.g_3 = disabled;
                screen.stage.root.addActor(screen.overlayGroup);
                for (int i = 0; i < screen.playerButtons.length; i++) {
                    screen.playerButtons[i].o();
                    screen.playerButtons[i].p_2 = 1f;
                    screen.playerButtons[i].q = 1f;
                }
                // The backdrop covers twice the scaled screen each way, starting one screen left
                // and below, and is passed to LockBoardTask once the slide ends.
                Image backdrop = BoardScreen.addImage(screen.overlayGroup, (Game.assetDir + "trans" + ".png"), -Game.width * Game.scale, -Game.height * Game.scale, Game.width * 2f * Game.scale, Game.height * 2f * Game.scale, 1f, false, Touchable.disabled, screen.game);
                BoardScreen.addImage(screen.overlayGroup, (Game.assetDir + "bg2" + ".jpg"), Game.width * .05f, Game.height * .325f, Game.width * .9f, Game.width * .7f, 1f, true, Touchable.disabled, screen.game);
                // Mode 0 shows win or lose by whether turn equals currentPlayer; mode 1 shows the
                // side number as turn + 1, so turn 0 reads USER 1. Other modes show no result
                // text.
                if (Game.playerMode == 0) {
                    SceneActions.label(screen.overlayGroup, BoardScreen.turn == BoardScreen.currentPlayer ? "YOU WIN" : "YOU LOSE", Game.font, com.badlogic.gdx.graphics.Color.c_3, Game.width * .48f, Game.height * .705f, Game.width * .05f, 1, true, Touchable.disabled);
                } else if (Game.playerMode == 1) {
                    SceneActions.label(screen.overlayGroup, "USER " + (BoardScreen.turn + 1) + " WIN", Game.font, com.badlogic.gdx.graphics.Color.c_3, Game.width * .48f, Game.height * .705f, Game.width * .05f, 1, true, Touchable.disabled);
                }
                // A random entry of BoardScreen.quotes is shown under the result, and the home and
                // retry images below are tagged through f_3.
                SceneActions.label(screen.overlayGroup, BoardScreen.quotes[Game.random.nextInt(BoardScreen.quotes.length)], Game.font, com.badlogic.gdx.graphics.Color.c_3, Game.width * .07f, Game.height * .172f, Game.width * .86f, true, Touchable.disabled, true, 2);
                (BoardScreen.addImage(screen.overlayGroup, (Game.assetDir + "home" + ".png"), Game.width * .15f, Game.height * .34f, Game.width * .2f, Game.width * .1f, 1f, true, Touchable.enabled, screen.game)).f_3 = "home";
                (BoardScreen.addImage(screen.overlayGroup, (Game.assetDir + "retry" + ".png"), Game.width * .65f, Game.height * .34f, Game.width * .2f, Game.width * .1f, 1f, true, Touchable.enabled, screen.game)).f_3 = "refresh";

                // The overlay slides in over half a second before OverlayImageTask runs with the
                // backdrop.
                screen.overlayGroup.addAction(SceneActions.sequence(SceneActions.moveTo(0, 0, .5f, com.badlogic.gdx.math.Interpolation.d), SceneActions.run(new LockBoardTask(screen, backdrop))));
            }
        }
    }
}
