/*
 * Touch handler that ButtonSetupAction adds to the end-of-game popup. On a first-pointer press it
 * hit-tests the popup. If the hit actor has a non-null f_3, it stores Touchable.disabled on the
 * popup, skips the click sound when Game.muted is set, and hides the banner when an ad handler
 * exists. It then runs a three-step sequence on that actor that ends in a ButtonChoiceAction.
 */
package app.game.screen;

import app.actors.Game;

public class ButtonListener extends com.badlogic.gdx.scenes.scene2d.InputListener {

    public final ButtonSetupAction owner;

    public ButtonListener(ButtonSetupAction owner) {
        this.owner = owner;
    }

    @Override
    public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {

        // Only pointer 0 is handled, so extra fingers during multi-touch are ignored.
        if (pointer == 0) {
                        
            // find the actor of the popup under the touch point
            com.badlogic.gdx.scenes.scene2d.Actor currentFrame = GameScreen.getPopup(owner.board).a(x, y, true);

            if (currentFrame != null) {
                // the name of the pressed item tells which choice has been made
                if (currentFrame.f_3 != null) {

                    // Touchable.disabled is stored on the popup before the sequence starts, and
                    // nothing in this listener sets it back.
                    GameScreen.getPopup(owner.board).g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
                    
                    if (!Game.muted) {
                        Game.clickSound.b();
                    }                    

                    // tell android to stop showing banner
                    if (Game.instance.adHandler != null) {
                        Game.instance.adHandler.hideBanner();
                    }                    

                    // The ButtonChoiceAction is the last step, after the steps built with 0.9 and
                    // 1 at 0.12 each, so the choice is acted on only at the end of the sequence.
                    currentFrame.a(b.a.d.a.v.b(
                            b.a.d.a.v.b(0.9f, 0.9f, 0.12f),                            
                            b.a.d.a.v.b(1f, 1f, 0.12f),                            
                            b.a.d.a.v.a(new ButtonChoiceAction(this, currentFrame))
                    ));
                }
            }

        }
        
        // Returning false leaves the touch unhandled by this listener, so scene2d does not route
        // the matching touchUp here.
        return false;
    }
    
}
