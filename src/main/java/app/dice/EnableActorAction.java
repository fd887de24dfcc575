/*
 * Sets overlay.h_3 back to true when an overlay exists, reversing what the cross and play presses
 * do.
 */
package app.dice;

public class EnableActorAction
    implements Runnable
{

    public final MenuScreen screen;

    public EnableActorAction(MenuScreen menuscreen)
    {
        screen = menuscreen;
    }

    @Override
    public void run()
    {
        if(screen.overlay != null)
            screen.overlay.h_3 = true;
    }
}
