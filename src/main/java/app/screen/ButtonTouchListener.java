/*
 * Treats a first-pointer touch on the board screen's overlay group as a button press when the
 * touched actor has an f_3 tag. It disables touch on the overlay and plays the click sound unless
 * sound is muted. It runs actions built from 0.95 and then 1, each over 0.1, on the actor and on
 * any Container held in its t field. The actor's sequence ends with ButtonClickTask.
 */
package app.screen;

public class ButtonTouchListener extends com.badlogic.gdx.scenes.scene2d.InputListener {
    
    public final Board screen;
    public final com.badlogic.gdx.scenes.scene2d.ui.Image button;
    
    public ButtonTouchListener(Board screen, com.badlogic.gdx.scenes.scene2d.ui.Image button) {
        this.screen = screen;
        this.button = button;
    }
    
    @Override
    public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int buttonCode) {
        if(pointer == 0) {
            com.badlogic.gdx.scenes.scene2d.Actor targetCell = screen.overlayGroup.a(x, y, true);
            if(targetCell != null) {
                if(targetCell.f_3 != null) {
                    // Disabling the overlay here means further touches on it are not handled while
                    // this press's sequence is still running.
                    screen.overlayGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
                    if(!app.core.GameApp.muted) {
                        app.core.GameApp.clickSound.b();
                    }
                    // The actor's t field is cast to Container, so any tagged button must hold a
                    // Container or null there.
                    com.badlogic.gdx.scenes.scene2d.Actor comp = (com.badlogic.gdx.scenes.scene2d.ui.Container) targetCell.t;
                    if(comp != null) {
                        comp.a(b.a.d.a.v.b(b.a.d.a.v.b(0.95f, 0.95f, 0.1f),
                        b.a.d.a.v.b(1, 1, 0.1f)));
                    }
                    targetCell.a(b.a.d.a.v.b(b.a.d.a.v.b(0.95f, 0.95f, 0.1f),
                    b.a.d.a.v.b(1, 1, 0.1f), b.a.d.a.v.a(new ButtonClickTask(this, targetCell))));
                }
            }
        }
        return false;
    }
    
    
}
