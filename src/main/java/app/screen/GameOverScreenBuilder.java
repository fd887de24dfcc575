/*
 * Builds the game-over overlay in a new overlayGroup on stage.e: a full-screen transparent image,
 * a panel, title, score and best labels, and Home and Replay buttons. The group starts one scaled
 * screen width to the left and moves to 0, 0 over 0.5 s. ShowChildrenTask then runs with the board
 * and background image; the ButtonTouchListener added to the group gets the same pair.
 */
package app.screen;

import app.core.MainGame;
import base.ui.scene.util.SceneUtils;

public class GameOverScreenBuilder implements Runnable {
	public final BlockDragListener owner;

public GameOverScreenBuilder(BlockDragListener owner) {
		this.owner = owner;
	}

// game over action
@Override
public void run() {
    // Only the first run builds anything; once overlayGroup is set, the call does nothing, so a
    // second scheduling cannot stack overlays.
    if (owner.board.overlayGroup == null) {
        owner.board.overlayGroup = new com.badlogic.gdx.scenes.scene2d.Group();
        owner.board.stage.e.b(owner.board.overlayGroup);
        // The main, board and overlay groups all get Touchable.disabled at this point.
        owner.board.mainGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
        owner.board.boardGroup.g_3  = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
        owner.board.overlayGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
        owner.board.overlayGroup.b(-MainGame.width*MainGame.scale, 0f);
        owner.board.menuOpen = true;
        // The transparent image starts one scaled screen to the left and below and spans twice the
        // scaled screen each way, so it covers the whole view even while the group is offset.
        com.badlogic.gdx.scenes.scene2d.ui.Image bg = SceneUtils.addImage(owner.board.overlayGroup, MainGame.assetPath + "transparent.png",
                -MainGame.width*MainGame.scale, -MainGame.height*MainGame.scale,
                MainGame.width*2.0f*MainGame.scale, MainGame.height*2.0f*MainGame.scale,
                1.0f, false, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, null, owner.board.game);
                SceneUtils.addColoredImage(owner.board.overlayGroup, MainGame.assetPath + "bg2.jpg", com.badlogic.gdx.graphics.Color.c_3, MainGame.width * 0.1f,
                        MainGame.height * 0.421f, MainGame.width * 0.8f, MainGame.width * 0.40f, 1.0f, true,
                        com.badlogic.gdx.scenes.scene2d.Touchable.disabled, null, owner.board.game);
                SceneUtils.addLabel(owner.board.overlayGroup, " Game   Over ".toUpperCase(), MainGame.largeFont,
                        com.badlogic.gdx.graphics.Color.c_3, MainGame.width * 0.47f, MainGame.height * 0.63f, MainGame.width * 0.05f, 1, true,
                        com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
                SceneUtils.addLabel(owner.board.overlayGroup, " Score ".toUpperCase(), MainGame.smallFont,
                        com.badlogic.gdx.graphics.Color.c_3, MainGame.width * 0.3f, MainGame.height * 0.56f, MainGame.width * 0.05f, 1, true,
                        com.badlogic.gdx.scenes.scene2d.Touchable.disabled).a(SceneUtils.alpha(0.6f));
                SceneUtils.addLabel(owner.board.overlayGroup, " best ".toUpperCase(), MainGame.smallFont,
                        com.badlogic.gdx.graphics.Color.c_3, MainGame.width * 0.65f, MainGame.height * 0.56f, MainGame.width * 0.05f, 1, true,
                        com.badlogic.gdx.scenes.scene2d.Touchable.disabled).a(SceneUtils.alpha(0.6f));
                // The score shown is board.pieceCount, and best is MainGame.highScore as it stands
                // when this runs.
                SceneUtils.addLabel(owner.board.overlayGroup, owner.board.pieceCount + "", MainGame.smallFont,
                        com.badlogic.gdx.graphics.Color.c_3, MainGame.width * 0.3f, MainGame.height * 0.53f, MainGame.width * 0.05f, 1, true,
                        com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
                SceneUtils.addLabel(owner.board.overlayGroup, "" + MainGame.highScore, MainGame.smallFont,
                        com.badlogic.gdx.graphics.Color.c_3, MainGame.width * 0.65f, MainGame.height * 0.53f, MainGame.width * 0.05f, 1, true,
                        com.badlogic.gdx.scenes.scene2d.Touchable.disabled);

                // Home and Replay buttons
                String[] buttonLabels = {"Home", "Replay"};
                // Button i sits at 0.125 + 0.5 i of the width and is a quarter width wide, so Home
                // covers 0.125 to 0.375 and Replay 0.625 to 0.875. Each image gets its lower-case
                // label, "home" or "replay".
                for (byte i = 0; i < buttonLabels.length; i++) {
                    com.badlogic.gdx.scenes.scene2d.Actor btn =
                            SceneUtils.addImage(owner.board.overlayGroup, MainGame.assetPath + "playbtn.png",
                                    0.125f * MainGame.width + MainGame.width * 0.5f * i, MainGame.height * 0.42f,
                                    MainGame.width * 0.25f, MainGame.width * 0.12f, 1.0f, true,
                                    com.badlogic.gdx.scenes.scene2d.Touchable.enabled, buttonLabels[i].toLowerCase(), owner.board.game);
                    // The caption is stored in the button's t field and placed from the button's
                    // j, k, l and m_2 values, with l and m_2 scaled by 0.4 and 0.58.
                    btn.t = SceneUtils.addTextLabel(owner.board.overlayGroup, buttonLabels[i], MainGame.buttonFont,
                            com.badlogic.gdx.graphics.Color.c_3, btn.j + btn.l * 0.4f,
                            btn.k + btn.m_2 * 0.58f, MainGame.width * 0.05f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2, "");
                }
                owner.board.overlayGroup.a(new ButtonTouchListener(owner.board, bg));
                owner.board.overlayGroup.a(SceneUtils.sequence(SceneUtils.moveTo(0, 0, 0.5f, com.badlogic.gdx.math.Interpolation.d),
                        SceneUtils.run(new ShowChildrenTask(owner.board, bg))));
            }
        }
	}
