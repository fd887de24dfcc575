/*
 * Handles touches on a Board's dialogGroup the same way DiceClickListener handles the menu, but
 * plays no click sound. A first-pointer touch on an actor with an f_3 value sets the dialog's g_3
 * to Touchable.disabled and plays a 0.95 scale pulse over 0.2 s, then runs ButtonActionHandler.
 */
package app.dice;

import lib.gdx.scene.actions.ActionHelper;

public class TouchDownListener extends com.badlogic.gdx.scenes.scene2d.InputListener {
    public final EnableInputAction parent;

    public TouchDownListener(EnableInputAction enableInputAction) {
        this.parent = enableInputAction;
    }

    @Override
    public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        if(pointer==0){
            final com.badlogic.gdx.scenes.scene2d.Actor aparam = parent.game.dialogGroup.a(x, y,true);
            if(aparam!=null && aparam.f_3!=null) {
                parent.game.dialogGroup.g_3=com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
                // aparam.t must be a Container or null, or this cast throws a ClassCastException.
                com.badlogic.gdx.scenes.scene2d.Actor image = (com.badlogic.gdx.scenes.scene2d.ui.Container) aparam.t;
                if (image != null)
                    image.a(ActionHelper.sequence(ActionHelper.scaleTo(0.95f, 0.95f, 0.1f), ActionHelper.scaleTo(1f, 1f, 0.1f)));
                aparam.a(ActionHelper.sequence(ActionHelper.scaleTo(0.95f,0.95f,0.1f),
                        ActionHelper.scaleTo(1f,1f,0.1f),
                        ActionHelper.run(new ButtonActionHandler(TouchDownListener.this,aparam))
                        ));
            }
        }
        // Returning false means scene2d sends this listener no touchUp or drag events for the
        // touch.
        return false;
    }
}
