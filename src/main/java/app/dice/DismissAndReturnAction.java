/*
 * Ends the play branch of ButtonCommandAction. It removes the menu group in the same way as
 * ClearSelectionAction and resets the root group's touch mode and the busy flag. It then stores
 * the listener's index in Game.playMode and hands the stage's e a chain of 0.25F values with an
 * OpenScreenAction, which builds the Board.
 */
package app.dice;

import app.actors.Game;

public class DismissAndReturnAction
    implements Runnable
{

    public final ButtonCommandAction command;

    public DismissAndReturnAction(ButtonCommandAction buttoncommandaction)
    {
        command = buttoncommandaction;
    }

    @Override
    public void run()
    {
        if(command.owner.screen.menuGroup != null)
        {
            command.owner.screen.menuGroup.x();
            com.badlogic.gdx.scenes.scene2d.Group parent = command.owner.screen.menuGroup.b_4;
            if(parent != null)
                parent.a(command.owner.screen.menuGroup, true);
            command.owner.screen.menuGroup = null;
        }
        command.owner.screen.rootGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.childrenOnly;
        command.owner.screen.busy = false;
        // index is the int passed to the ItemTouchListener constructor.
        Game.playMode = command.owner.index;
        command.owner.screen.stage.e.a(b.a.d.a.v.b(b.a.d.a.v.d(0.25F), b.a.d.a.v.a(new OpenScreenAction(this)), b.a.d.a.v.c(0.25F)));
    }
}
