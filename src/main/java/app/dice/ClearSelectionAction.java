/*
 * Ends the cross branch of ButtonCommandAction. It calls x() on the menu group, removes it through
 * b_4.a(menu, true), sets menuGroup to null, sets the root group to Touchable.childrenOnly and
 * clears busy.
 */
package app.dice;

public class ClearSelectionAction
    implements Runnable
{

    public final ButtonCommandAction command;

    public ClearSelectionAction(ButtonCommandAction buttoncommandaction)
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
        // This runs even when menuGroup was already null, so the root group and busy flag are
        // always reset.
        command.owner.screen.rootGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.childrenOnly;
        command.owner.screen.busy = false;
    }
}
