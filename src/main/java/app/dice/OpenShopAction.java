/*
 * Passes a new MenuScreen, built on the game screen's stage and viewport, to Game.instance.a, and
 * then clears that game screen's dialogOpen flag.
 */
package app.dice;

import app.actors.Game;

public class OpenShopAction
    implements Runnable
{

    public final ButtonActionHandler owner;

    public OpenShopAction(ButtonActionHandler buttonactionhandler)
    {
        owner = buttonactionhandler;
    }

    @Override
    public void run()
    {
        Game.instance.a(new MenuScreen(owner.parent.parent.game.stage, owner.parent.parent.game.viewport));
        owner.parent.parent.game.dialogOpen = false;
    }
}
