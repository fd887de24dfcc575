/*
 * Runs the command for a pressed menu option, picked by the string in the pressed actor's f_3
 * field. "cross" and "play" set overlay.h_3 to false and hand the menu group a chain that ends in
 * ClearSelectionAction or DismissAndReturnAction. "slow" and "fast" set Game.moveDuration.
 * "u1"–"u4" set Game.userCount, reset Game.secondDice and switch which "s" options are touchable.
 * "s1"–"s4" set Game.secondDice, and "color0"–"color3" set Game.boardRotation. Every branch ends
 * by making the menu group touchable again, which undoes the disable that ItemTouchListener
 * applied before handing this runnable over.
 */
package app.dice;

import app.actors.Game;

public class ButtonCommandAction
    implements Runnable
{

    /**
     * The pressed option. Its f_3 string picks the branch in run, and its j and k values are
     * passed to the marker image for that choice.
     */
    public final com.badlogic.gdx.scenes.scene2d.Actor actor;
    /**
     * The listener that created this action. It supplies the menu screen, the marker images and
     * the index that a play press copies into Game.playMode.
     */
    public final ItemTouchListener owner;

    public ButtonCommandAction(ItemTouchListener itemtouchlistener, com.badlogic.gdx.scenes.scene2d.Actor actor1)
    {
        owner = itemtouchlistener;
        actor = actor1;
    }

    @Override
    public void run()
    {
        // A cross press clears overlay.h_3 and hands the menu a chain built from -Game.cellSize *
        // Game.cellCount, 0.5F and a ClearSelectionAction. That action detaches the menu and
        // clears screen.busy.
        if("cross".equals(actor.f_3))
        {
            if(owner.screen.overlay != null)
                owner.screen.overlay.h_3 = false;
            owner.screen.menuGroup.a(b.a.d.a.v.b(b.a.d.a.v.a(-Game.cellSize * Game.cellCount, 0.0F, 0.5F, com.badlogic.gdx.math.Interpolation.d), b.a.d.a.v.a(new ClearSelectionAction(this))));
        } else
        if("slow".equals(actor.f_3) || "fast".equals(actor.f_3))
        {
            // Slow gives 0.14F and fast gives half of that, 0.07F. Any other name reaching this
            // branch is impossible, because the condition admits only these two.
            Game.moveDuration = "slow".equals(actor.f_3) ? 0.14F : 0.07F;
            owner.group.b(actor.j, actor.m_2 * 0.08F + actor.k);
        } else
        // u1..u4 set the first value and switch which of the s buttons can be pressed
        if("u1".equals(actor.f_3))
        {
            // Game.playerCount is always userCount + secondDice. With one user the default
            // secondDice of 1 gives playerCount 2, and s1 is disabled because its secondDice of 0
            // would give playerCount 1. Across u1–u4, the options left enabled keep playerCount
            // between 2 and 4.
            Game.userCount = 1;
            Game.secondDice = 1;
            Game.playerCount = Game.userCount + Game.secondDice;
            // Multiplying the cell size by 0.0F adds no offset, so altGroup receives the pressed
            // option's j and k unchanged.
            owner.altGroup.b(actor.j - Game.cellSize * 0.0F, actor.k - Game.cellSize * 0.0F);
            for(com.badlogic.gdx.scenes.scene2d.Actor option : owner.screen.menuGroup.v)
            {
                // Children with no f_3 string cannot match an option name and are skipped, so the
                // equals calls below never see null.
                if(option == null || option.f_3 == null)
                    continue;
                if(option.f_3.equals("s1"))
                {
                    option.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
                    option.s_2.b(com.badlogic.gdx.graphics.Color.e);
                    option.h_3 = false;
                    continue;
                }
                if(!option.f_3.equals("s2") && !option.f_3.equals("s3") && !option.f_3.equals("s4"))
                    continue;
                // scoreGroup receives s2's coordinates because s2 maps to secondDice 1, the
                // default just set for one user.
                if(option.f_3.equals("s2"))
                    owner.scoreGroup.b(option.j - Game.cellSize * 0.0F, option.k - Game.cellSize * 0.0F);
                option.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.enabled;
                option.s_2.b(com.badlogic.gdx.graphics.Color.c_3);
                option.h_3 = true;
            }
        } else
        if("u2".equals(actor.f_3))
        {
            // Two users default to secondDice 0, giving playerCount 2. Only s4 is disabled, since
            // its secondDice of 3 would give 2 + 3 = 5.
            Game.userCount = 2;
            Game.secondDice = 0;
            Game.playerCount = Game.userCount + Game.secondDice;
            owner.altGroup.b(actor.j - Game.cellSize * 0.0F, actor.k - Game.cellSize * 0.0F);
            for(com.badlogic.gdx.scenes.scene2d.Actor option : owner.screen.menuGroup.v)
            {
                if(option == null || option.f_3 == null)
                    continue;
                if(option.f_3.equals("s4"))
                {
                    option.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
                    option.s_2.b(com.badlogic.gdx.graphics.Color.e);
                    option.h_3 = false;
                    continue;
                }
                if(!option.f_3.equals("s2") && !option.f_3.equals("s3") && !option.f_3.equals("s1"))
                    continue;
                // s1 maps to secondDice 0, the default just set, so scoreGroup receives its
                // coordinates.
                if(option.f_3.equals("s1"))
                    owner.scoreGroup.b(option.j - Game.cellSize * 0.0F, option.k - Game.cellSize * 0.0F);
                option.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.enabled;
                option.s_2.b(com.badlogic.gdx.graphics.Color.c_3);
                option.h_3 = true;
            }
        } else
        if("u3".equals(actor.f_3))
        {
            // Three users default to secondDice 0, giving playerCount 3. s3 and s4 are disabled
            // because they would give 5 and 6.
            Game.userCount = 3;
            Game.secondDice = 0;
            Game.playerCount = Game.userCount + Game.secondDice;
            owner.altGroup.b(actor.j - Game.cellSize * 0.0F, actor.k - Game.cellSize * 0.0F);
            for(com.badlogic.gdx.scenes.scene2d.Actor option : owner.screen.menuGroup.v)
            {
                if(option == null || option.f_3 == null)
                    continue;
                if(option.f_3.equals("s3") || option.f_3.equals("s4"))
                {
                    option.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
                    option.s_2.b(com.badlogic.gdx.graphics.Color.e);
                    option.h_3 = false;
                    continue;
                }
                if(!option.f_3.equals("s2") && !option.f_3.equals("s1"))
                    continue;
                if(option.f_3.equals("s1"))
                    owner.scoreGroup.b(option.j - Game.cellSize * 0.0F, option.k - Game.cellSize * 0.0F);
                option.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.enabled;
                option.s_2.b(com.badlogic.gdx.graphics.Color.c_3);
                option.h_3 = true;
            }
        } else
        if("u4".equals(actor.f_3))
        {
            // Four users leave only s1 enabled, with secondDice 0, so playerCount stays at 4.
            Game.userCount = 4;
            Game.secondDice = 0;
            Game.playerCount = Game.userCount + Game.secondDice;
            owner.altGroup.b(actor.j - Game.cellSize * 0.0F, actor.k - Game.cellSize * 0.0F);
            for(com.badlogic.gdx.scenes.scene2d.Actor option : owner.screen.menuGroup.v)
            {
                if(option == null || option.f_3 == null)
                    continue;
                if(option.f_3.equals("s2") || option.f_3.equals("s3") || option.f_3.equals("s4"))
                {
                    option.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
                    option.s_2.b(com.badlogic.gdx.graphics.Color.e);
                    option.h_3 = false;
                    continue;
                }
                if(option.f_3.equals("s1"))
                {
                    if(option.f_3.equals("s1"))
                        owner.scoreGroup.b(option.j - Game.cellSize * 0.0F, option.k - Game.cellSize * 0.0F);
                    option.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.enabled;
                    option.s_2.b(com.badlogic.gdx.graphics.Color.c_3);
                    option.h_3 = true;
                }
            }
        } else
        if("s1".equals(actor.f_3) || "s2".equals(actor.f_3) || "s3".equals(actor.f_3) || "s4".equals(actor.f_3))
        {
            // s1–s4 map to secondDice 0–3. For example, userCount 2 with s3 gives secondDice 2 and
            // playerCount 4.
            if("s1".equals(actor.f_3))
                Game.secondDice = 0;
            else
            if("s2".equals(actor.f_3))
                Game.secondDice = 1;
            else
            if("s3".equals(actor.f_3))
                Game.secondDice = 2;
            else
                Game.secondDice = 3;
            Game.playerCount = Game.userCount + Game.secondDice;
            // scoreGroup follows the pressed s option, just as the u branches point it at the
            // default option.
            owner.scoreGroup.b(actor.j - Game.cellSize * 0.0F, actor.k - Game.cellSize * 0.0F);
        } else
        if("color0".equals(actor.f_3) || "color1".equals(actor.f_3) || "color2".equals(actor.f_3) || "color3".equals(actor.f_3))
        {
            // color0–color3 map to boardRotation 0–3. The play branch needs this to be something
            // other than -1.
            if("color0".equals(actor.f_3))
                Game.boardRotation = 0;
            else
            if("color1".equals(actor.f_3))
                Game.boardRotation = 1;
            else
            if("color2".equals(actor.f_3))
                Game.boardRotation = 2;
            else
                Game.boardRotation = 3;
            // Unlike the other markers, resultGroup receives coordinates shifted by 1% of a cell
            // on both axes.
            owner.resultGroup.b(actor.j - Game.cellSize * 0.01F, actor.k - Game.cellSize * 0.01F);
        } else
        if("play".equals(actor.f_3) && Game.boardRotation != -1 && Game.playerCount != -1)
        {
            // This runs only when both boardRotation and playerCount differ from -1. Otherwise a
            // play press does nothing except re-enable the menu below.
            if(owner.screen.overlay != null)
                owner.screen.overlay.h_3 = false;
            owner.screen.menuGroup.a(b.a.d.a.v.b(b.a.d.a.v.a(-Game.cellSize * Game.cellCount, 0.0F, 0.75F, com.badlogic.gdx.math.Interpolation.d), b.a.d.a.v.a(new DismissAndReturnAction(this))));
        }
        // The null check is needed because ClearSelectionAction and DismissAndReturnAction set
        // menuGroup to null.
        if(owner.screen.menuGroup != null)
            owner.screen.menuGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.enabled;
    }
}
