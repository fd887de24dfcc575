/*
 * Finishes a press on the board menu that ButtonTouchListener started. It first makes the menu
 * touchable again, then branches on the button name. A retry press calls showAd when an ad handler
 * exists and passes stage.e a chain ending in EnterGameAction. An end press calls showEndScreen. A
 * start press sets h_3 to false on the start button and touch label and calls chooseNextTurn.
 */
package app.dice;

import app.actors.Game;

public class MenuButtonAction
    implements Runnable
{

    public final com.badlogic.gdx.scenes.scene2d.Actor actor;
    public final ButtonTouchListener owner;

    public MenuButtonAction(ButtonTouchListener buttontouchlistener, com.badlogic.gdx.scenes.scene2d.Actor actor1)
    {
        owner = buttontouchlistener;
        actor = actor1;
    }

    @Override
    public void run()
    {
        // The menu is re-enabled before the name check, so it is restored for every name,
        // including names that match no branch.
        owner.screen.menuGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.enabled;
        // f_3 is never null here, because ButtonTouchListener filters out unnamed actors before
        // creating this action.
        if(actor.f_3.equals("retry"))
        {
            if(Game.instance.adHandler != null)
                Game.instance.adHandler.showAd();
            owner.screen.stage.e.a(b.a.d.a.v.b(b.a.d.a.v.d(0.2F), b.a.d.a.v.a(new EnterGameAction(this)), b.a.d.a.v.c(0.2F)));
        } else
        if(actor.f_3.equals("end"))
            owner.screen.showEndScreen();
        else
        if(actor.f_3.equals("start"))
        {
            owner.screen.startButton.h_3 = false;
            owner.screen.touchLabel.h_3 = false;
            owner.screen.chooseNextTurn();
        }
    }
}
