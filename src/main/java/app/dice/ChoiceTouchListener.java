package app.dice;

import app.actors.Game;

/**
 * Touch handler for the exit dialog: one press on a named child starts its press animation and
 * queues ResultMoveAction.
 */
public class ChoiceTouchListener extends c.b.a.g.a.g
{

    public final MenuScreen screen;
    public final c.b.a.g.a.b.c_2 group;

    public ChoiceTouchListener(MenuScreen menuscreen, c.b.a.g.a.b.c_2 group1)
    {
        super();
        screen = menuscreen;
        group = group1;
    }

    @Override
    public boolean a(c.b.a.g.a.f event, float x, float y, int pointer, int buttonCode)
    {
        // Only the first pointer counts, so a second finger cannot start a parallel choice.
        if(pointer != 0)
            return false;
        final c.b.a.g.a.b_2 choice = screen.exitDialog.a(x, y, true);
        if(choice == null || choice.f_3 == null)
            return false;
        // Disabled until ResultMoveAction runs, which stops double presses while the animation
        // plays.
        screen.exitDialog.g_3 = c.b.a.g.a.i.disabled;
        if(!Game.soundMuted)
            ((c.b.a.c.a.x)Game.sound).b();
        // The parent is scaled too when present, so a button and its container pulse together.
        final c.b.a.g.a.b.b_2 cell = (c.b.a.g.a.b.b_2)choice.t;
        if(cell != null)
            cell.a(b.a.d.a.v.b(b.a.d.a.v.b(0.95F, 0.95F, 0.1F), b.a.d.a.v.b(1.0F, 1.0F, 0.1F)));
        choice.a(b.a.d.a.v.b(b.a.d.a.v.b(0.95F, 0.95F, 0.1F), b.a.d.a.v.b(1.0F, 1.0F, 0.1F), b.a.d.a.v.a(new ResultMoveAction(this, choice))));
        return false;
    }
}
