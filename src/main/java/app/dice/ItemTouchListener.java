/*
 * Handles a touch on MenuScreen's menu group. It finds the option under the touch and ignores the
 * touch when nothing, or an unnamed actor, is hit. For a named option it calls Game.sound.b()
 * unless muted, prints the name, disables the menu and gives the option and its Container a chain
 * of 0.95F/1.0F values. The option's chain ends with a ButtonCommandAction, which reads this
 * listener's marker images and index and re-enables the menu.
 */
package app.dice;

import app.actors.Game;

public class ItemTouchListener extends com.badlogic.gdx.scenes.scene2d.InputListener
{

    /**
     * Receives the position of the chosen u option.
     */
    public final com.badlogic.gdx.scenes.scene2d.ui.Image altGroup;
    public final MenuScreen screen;
    /**
     * Receives the position used for the slow and fast options.
     */
    public final com.badlogic.gdx.scenes.scene2d.ui.Image group;
    /**
     * Copied into Game.playMode when play goes ahead.
     */
    public final int index;
    /**
     * Receives the position of the chosen color option, offset slightly.
     */
    public final com.badlogic.gdx.scenes.scene2d.ui.Image resultGroup;
    /**
     * Receives the position of the chosen or default s option.
     */
    public final com.badlogic.gdx.scenes.scene2d.ui.Image scoreGroup;

    public ItemTouchListener(MenuScreen menuscreen, com.badlogic.gdx.scenes.scene2d.ui.Image group1, com.badlogic.gdx.scenes.scene2d.ui.Image group2, com.badlogic.gdx.scenes.scene2d.ui.Image group3, com.badlogic.gdx.scenes.scene2d.ui.Image group4, int i)
    {
        super();
        screen = menuscreen;
        group = group1;
        altGroup = group2;
        scoreGroup = group3;
        resultGroup = group4;
        index = i;
    }

    @Override
    public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int buttonCode)
    {
        if(pointer != 0)
            return false;
        final com.badlogic.gdx.scenes.scene2d.Actor button = screen.menuGroup.a(x, y, true);
        if(button == null || button.f_3 == null)
            return false;
        if(!Game.muted)
            Game.sound.b();
        System.out.println((new StringBuilder()).append(" name ").append(button.f_3).toString());
        // The menu stays untouchable until the end of ButtonCommandAction.run.
        screen.menuGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
        // button.t must be a Container or null, or this cast throws ClassCastException.
        final com.badlogic.gdx.scenes.scene2d.ui.Container cell = (com.badlogic.gdx.scenes.scene2d.ui.Container)button.t;
        if(cell != null)
            cell.a(b.a.d.a.v.b(b.a.d.a.v.b(0.95F, 0.95F, 0.1F), b.a.d.a.v.b(1.0F, 1.0F, 0.1F)));
        button.a(b.a.d.a.v.b(b.a.d.a.v.b(0.95F, 0.95F, 0.1F), b.a.d.a.v.b(1.0F, 1.0F, 0.1F), b.a.d.a.v.a(new ButtonCommandAction(this, button))));
        return false;
    }
}
