/*
 * Queued by GameScreen2.render once loading is complete. It switches GameApp to a MenuScreen built
 * from the loading screen's stage and asset manager.
 */
package app.screen;

import app.dice.MenuScreen;

public class ShowLevelTask implements Runnable {
    
    public final GameScreen2 owner;
    
    public ShowLevelTask(GameScreen2 owner) {
        this.owner = owner;
    }
    
    @Override
    public void run() {
        app.core.GameApp.instance.a(
                new MenuScreen(GameScreen2.getStage(owner), 
                GameScreen2.getAssets(owner)));
    }
    
}
