package app.screen;

import base.ui.scene.util.SceneUtils;

/**
 * Touch-down listener attached to the overlay group once a board lock has run.
 */
public class GridTouchDownListener extends com.badlogic.gdx.scenes.scene2d.InputListener {
    public final LockBoardTask lockTask;
    /** The lock task, under the name the round's end tasks walk. */
    public final LockBoardTask owner;

    public GridTouchDownListener(LockBoardTask lockBoardTask) {
        this.lockTask = this.owner = lockBoardTask;
    }

    @Override
    public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        // Only the first pointer is handled, so a second finger cannot start another action.
        if (pointer == 0) {
            com.badlogic.gdx.scenes.scene2d.Actor actor = lockTask.screen.overlayGroup.a(x, y, true);
            // Only actors that carry a name string act as buttons; unnamed images fall through.
            if (actor != null && actor.f_3 != null) {
                // Marks the back key as already handled while the click action plays out.
                lockTask.screen.backPressed = true;
                // Both buttons take the overlay away, so it takes no second tap meanwhile.
                lockTask.screen.overlayGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
                actor.a(SceneUtils.sequence(SceneUtils.fadeOut(0.25f), SceneUtils.fadeIn(0.25f),
                        SceneUtils.run(new HomeRefreshClickAction(this, actor))));
            }
        }
        // Returning false leaves the event free for other listeners.
        return false;
    }
}
