package app.dice;

/**
 * Same teardown as ClearSelectionAction, reached through MenuCommandAction: detaches the menu,
 * unlocks the root group and clears busy.
 */
public class HideGroupAction
    implements Runnable
{

    public final MenuCommandAction owner;

    public HideGroupAction(MenuCommandAction menucommandaction)
    {
        owner = menucommandaction;
    }

    @Override
    public void run()
    {
        if(owner.owner.screen.menuGroup != null)
        {
            // Runs before detaching; the later null makes a second run a no-op.
            owner.owner.screen.menuGroup.x();
            com.badlogic.gdx.scenes.scene2d.Group parent = owner.owner.screen.menuGroup.b_4;
            if(parent != null)
                parent.a(owner.owner.screen.menuGroup, true);
            owner.owner.screen.menuGroup = null;
        }
        owner.owner.screen.rootGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.childrenOnly;
        owner.owner.screen.busy = false;
    }
}
