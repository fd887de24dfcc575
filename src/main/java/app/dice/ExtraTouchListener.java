/*
 * Handles first-pointer taps on backgroundGroup while no dialogGroup exists. Any named actor plays
 * the tap sound unless Game.muted is set, and the actor named "end" opens the result dialog
 * through showResultDialog.
 */
package app.dice;

import app.actors.Game;

public class ExtraTouchListener extends com.badlogic.gdx.scenes.scene2d.InputListener {

    public final MatchScreen stage;

    public ExtraTouchListener(MatchScreen stage) {
        this.stage = stage;
    }

    @Override
    public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        // A non-null dialogGroup blocks the whole handler, so taps made while a dialog is up play
        // no sound.
        if (pointer == 0 && this.stage.dialogGroup == null) {
            com.badlogic.gdx.scenes.scene2d.Actor actor = this.stage.backgroundGroup.a(x, y, true);
            System.out.println(actor + "  touch down of groupextra " + x + "  " + y);
            if (!(actor == null || actor.f_3 == null)) {
                if (!Game.muted) {
                    Game.tapSound.b();
                }
                if (actor.f_3.equals("end")) {
                    System.out.println(" touch on end ");
                    this.stage.showResultDialog();
                }
            }
        }
        // False leaves the event unhandled, so this listener receives no touchUp for the touch.
        return false;
    }
}
