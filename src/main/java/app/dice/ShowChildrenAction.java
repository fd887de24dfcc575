package app.dice;

import app.actors.Game;

/**
 * Shows the group, shows an ad when an ad handler exists, and lets only the exit dialog's children
 * take touches.
 */
public class ShowChildrenAction
    implements Runnable
{

    public final MenuScreen screen;
    public final c.b.a.g.a.b.c_2 group;

    public ShowChildrenAction(MenuScreen menuscreen, c.b.a.g.a.b.c_2 group1)
    {
        screen = menuscreen;
        group = group1;
    }

    @Override
    public void run()
    {
        if(group != null)
            group.h_3 = true;
        if(Game.screen.adHandler != null)
            Game.screen.adHandler.showAd();
        screen.exitDialog.g_3 = c.b.a.g.a.i.childrenOnly;
    }
}
