/*
 * Runs at the end of the menu group's "no" action. If the menu group still exists, it calls x() on
 * it, removes it from its parent and drops the screen's reference. It then marks the menu as
 * closed whether or not a group was there.
 */
package app.screen;

public class ClearBoardTask implements Runnable {
    
    public final ButtonActionTask owner;
    
    public ClearBoardTask(ButtonActionTask owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        if(owner.parent.board.screen.menuGroup != null) {
            owner.parent.board.screen.menuGroup.x();
            // detach the menu group from its parent
            com.badlogic.gdx.scenes.scene2d.Actor group = owner.parent.board.screen.menuGroup;
            com.badlogic.gdx.scenes.scene2d.Group parentGroup = group.b_4;
            if (parentGroup != null) {
                parentGroup.a(group, true);
            }
            owner.parent.board.screen.menuGroup = null;
        }
        owner.parent.board.screen.menuOpen = false;
    }
    
}
