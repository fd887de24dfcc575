/*
 * Calls showAd when an ad handler exists. It then re-enables the menu screen's root group, clears
 * busy and passes a new MatchScreen, built on the same stage and viewport, to Game.instance.a.
 */
package app.dice;

import app.actors.Game;

public class ShowNextAction
    implements Runnable
{

    public final ResetDiceAction owner;

    public ShowNextAction(ResetDiceAction menudismissaction)
    {
        owner = menudismissaction;
    }

    @Override
    public void run()
    {
        if(Game.instance.adHandler != null)
            Game.instance.adHandler.showAd();
        // The screen is reached through owner.owner.parent.
        MenuScreen screen = owner.owner.parent.screen;
        screen.rootGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.enabled;
        screen.busy = false;
        Game.instance.a(new MatchScreen(screen.stage, screen.viewport));
    }
}
