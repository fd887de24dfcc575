package app.dice;

/**
 * Detaches the dialog group if present, always clears dialogOpen, and never switches the screen.
 */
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
        if(owner.parent.listener.screen.dialogGroup != null)
        {
            owner.parent.listener.screen.dialogGroup.x();
            com.badlogic.gdx.scenes.scene2d.Group parent = owner.parent.listener.screen.dialogGroup.b_4;
            if(parent != null)
                parent.a(owner.parent.listener.screen.dialogGroup, true);
            owner.parent.listener.screen.dialogGroup = null;
        }
        // Cleared even when the dialog group was already gone, so a new dialog can still open.
        owner.parent.listener.screen.dialogOpen = false;
    }
}
