/*
 * Tears down the game screen's dialog group, reached through owner.parent.parent.game. It calls
 * x() on the group, removes it through b_4.a(group, true) when b_4 is set, drops the reference and
 * clears dialogOpen.
 */
package app.dice;

public class ClearPendingAction
    implements Runnable
{

    public final ButtonActionHandler owner;

    public ClearPendingAction(ButtonActionHandler buttonactionhandler)
    {
        owner = buttonactionhandler;
    }

    @Override
    public void run()
    {
        if(owner.parent.parent.game.dialogGroup != null)
        {
            owner.parent.parent.game.dialogGroup.x();
            com.badlogic.gdx.scenes.scene2d.Group parent = owner.parent.parent.game.dialogGroup.b_4;
            if(parent != null)
                parent.a(owner.parent.parent.game.dialogGroup, true);
            // Nulling the field makes a second run skip the removal.
            owner.parent.parent.game.dialogGroup = null;
        }
        // dialogOpen is cleared even when there was no dialog group.
        owner.parent.parent.game.dialogOpen = false;
    }
}
