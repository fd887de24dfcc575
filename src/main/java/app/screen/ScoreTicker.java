/*
 * Adds 10 to the board's pieceCount on each run and shows it padded with zeros to four digits: 70
 * becomes "0070" and 1200 stays "1200". A count above GameApp.highScore becomes the new high score
 * and is shown the same way in bestLabel.
 */
package app.screen;

public class ScoreTicker implements Runnable {
    
    public final Board screen;
    
    public ScoreTicker(Board screen) {
        this.screen = screen;
    }
    
    @Override
    public void run() {
        screen.pieceCount+=10;
        screen.scoreLabel.a((screen.pieceCount < 10 ? "000" : screen.pieceCount < 100 ? 
                "00" : screen.pieceCount < 1000 ? "0" : "")+""+screen.pieceCount);
        if(screen.pieceCount > app.core.GameApp.highScore) {
            app.core.GameApp.highScore = screen.pieceCount;
            screen.bestLabel.a((app.core.GameApp.highScore<10 ? "000" : app.core.GameApp.highScore< 100 ? 
                "00" : app.core.GameApp.highScore< 1000 ? "0" : "")+""+app.core.GameApp.highScore);
        }
    }
    
}
