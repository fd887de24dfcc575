package app.dice;

/**
 * Pokazuje wskazany element i dodaje do grupy nakładki nasłuchiwacz dotknięć.
 */
public class TokenActivateRunnable implements Runnable {
    /**
     * Referencja na obiekt ekranu gry.
     */
    public final MatchScreen game;
    /**
     * Element, który zostaje pokazany.
     */
    public final com.badlogic.gdx.scenes.scene2d.ui.Image token;

    /**
     * Konstruktor.
     * @param game referencja na obiekt ekranu gry
     * @param token element, który zostaje pokazany
     */
    public TokenActivateRunnable( MatchScreen game, com.badlogic.gdx.scenes.scene2d.ui.Image token ) {
        this.game = game;
        this.token = token;
    }

    @Override
    public void run() {
        // The token is shown before the listener is added. Each run adds another listener to the
        // overlay.
        this.token.h_3 = true;
        this.game.overlayGroup.a( new TokenTouchListener( this ) );
    }
}
