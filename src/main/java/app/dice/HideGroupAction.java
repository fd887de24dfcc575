/*
 * Removes the menu group reached through owner.parent.screen: it calls x(), removes the group
 * through b_4.a(menu, true) and sets menuGroup to null. It then sets the root group to
 * Touchable.childrenOnly and clears busy, even when no menu group existed.
 */
package app.dice;

public class HideGroupAction
    implements Runnable
{

    public final ClickActionHandler owner;

    public HideGroupAction(ClickActionHandler menucommandaction)
    {
        owner = menucommandaction;
    }

    @Override
    public void run()
    {
        if(owner.parent.screen.menuGroup != null)
        {
            owner.parent.screen.menuGroup.x();
            com.badlogic.gdx.scenes.scene2d.Group parent = owner.parent.screen.menuGroup.b_4;
            if(parent != null)
                parent.a(owner.parent.screen.menuGroup, true);
            owner.parent.screen.menuGroup = null;
        }
        owner.parent.screen.rootGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.childrenOnly;
        owner.parent.screen.busy = false;
    }
}
