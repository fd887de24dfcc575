package app.game;

import app.actors.AdHandler;
import app.actors.Game;
import b.a.d.a.v;

public class ButtonClickTask implements Runnable {
    public final TouchListener listener;
    public final c.b.a.g.a.b_2 actor;
    public final c.b.a.g.a.b.b_2 label;  // variable capture
    public ButtonClickTask(TouchListener listener, c.b.a.g.a.b_2 actor, c.b.a.g.a.b.b_2 label) {
        this.listener = listener;
        this.actor = actor;
        this.label = label;
    }

    @Override
    public void run() {
        // Blocks further button presses until this handler is done; only the sound and rate paths
        // unblock here.
        listener.board.popupOpen = true ;
        listener.board.rootGroup.g_3 = c.b.a.g.a.i.disabled ; // is down n not able to click up button immediately
        // Name "play" resumes: fade out, switch screen, then fade in, each 0.25 seconds.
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

            // Sound toggles swap the actor name between "son" and "soff", so the next press flips
            // it back.
            if ("soff".equals(actor.f_3 )) {
                actor.f_3 = "son";
                Game.muted = false;
                actor.s_2.b(c.b.a.e.a_2.c_3); // turn on sound ON icon
                c.b.a.g.a.b.b_2 cell = label;
                ((c.b.a.g.a.b.d)cell.E).s_2.b(c.b.a.e.a_2.c_3);

            } else if ("son".equals(actor.f_3 )) {
                actor.f_3 = "soff";
                Game.muted = true;

                actor.s_2.b(c.b.a.e.a_2.f);
                c.b.a.g.a.b.b_2 cell = label;
                ((c.b.a.g.a.b.d)cell.E).s_2.b(c.b.a.e.a_2.f);

            } else if ("rate".equals(actor.f_3 )) {

                ((c.b.a.c.a.u) v.n_2).a(Game.instance.adHandler.getRateUrl());

            } else return;
            listener.board.popupOpen = false ; // is up, able to click down now,
            listener.board.rootGroup.g_3 =  c.b.a.g.a.i.enabled ;
        }
    }

}
