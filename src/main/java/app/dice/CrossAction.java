/*
 * Last step of closing the level menu after its slide-out. It detaches and nulls menuGroup, clears
 * busy and enables rootGroup. owner.owner.owner is the MenuScreen, reached through
 * LevelSelectAction and then LevelTouchListener.
 */
package app.dice;

import com.badlogic.gdx.scenes.scene2d.Touchable;

public class CrossAction implements Runnable {
    public final LevelSelectAction owner;
    public CrossAction(LevelSelectAction action) {
        owner =action;
    }

    @Override
    public void run() {


        if (owner.owner.owner.menuGroup != null) {
            owner.owner.owner.menuGroup.x();
            if (owner.owner.owner.menuGroup.b_4 != null)
                owner.owner.owner.menuGroup.b_4.removeActor(owner.owner.owner.menuGroup,true);
            owner.owner.owner.menuGroup=null;

        }


        owner.owner.owner.busy= false;
        owner.owner.owner.rootGroup.g_3 = Touchable.enabled;

    }

}
