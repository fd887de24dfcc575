/*
 * Acts on a choice from the exit dialog when its press sequence ends, branching on the pressed
 * actor's f_3. "yes" hides the banner, removes the exit dialog and queues ShowResultAction between
 * two 0.5 steps on the stage. "no" sets the owner's button h_3 back to false and runs a sequence
 * on the dialog that ends in ClearSelectionAction. "reset" queues RestartBoardAction between two
 * 0.2 steps.
 */
package app.game.screen;

import app.actors.Game;

public class MenuChoiceAction implements Runnable {

    public final SelectListener selectListener;
    public final com.badlogic.gdx.scenes.scene2d.Actor button;

    public MenuChoiceAction(SelectListener selectListener, com.badlogic.gdx.scenes.scene2d.Actor currentFrame) {
        this.selectListener = selectListener;
        this.button = currentFrame;
    }

    @Override
    public void run() {

        // SelectListener creates this action only when f_3 is non-null, so the reversed equals
        // call in the "reset" test below cannot see null.
        if ("yes".equals(button.f_3)) {

            // tell android to stop showing banner            
            if (Game.instance.adHandler != null) {
                Game.instance.adHandler.hideBanner();
            }            

            // remove the exit dialog
            if (GameScreen.getExitDialog(selectListener.owner.board) != null) {
                // The dialog is removed here, before the stage sequence, so ShowResultAction only
                // has to build the menu and clear the dialog-open flag.
                GameScreen.getExitDialog(selectListener.owner.board).x();

                com.badlogic.gdx.scenes.scene2d.Actor actor = GameScreen.getExitDialog(selectListener.owner.board);
                com.badlogic.gdx.scenes.scene2d.Group parent = actor.b_4;
                if (parent != null) {
                    parent.a(actor, true);
                }
                GameScreen.setExitDialog(selectListener.owner.board, null);
            }            
            

            System.out.println(" back has been pressed ");
            GameScreen.getStage(selectListener.owner.board).e.a(b.a.d.a.v.b(b.a.d.a.v.d(0.5f),
                    b.a.d.a.v.a(new ShowResultAction(this)),
                    b.a.d.a.v.c(0.5f)));

        } else if ("no".equals(button.f_3)) {
            // owner.button may be null; setting h_3 to false reverses the true that
            // EnableInputAction set.
            if (selectListener.owner.button != null) {
                // hide the button again
                selectListener.owner.button.h_3 = false;
            }


            if (GameScreen.getExitDialog(selectListener.owner.board) != null) {
                // The first step takes -Game.slideDistance * Game.slideSpeed with 0.51, and
                // ClearSelectionAction follows it to remove the dialog and clear the flag.
                GameScreen.getExitDialog(selectListener.owner.board).a(b.a.d.a.v.b(
                        b.a.d.a.v.a(-Game.slideDistance * Game.slideSpeed, 0, 0.51f, com.badlogic.gdx.math.Interpolation.d),
                        b.a.d.a.v.a(new ClearSelectionAction(this))));
            }

        } else if (button.f_3.equals("reset")) {

            // Unlike "yes", "reset" leaves the exit dialog attached and relies on
            // RestartBoardAction building a fresh GameScreen.
            GameScreen.getStage(selectListener.owner.board).e.a(b.a.d.a.v.b(b.a.d.a.v.d(0.2f),
                    b.a.d.a.v.a(new RestartBoardAction(this)),
                    b.a.d.a.v.c(0.2f)));

        }

    }
}
