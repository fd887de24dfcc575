package app.dice;

import app.actors.Game;

/**
 * Touch handler for board buttons such as retry, end and start; the press animation queues
 * MenuButtonAction.
 */
public class ButtonTouchListener extends c.b.a.g.a.g
{

    public final Board screen;

    public ButtonTouchListener(Board board)
    {
        super();
        screen = board;
    }

    @Override
    public boolean a(c.b.a.g.a.f event, float x, float y, int pointer, int buttonCode)
    {
        if(pointer != 0)
            return false;
        final c.b.a.g.a.b_2 button = screen.menuGroup.a(x, y, true);
        if(button == null || button.f_3 == null)
        {
            return false;
        } else
        {
            // The menu is disabled and then enabled again in the same call, so it takes touches
            // again before the action runs.
            screen.menuGroup.g_3 = c.b.a.g.a.i.disabled;
            if(!Game.soundMuted)
                ((c.b.a.c.a.x)Game.sound).b();
            button.a(b.a.d.a.v.b(b.a.d.a.v.b(0.95F, 0.95F, 0.1F), b.a.d.a.v.b(1.0F, 1.0F, 0.1F), b.a.d.a.v.a(new MenuButtonAction(this, button))));
            screen.menuGroup.g_3 = c.b.a.g.a.i.enabled;
            return false;
        }
    }
}
