package app.dice;

import app.actors.Game;
import lib.gdx.scene.actions.ActionHelper;

/**
 * Touch listener for the menu screen; holds the three slot groups used to mark selected options.
 */
public class DiceClickListener extends c.b.a.g.a.g {
    public final MenuScreen screen;
    public final c.b.a.g.a.b.c_2 slotGroup;
    public final c.b.a.g.a.b.c_2 altSlotGroup;
    public final c.b.a.g.a.b.c_2 rollSlotGroup;
    public final int slotIndex;

    public DiceClickListener(MenuScreen screen, c.b.a.g.a.b.c_2 s,c.b.a.g.a.b.c_2 s1,c.b.a.g.a.b.c_2 s2, int index){
        this.screen = screen;
        this.slotGroup = s;
        this.altSlotGroup = s1;
        this.rollSlotGroup = s2;
        this.slotIndex = index;
    }

    @Override
    public boolean a(c.b.a.g.a.f event, float x, float y, int pointer, int button) {
        if (pointer == 0) {
            // Only named actors count as buttons; touches on anything else do nothing.
            final c.b.a.g.a.b_2 aparam = this.screen.menuGroup.a(x, y, true);
            if (aparam != null && aparam.f_3 != null) {
                if (!Game.muted) {
                    ((c.b.a.c.a.x) Game.clickSound).b();
                }
                System.out.println(c.a.a.a.a_2.a(" name ") + aparam.f_3);
                 // Blocks further menu taps until the handler finishes and re-enables the menu.
                 this.screen.menuGroup.g_3 = c.b.a.g.a.i.disabled;
                c.b.a.g.a.b_2 image = (c.b.a.g.a.b.b_2) aparam.t;
                if (image != null) {
                    image.a(ActionHelper.sequence(
                            ActionHelper.scaleTo(0.95f, 0.95f, 0.1f),
                            ActionHelper.scaleTo(1f, 1f, 0.1f)
                    )
                    );
                }
                // The handler runs only after the shrink and restore, about 0.2 seconds after the
                // touch.
                aparam.a(ActionHelper.sequence(ActionHelper.scaleTo(0.95f, 0.95f, 0.1f),
                        ActionHelper.scaleTo(1f, 1f, 0.1f),
                        ActionHelper.run(new ClickActionHandler(DiceClickListener.this, aparam))
                ));
            }
        }

        // The touch is not consumed.
        return false;
    }
}
