/*
 * Handles a touch on the board's menu group. It finds the child actor under the touch and ignores
 * the touch when nothing, or an actor without an f_3 name, is hit. Otherwise it disables the menu,
 * calls Game.sound.b() unless Game.muted is set, and gives the button a chain built from
 * 0.95F/1.0F values and a MenuButtonAction, which re-enables the menu and acts on the button's
 * name.
 */
package app.dice;

import app.actors.Game;

public class ButtonTouchListener extends com.badlogic.gdx.scenes.scene2d.InputListener
{

    public final Board screen;

    public ButtonTouchListener(Board board)
    {
        super();
        screen = board;
    }

    @Override
    public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int buttonCode)
    {
        // Only pointer 0 is handled, so touches from additional pointers are ignored.
        if(pointer != 0)
            return false;
        final com.badlogic.gdx.scenes.scene2d.Actor button = screen.menuGroup.a(x, y, true);
        if(button == null || button.f_3 == null)
        {
            return false;
        } else
        {
            // The menu stays disabled until MenuButtonAction runs at the end of the press.
            screen.menuGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
            if(!Game.muted)
                Game.sound.b();
            button.a(b.a.d.a.v.b(b.a.d.a.v.b(0.95F, 0.95F, 0.1F), b.a.d.a.v.b(1.0F, 1.0F, 0.1F), b.a.d.a.v.a(new MenuButtonAction(this, button))));
            return false;
        }
    }
}
