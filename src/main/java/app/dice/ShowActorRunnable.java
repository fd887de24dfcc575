/*
 * Sets h_3 to true on the Image given to the constructor when it runs.
 */
package app.dice;

public class ShowActorRunnable implements Runnable {

    public final com.badlogic.gdx.scenes.scene2d.ui.Image actor;

    public ShowActorRunnable(Board ludoScreen, com.badlogic.gdx.scenes.scene2d.ui.Image actor) {
        this.actor = actor;
    }


    @Override
    public void run() {
        this.actor.h_3 = true;
    }
}
