package app.dice;

import app.actors.Game;

/**
 * Touch handler for menu options. It holds the marker groups that ButtonCommandAction moves:
 * speed, first value, second value and color.
 */
public class ItemTouchListener extends c.b.a.g.a.g
{

    public final c.b.a.g.a.b.c_2 altGroup;
    public final MenuScreen screen;
    public final c.b.a.g.a.b.c_2 group;
    public final int index;
    public final c.b.a.g.a.b.c_2 resultGroup;
    public final c.b.a.g.a.b.c_2 scoreGroup;

    public ItemTouchListener(MenuScreen menuscreen, c.b.a.g.a.b.c_2 group1, c.b.a.g.a.b.c_2 group2, c.b.a.g.a.b.c_2 group3, c.b.a.g.a.b.c_2 group4, int i)
    {
        super();
        screen = menuscreen;
        group = group1;
        altGroup = group2;
        scoreGroup = group3;
        resultGroup = group4;
        index = i;
    }

    @Override
    public boolean a(c.b.a.g.a.f event, float x, float y, int pointer, int buttonCode)
    {
        // Only the first pointer counts.
        if(pointer != 0)
            return false;
        final c.b.a.g.a.b_2 button = screen.menuGroup.a(x, y, true);
        if(button == null || button.f_3 == null)
            return false;
        if(!Game.soundMuted)
            ((c.b.a.c.a.x)Game.sound).b();
        System.out.println((new StringBuilder()).append(" name ").append(button.f_3).toString());
        // Stays disabled until ButtonCommandAction finishes and re-enables it.
        screen.menuGroup.g_3 = c.b.a.g.a.i.disabled;
        // The parent is scaled too when present, so a button and its container pulse together.
        final c.b.a.g.a.b.b_2 cell = (c.b.a.g.a.b.b_2)button.t;
        if(cell != null)
            cell.a(b.a.d.a.v.b(b.a.d.a.v.b(0.95F, 0.95F, 0.1F), b.a.d.a.v.b(1.0F, 1.0F, 0.1F)));
        button.a(b.a.d.a.v.b(b.a.d.a.v.b(0.95F, 0.95F, 0.1F), b.a.d.a.v.b(1.0F, 1.0F, 0.1F), b.a.d.a.v.a(new ButtonCommandAction(this, button))));
        return false;
    }
}
