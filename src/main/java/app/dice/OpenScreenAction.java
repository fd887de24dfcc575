/*
 * Passes a new Board, built on the menu screen's stage and viewport, to Game.instance.a. It is
 * reached from the chain started by DismissAndReturnAction.
 */
package app.dice;

import app.actors.Game;

public class OpenScreenAction
    implements Runnable
{

    public final DismissAndReturnAction action;

    public OpenScreenAction(DismissAndReturnAction dismissandreturnaction)
    {
        action = dismissandreturnaction;
    }

    @Override
    public void run()
    {
        Game.instance.a(new Board(action.command.owner.screen.stage, action.command.owner.screen.viewport));
    }
}
