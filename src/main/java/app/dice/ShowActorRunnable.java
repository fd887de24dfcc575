package app.dice;

/**
 * Makes the given actor visible when it runs; the screen argument is not kept.
 */
public class ShowActorRunnable implements Runnable {

    public final c.b.a.g.a.b.c_2 actor;

    public ShowActorRunnable(LudoScreen ludoScreen, c.b.a.g.a.b.c_2 actor) {
        this.actor = actor;
    }


    @Override
    public void run() {
        this.actor.h_3 = true;
    }
}
