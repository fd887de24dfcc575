/*
 * Handles first-pointer taps on a Board's endGroup. For a named child it sets endGroup to
 * Touchable.disabled, shows an ad when an ad handler exists, and queues on the child an action
 * ending in MenuActionRunnable.
 */
package app.dice;

import app.actors.Game;

public class MenuTouchListener extends com.badlogic.gdx.scenes.scene2d.InputListener {

    public final Board screen;

    public MenuTouchListener(Board ludoScreen) {
        this.screen = ludoScreen;
    }

    @Override
    public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        if (pointer == 0) {
            // endGroup is read without a null check, so this listener must only get events while
            // endGroup is set.
            com.badlogic.gdx.scenes.scene2d.Actor actor = this.screen.endGroup.a(x, y, true);
            if (actor != null && actor.f_3 != null) {
                this.screen.endGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
                if (Game.instance.adHandler != null) {
                    Game.instance.adHandler.showAd();
                }
                // Input is turned back on by MenuActionRunnable, when the press animation ends.
                actor.a(b.a.d.a.v.b(b.a.d.a.v.b(0.95f, 0.95f, 0.1f), b.a.d.a.v.b(1.0f, 1.0f, 0.1f), b.a.d.a.v.a(new MenuActionRunnable(this, actor))));
            }
        }
        // Returning false reports the event as unhandled.
        return false;
    }
}
