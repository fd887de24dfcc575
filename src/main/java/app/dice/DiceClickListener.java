/*
 * Listens for touches on the setup menu and, after a short press animation, hands the touched
 * actor to ClickActionHandler. The constructor values are kept for that handler: the three images
 * are the groups it passes to c.a.a.a.a_2.b, and ResetDiceAction copies slotIndex into
 * Game.slotIndex.
 */
package app.dice;

import app.actors.Game;
import lib.gdx.scene.actions.ActionHelper;

public class DiceClickListener extends com.badlogic.gdx.scenes.scene2d.InputListener {
    public final MenuScreen screen;
    public final com.badlogic.gdx.scenes.scene2d.ui.Image slotGroup;
    public final com.badlogic.gdx.scenes.scene2d.ui.Image altSlotGroup;
    public final com.badlogic.gdx.scenes.scene2d.ui.Image rollSlotGroup;
    public final int slotIndex;

    public DiceClickListener(MenuScreen screen, com.badlogic.gdx.scenes.scene2d.ui.Image s,com.badlogic.gdx.scenes.scene2d.ui.Image s1,com.badlogic.gdx.scenes.scene2d.ui.Image s2, int index){
        this.screen = screen;
        this.slotGroup = s;
        this.altSlotGroup = s1;
        this.rollSlotGroup = s2;
        this.slotIndex = index;
    }

    @Override
    public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        if (pointer == 0) {
            final com.badlogic.gdx.scenes.scene2d.Actor aparam = this.screen.menuGroup.a(x, y, true);
            if (aparam != null && aparam.f_3 != null) {
                if (!Game.muted) {
                    Game.clickSound.b();
                }
                System.out.println(c.a.a.a.a_2.a(" name ") + aparam.f_3);
                 // The menu's g_3 stays Touchable.disabled until ClickActionHandler sets it back
                 // to enabled. That happens 0.2 s later, once the two 0.1 s scale steps are done.
                 this.screen.menuGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
                // aparam.t must be a Container or null, or this cast throws a ClassCastException.
                com.badlogic.gdx.scenes.scene2d.Actor image = (com.badlogic.gdx.scenes.scene2d.ui.Container) aparam.t;
                if (image != null) {
                    image.a(ActionHelper.sequence(
                            ActionHelper.scaleTo(0.95f, 0.95f, 0.1f),
                            ActionHelper.scaleTo(1f, 1f, 0.1f)
                    )
                    );
                }
                aparam.a(ActionHelper.sequence(ActionHelper.scaleTo(0.95f, 0.95f, 0.1f),
                        ActionHelper.scaleTo(1f, 1f, 0.1f),
                        ActionHelper.run(new ClickActionHandler(DiceClickListener.this, aparam))
                ));
            }
        }

        // Returning false tells scene2d that this listener does not take the touch, so it receives
        // no touchUp or drag events for it.
        return false;
    }
}
