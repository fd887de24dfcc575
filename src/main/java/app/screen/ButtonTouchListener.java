package app.screen;

/**
 * Touch listener on the overlay group: plays the click sound, pulses the button, then runs
 * ButtonClickTask.
 */
public class ButtonTouchListener extends c.b.a.g.a.g {
    
    public final GameScreen screen;
    public final c.b.a.g.a.b.c_2 button;
    
    public ButtonTouchListener(GameScreen screen, c.b.a.g.a.b.c_2 button) {
        this.screen = screen;
        this.button = button;
    }
    
    @Override
    public boolean a(c.b.a.g.a.f event, float x, float y, int pointer, int buttonCode) {
        if(pointer == 0) {
            c.b.a.g.a.b_2 targetCell = screen.overlayGroup.a(x, y, true);
            if(targetCell != null) {
                if(targetCell.f_3 != null) {
                    // Disables the overlay so repeated taps during the 0.2-second pulse queue no
                    // duplicate tasks.
                    screen.overlayGroup.g_3 = c.b.a.g.a.i.disabled;
                    // Click sound is skipped when muted; the pulse and action still run.
                    if(!app.core.GameApp.muted) {
                        app.core.GameApp.clickSound.b();
                    }
                    c.b.a.g.a.b_2 comp = (c.b.a.g.a.b.b_2) targetCell.t;
                    if(comp != null) {
                        comp.a(b.a.d.a.v.b(b.a.d.a.v.b(0.95f, 0.95f, 0.1f),
                        b.a.d.a.v.b(1, 1, 0.1f)));
                    }
                    targetCell.a(b.a.d.a.v.b(b.a.d.a.v.b(0.95f, 0.95f, 0.1f),
                    b.a.d.a.v.b(1, 1, 0.1f), b.a.d.a.v.a(new ButtonClickTask(this, targetCell))));
                }
            }
        }
        // Returns false, so the event is never marked handled.
        return false;
    }
    
    
}
