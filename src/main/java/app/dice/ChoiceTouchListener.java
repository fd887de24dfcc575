/*
 * Handles a touch on MenuScreen.exitDialog. The choice under the touch is found, and touches on
 * nothing or on an unnamed actor are ignored. For a named choice the dialog is disabled and
 * Game.sound.b() is called unless muted. The choice and its enclosing Container each get a chain
 * of 0.95F and 1.0F values; the choice's chain ends with a ResultMoveAction, which acts on the
 * choice name and enables the dialog again.
 */
package app.dice;

import app.actors.Game;

public class ChoiceTouchListener extends com.badlogic.gdx.scenes.scene2d.InputListener
{

    public final MenuScreen screen;
    public final com.badlogic.gdx.scenes.scene2d.ui.Image group;

    public ChoiceTouchListener(MenuScreen menuscreen, com.badlogic.gdx.scenes.scene2d.ui.Image group1)
    {
        super();
        screen = menuscreen;
        group = group1;
    }

    @Override
    public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int buttonCode)
    {
        if(pointer != 0)
            return false;
        final com.badlogic.gdx.scenes.scene2d.Actor choice = screen.exitDialog.a(x, y, true);
        if(choice == null || choice.f_3 == null)
            return false;
        // The dialog stays untouchable until ResultMoveAction sets it back to enabled.
        screen.exitDialog.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
        if(!Game.muted)
            Game.sound.b();
        // choice.t must be a Container or null, or this cast throws ClassCastException.
        final com.badlogic.gdx.scenes.scene2d.ui.Container cell = (com.badlogic.gdx.scenes.scene2d.ui.Container)choice.t;
        if(cell != null)
            cell.a(b.a.d.a.v.b(b.a.d.a.v.b(0.95F, 0.95F, 0.1F), b.a.d.a.v.b(1.0F, 1.0F, 0.1F)));
        choice.a(b.a.d.a.v.b(b.a.d.a.v.b(0.95F, 0.95F, 0.1F), b.a.d.a.v.b(1.0F, 1.0F, 0.1F), b.a.d.a.v.a(new ResultMoveAction(this, choice))));
        return false;
    }
}
