/*
 * Runs when an overlay button's press actions end. It clears h_3 on the listener's button and then
 * queues a stage sequence framed by actions built with 0.35. A "replay" tag runs ReplayScreenTask,
 * and any other tag runs ReplayLevelTask. A "rate" tag also passes the ad handler's store URL to
 * b.a.d.a.v.n_2 when a handler exists.
 */
package app.screen;

public class ButtonClickTask implements Runnable {
    
    public final ButtonTouchListener parent;
    public final com.badlogic.gdx.scenes.scene2d.Actor button;
    
    public ButtonClickTask(ButtonTouchListener parent, com.badlogic.gdx.scenes.scene2d.Actor button) {
        this.parent = parent;
        this.button = button;
    }
    
    @Override
    public void run() {
        parent.button.h_3 = false;
        com.badlogic.gdx.scenes.scene2d.Stage stage;
        com.badlogic.gdx.scenes.scene2d.actions.AlphaAction delay;
        Runnable r;
        if("replay".equals(button.f_3)) {
            stage = parent.screen.stage;
            delay = b.a.d.a.v.d(0.35f);
            r = new ReplayScreenTask(this);
        } else {
            // The store URL is only passed when an ad handler exists, and the rate button still
            // goes on to ReplayLevelTask.
            if(app.core.GameApp.instance.adHandler != null && "rate".equals(button.f_3)) {
                b.a.d.a.v.n_2.a(app.core.GameApp.instance.adHandler.getStoreUrl());
            }
            stage = parent.screen.stage;
            delay = b.a.d.a.v.d(0.35f);
            r = new ReplayLevelTask(this);
        }
        
        com.badlogic.gdx.scenes.scene2d.actions.SequenceAction seq = 
                b.a.d.a.v.b(delay, b.a.d.a.v.a(r), b.a.d.a.v.c(0.35f));
        stage.e.a(seq);
    }
    
}
