/*
 * Handles a pressed menu button, choosing what to do by the actor's f_3 name. It first sets
 * popupOpen and disables touch on rootGroup. The play branch leaves that state for ResumeTask to
 * undo, while the sound and rate branches restore it at the end.
 */
package app.game;

import app.actors.AdHandler;
import app.actors.Game;
import b.a.d.a.v;

public class ButtonClickTask implements Runnable {
    public final TouchListener listener;
    public final com.badlogic.gdx.scenes.scene2d.Actor actor;
    public final com.badlogic.gdx.scenes.scene2d.ui.Container label;  // variable capture
    public ButtonClickTask(TouchListener listener, com.badlogic.gdx.scenes.scene2d.Actor actor, com.badlogic.gdx.scenes.scene2d.ui.Container label) {
        this.listener = listener;
        this.actor = actor;
        this.label = label;
    }

    @Override
    public void run() {
        listener.board.popupOpen = true ;
        listener.board.rootGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled ; // is down n not able to click up button immediately
        // Play notifies the ad handler when one exists, then hands stage.e a value that wraps a
        // ResumeTask carrying this task.
        if ("play".equals(actor.f_3 ) ) {   // f_3 is name, if f_3 = play = resume

            AdHandler ads = Game.instance.adHandler  ;
            if (ads != null )
                ads.onPlay();

            listener.board.stage.e.a( v.b(
                    v.d(0.25f),
                    v.a( new ResumeTask(this)),
                    v.c(0.25f)
            ));

        }
        else {

            // The sound toggle flips f_3 between soff and son, sets Game.muted to match, and
            // recolors both the icon and the Label held in the captured container.
            if ("soff".equals(actor.f_3 )) {
                actor.f_3 = "son";
                Game.muted = false;
                actor.s_2.b(com.badlogic.gdx.graphics.Color.c_3); // turn on sound ON icon
                com.badlogic.gdx.scenes.scene2d.ui.Container cell = label;
                ((com.badlogic.gdx.scenes.scene2d.ui.Label)cell.E).s_2.b(com.badlogic.gdx.graphics.Color.c_3);

            } else if ("son".equals(actor.f_3 )) {
                actor.f_3 = "soff";
                Game.muted = true;

                actor.s_2.b(com.badlogic.gdx.graphics.Color.f);
                com.badlogic.gdx.scenes.scene2d.ui.Container cell = label;
                ((com.badlogic.gdx.scenes.scene2d.ui.Label)cell.E).s_2.b(com.badlogic.gdx.graphics.Color.f);

            } else if ("rate".equals(actor.f_3 )) {

                // The rate URL is requested only when an ad handler exists, and v.n_2 is cast to
                // AndroidNet, so this branch assumes the Android backend.
                if (Game.instance.adHandler != null)
                    ((com.badlogic.gdx.backends.android.AndroidNet) v.n_2).a(Game.instance.adHandler.getRateUrl());

            } else return;
            // Any name other than play, soff, son or rate returns before this point, leaving
            // popupOpen true and touch disabled.
            listener.board.popupOpen = false ; // is up, able to click down now,
            listener.board.rootGroup.g_3 =  com.badlogic.gdx.scenes.scene2d.Touchable.enabled ;
        }
    }

}
