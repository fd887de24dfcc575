/*
 * Acts on the answer in the tapped actor's f_3 string, compared without case. For "yes", "no",
 * "never" and "start" it clears h_3 on leftTile and slides the help group to y = screenHeight *
 * slideFactor over 0.51 seconds. "yes" then rebuilds the group with BoardSetup, slides it back to
 * y 0 over 0.5 seconds and runs ReplayAction; the other three end in their hide runnable.
 */
package app.game;

import app.actors.Game;
import base.scene.ui.util.SceneUtils;

public class PromptHandler implements Runnable {
    public final com.badlogic.gdx.scenes.scene2d.Actor target;
    public final DotBoardActor board;

    public PromptHandler(DotBoardActor board, com.badlogic.gdx.scenes.scene2d.Actor target) {
        this.board = board;
        this.target = target;
    }

    @Override
    public void run() {
        com.badlogic.gdx.scenes.scene2d.Actor actor;
        com.badlogic.gdx.scenes.scene2d.actions.SequenceAction action;
        if ("yes".equalsIgnoreCase(this.target.f_3)) {
            this.board.leftTile.h_3 = false;
            action = SceneUtils.sequenceOfFour(SceneUtils.moveTo(0.0f, Game.screenHeight * Game.slideFactor, 0.51f, com.badlogic.gdx.math.Interpolation.d), SceneUtils.run((Runnable) new BoardSetup(this)), SceneUtils.moveTo(0.0f, 0.0f, 0.5f, com.badlogic.gdx.math.Interpolation.d), SceneUtils.run((Runnable) new ReplayAction(this)));
            actor = this.board.model.helpGroup;
        } else if ("no".equalsIgnoreCase(this.target.f_3)) {
            this.board.leftTile.h_3 = false;
            action = SceneUtils.sequence(SceneUtils.moveTo(0.0f, Game.screenHeight * Game.slideFactor, 0.51f, com.badlogic.gdx.math.Interpolation.d), SceneUtils.run((Runnable) new HideBoard(this)));
            actor = this.board.model.helpGroup;
        } else if ("never".equalsIgnoreCase(this.target.f_3)) {
            // Only this branch changes Game.showHelp; HideBoardNever itself does the same work as
            // HideBoard.
            Game.showHelp = false;
            this.board.leftTile.h_3 = false;
            action = SceneUtils.sequence(SceneUtils.moveTo(0.0f, Game.screenHeight * Game.slideFactor, 0.51f, com.badlogic.gdx.math.Interpolation.d), SceneUtils.run((Runnable) new HideBoardNever(this)));
            actor = this.board.model.helpGroup;
        } else if (!"start".equalsIgnoreCase(this.target.f_3)) {
            return;
        } else {
            this.board.leftTile.h_3 = false;
            action = SceneUtils.sequence(SceneUtils.moveTo(0.0f, Game.screenHeight * Game.slideFactor, 0.51f, com.badlogic.gdx.math.Interpolation.d), SceneUtils.run((Runnable) new HideBoardStart(this)));
            actor = this.board.model.helpGroup;
        }
        // All four sequences run on helpGroup, the same group BoardSetup fills during the "yes"
        // slide.
        actor.a(action);
    }
}
