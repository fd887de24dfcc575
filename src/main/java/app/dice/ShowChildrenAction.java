/*
 * Sets the given image's h_3 to true when it is non-null, calls showAd when an ad handler exists,
 * and sets the exit dialog to Touchable.childrenOnly so that its choices can be pressed.
 */
package app.dice;

import app.actors.Game;

public class ShowChildrenAction
    implements Runnable
{

    public final MenuScreen screen;
    public final com.badlogic.gdx.scenes.scene2d.ui.Image group;

    public ShowChildrenAction(MenuScreen menuscreen, com.badlogic.gdx.scenes.scene2d.ui.Image group1)
    {
        screen = menuscreen;
        group = group1;
    }

    @Override
    public void run()
    {
        if(group != null)
            group.h_3 = true;
        if(Game.instance.adHandler != null)
            Game.instance.adHandler.showAd();
        screen.exitDialog.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.childrenOnly;
    }
}
