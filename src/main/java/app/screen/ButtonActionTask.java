/*
 * Runs when a menu button's press actions end and picks its work from the button's f_3 tag. "yes"
 * asks the ad handler for an ad when one exists, removes the menu group and queues
 * ReturnToMenuTask. "reset" queues RestartTask. "no" clears h_3 on the board's tile and gives the
 * menu group an action built from minus width times slideFactor and 0.51, which ends in
 * ClearBoardTask. Any other tag does nothing.
 */
package app.screen;

public class ButtonActionTask implements Runnable {
    
    public final TileTouchListener parent;
    public final com.badlogic.gdx.scenes.scene2d.Actor button;
    
    public ButtonActionTask(TileTouchListener parent, com.badlogic.gdx.scenes.scene2d.Actor button) {
        this.parent = parent;
        this.button = button;
    }
    
    @Override
    public void run() {
        com.badlogic.gdx.scenes.scene2d.Stage stage;
        float scale;
        com.badlogic.gdx.scenes.scene2d.actions.AlphaAction delay;
        Runnable r;
        if ("yes".equals(button.f_3)) {
            if (app.core.GameApp.instance.adHandler != null) {
                app.core.GameApp.instance.adHandler.showAd();
            }
            // The menu group is removed before the return to the menu is queued, and its reference
            // is dropped so later null checks skip it.
            if (parent.board.screen.menuGroup != null) {
                parent.board.screen.menuGroup.x();
                // detach the menu group from its parent
                com.badlogic.gdx.scenes.scene2d.Actor group = parent.board.screen.menuGroup;
                com.badlogic.gdx.scenes.scene2d.Group parentGroup = group.b_4;
                if (parentGroup != null) {
                    parentGroup.a(group, true);
                }
                parent.board.screen.menuGroup = null;
            }
            System.out.println(" back has been pressed ");
            // The same scale value builds both the first and the last action around the task: 0.5
            // on the menu path and 0.2 on the reset path.
            scale = 0.5f;
            stage = parent.board.screen.stage;
            delay = b.a.d.a.v.d(scale);
            r = new ReturnToMenuTask(this);
        } else if ("no".equals(button.f_3)) {
            if (parent.board.tile != null) {
                parent.board.tile.h_3 = false;
            }
            if (parent.board.screen.menuGroup != null) {
                parent.board.screen.menuGroup.a(b.a.d.a.v.b(
                        b.a.d.a.v.a(-app.core.GameApp.width * app.core.GameApp.slideFactor, 0, 0.51f,
                        com.badlogic.gdx.math.Interpolation.d), b.a.d.a.v.a(new ClearBoardTask(this))));
            }
            // The "no" path returns here, so it never reaches the stage sequence below.
            return;
        } else if (button.f_3.equals("reset")) {
            scale = 0.2f;
            stage = parent.board.screen.stage;
            delay = b.a.d.a.v.d(scale);
            r = new RestartTask(this);            
        } else {
            return;
        }
        
        // The chosen task runs between the two actions built from scale, on the stage's e group.
        com.badlogic.gdx.scenes.scene2d.actions.SequenceAction seq = b.a.d.a.v.b(delay, b.a.d.a.v.a(r), 
                b.a.d.a.v.c(scale));
        stage.e.a(seq);
    }
    
}
