/*
 * Runs once the start shuffle is done. It sets both tileGroup and rootGroup back to
 * Touchable.enabled so the board and the buttons accept touches again.
 */
package app.game;

public class ShuffleDoneTask implements Runnable {
	public final BoardTouchListener game;  // variable capture
	public ShuffleDoneTask(BoardTouchListener game){
		this.game = game ;
	}

	@Override
	public void run() {
		PuzzleScreen screen = game.screen;
		com.badlogic.gdx.scenes.scene2d.Group group = screen.tileGroup;
		com.badlogic.gdx.scenes.scene2d.Touchable touchable = com.badlogic.gdx.scenes.scene2d.Touchable.enabled;
		group.g_3 = touchable ;
		screen.rootGroup.g_3 = touchable  ; // re enable touch after start shuffle
		System.out.println(" shuffle finished ready for new touch ");
	}

}
