package app.dice;

/**
 * Sets the flag on the given actor when run; the screen argument is not kept.
 */
public class ActivateActorAction implements Runnable {
    public final c.b.a.g.a.b.c_2 target;
    public ActivateActorAction(MatchScreen screen, c.b.a.g.a.b.c_2 actor) {
            target= actor;
        }


    @Override
    public void run() {
        target.h_3=true;
    }
}
