/*
 * Handles first-pointer taps on MenuScreen's menuGroup when the hit child has a non-null f_3. It
 * plays the click sound unless the game is muted and sets menuGroup to Touchable.disabled. It then
 * queues an action on the child's t when t is present, and queues on the child itself an action
 * whose last argument is an ActionDispatch. That ActionDispatch sets menuGroup back to enabled
 * when it runs.
 */
package app.dice;

import app.actors.Game;

public class ItemTouchListener2 extends com.badlogic.gdx.scenes.scene2d.InputListener {

    public final MenuScreen screen;
    /**
     * ActionDispatch places all four images: touchTarget and hoverTarget for the u/s choices,
     * pressTarget for the user choice and rateTarget for the colour choice.
     */
    public final com.badlogic.gdx.scenes.scene2d.ui.Image touchTarget, hoverTarget, pressTarget, rateTarget;

    public ItemTouchListener2(MenuScreen screen, com.badlogic.gdx.scenes.scene2d.ui.Image touchTarget, com.badlogic.gdx.scenes.scene2d.ui.Image hoverTarget,
                              com.badlogic.gdx.scenes.scene2d.ui.Image pressTarget, com.badlogic.gdx.scenes.scene2d.ui.Image rateTarget) {
        this.screen = screen;
        this.touchTarget = touchTarget;
        this.hoverTarget = hoverTarget;
        this.pressTarget = pressTarget;
        this.rateTarget = rateTarget;
    }

    @Override
    public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        if (pointer == 0) {
            com.badlogic.gdx.scenes.scene2d.Actor actor = this.screen.menuGroup.a(x, y, true);
            if (actor != null && actor.f_3 != null) {
                if (!Game.muted) {
                    Game.clickSound.b();
                }
                System.out.println(" name " + actor.f_3);
                // Disabled before the action is queued; only ActionDispatch turns menuGroup back
                // on.
                this.screen.menuGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
                com.badlogic.gdx.scenes.scene2d.Actor circlecell;
                // The cast throws ClassCastException if t holds an actor that is not a Container.
                circlecell = (com.badlogic.gdx.scenes.scene2d.ui.Container) actor.t;
                if (circlecell != null) {
                    circlecell.a(b.a.d.a.v.b(b.a.d.a.v.b(0.95f, 0.95f, 0.1f), b.a.d.a.v.b(1.0f, 1.0f, 0.1f)));
                }

                // ActionDispatch is the final argument, after the two 0.12 parts.
                actor.a(b.a.d.a.v.b(b.a.d.a.v.b(0.95f, 0.95f, 0.12f), b.a.d.a.v.b(1.0f, 1.0f, 0.12f), b.a.d.a.v.a(new ActionDispatch(this, actor))));
            }
        }
        return false;
    }
}
