/*
 * Acts on a choice pressed in the exit dialog. It first sets the listener's image h_3 to false. A
 * "yes" choice hands chains with 0.0F and 0.25F to both Game.stage.e and the screen's stage.e, the
 * second ending in ClearMenuAction. Any other choice gives the dialog a chain ending in
 * ClearGroupAction, and a "rate" choice first passes the ad handler's rate URL to AndroidNet.
 */
package app.dice;

import app.actors.Game;

public class ResultMoveAction
    implements Runnable
{

    public final ChoiceTouchListener listener;
    public final com.badlogic.gdx.scenes.scene2d.Actor actor;

    public ResultMoveAction(ChoiceTouchListener choicetouchlistener, com.badlogic.gdx.scenes.scene2d.Actor actor1)
    {
        listener = choicetouchlistener;
        actor = actor1;
    }

    @Override
    public void run()
    {
        if(listener.group != null)
            listener.group.h_3 = false;
        if("yes".equals(actor.f_3))
        {
            Game.stage.e.a(b.a.d.a.v.b(b.a.d.a.v.a(0.0F, 0.25F)));
            listener.screen.stage.e.a(b.a.d.a.v.b(b.a.d.a.v.a(0.0F, 0.25F), b.a.d.a.v.a(new ClearMenuAction(this))));
        } else
        {
            if("rate".equals(actor.f_3))
                ((com.badlogic.gdx.backends.android.AndroidNet)b.a.d.a.v.n_2).a(Game.instance.adHandler.getRateUrl());
            listener.screen.exitDialog.a(b.a.d.a.v.b(b.a.d.a.v.a(-Game.cellSize * Game.cellCount, 0.0F, 0.51F, com.badlogic.gdx.math.Interpolation.d), b.a.d.a.v.a(new ClearGroupAction(this))));
        }
        // This re-enables the dialog that ChoiceTouchListener disabled, whichever choice was
        // pressed.
        listener.screen.exitDialog.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.enabled;
    }
}
