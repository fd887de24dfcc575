/*
 * Handles first-pointer touches on the menu group that ShowHighlightTask attached it to. A touched
 * actor with an f_3 tag disables touch on the menu group. It then runs actions built from 0.95 and
 * 1 over 0.1 on the actor and on any Container held in its t field. The sequence ends with
 * ButtonActionTask, which acts on the tag. Unlike ButtonTouchListener, it plays no click sound.
 */
package app.screen;

public class TileTouchListener extends com.badlogic.gdx.scenes.scene2d.InputListener {
    
    public final ShowHighlightTask board;
    
    public TileTouchListener(ShowHighlightTask board) {
        this.board = board;
    }
    
    @Override
    public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        if(pointer == 0) {
            com.badlogic.gdx.scenes.scene2d.Actor targetCell = board.screen.menuGroup.a(x, y, true);
            if(targetCell != null) {
                if(targetCell.f_3 != null) {
                    // Touch on the menu stays disabled until ClearBoardTask removes the group or a
                    // new screen replaces it.
                    board.screen.menuGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
                    com.badlogic.gdx.scenes.scene2d.Actor comp = (com.badlogic.gdx.scenes.scene2d.ui.Container) targetCell.t;
                    if(comp != null) {
                        comp.a(b.a.d.a.v.b(b.a.d.a.v.b(0.95f, 0.95f, 0.1f),
                        b.a.d.a.v.b(1, 1, 0.1f)));
                    }
                    targetCell.a(b.a.d.a.v.b(b.a.d.a.v.b(0.95f, 0.95f, 0.1f),
                    b.a.d.a.v.b(1, 1, 0.1f), b.a.d.a.v.a(new ButtonActionTask(this, targetCell))));
                }
            }
        }
        return false;
    }
    
}
