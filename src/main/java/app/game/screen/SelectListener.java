/*
 * Touch handler that EnableInputAction adds to the exit dialog. On a first-pointer press it
 * hit-tests the dialog, and for a hit actor with a non-null f_3 it stores Touchable.disabled on
 * the dialog. It runs a two-step sequence on the actor's t field when that is set, and a sequence
 * on the actor itself that ends in a MenuChoiceAction.
 */
package app.game.screen;

public class SelectListener extends com.badlogic.gdx.scenes.scene2d.InputListener {

    public final EnableInputAction owner;

    public SelectListener(EnableInputAction owner) {
        this.owner = owner;
    }

    @Override
    public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {

        if (pointer == 0) {
            
            // find the actor of the exit dialog under the touch point
            com.badlogic.gdx.scenes.scene2d.Actor currentFrame = GameScreen.getExitDialog(owner.board).a(x, y, true);

            if (currentFrame != null) {
                // the name of the pressed item tells which choice has been made
                if (currentFrame.f_3 != null) {

                    GameScreen.getExitDialog(owner.board).g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
                    
                    // The cast to Container throws ClassCastException for any other actor type, so
                    // pressable items here must have t either null or a Container.
                    com.badlogic.gdx.scenes.scene2d.Actor frame = (com.badlogic.gdx.scenes.scene2d.ui.Container) currentFrame.t;

                    if (frame != null) {
                        frame.a(b.a.d.a.v.b(b.a.d.a.v.b(0.95f, 0.95f, 0.1f), b.a.d.a.v.b(1f, 1f, 0.1f)));
                    }
                    
                    currentFrame.a(b.a.d.a.v.b(
                            b.a.d.a.v.b(0.95f, 0.95f, 0.1f),                            
                            b.a.d.a.v.b(1f, 1f, 0.1f),                            
                            b.a.d.a.v.a(new MenuChoiceAction(this, currentFrame))
                    ));
                }
            }
        }
        // As in ButtonListener, false is returned, so no touchUp is routed back to this listener.
        return false;
    }
}
