/*
 * When run, sets h_3 to true on the Image given to the constructor, which is kept as target.
 */
package app.dice;

public class ActivateActorAction implements Runnable {
    public final com.badlogic.gdx.scenes.scene2d.ui.Image target;
    public ActivateActorAction(MatchScreen screen, com.badlogic.gdx.scenes.scene2d.ui.Image actor) {
            target= actor;
        }


    @Override
    public void run() {
        target.h_3=true;
    }
}
