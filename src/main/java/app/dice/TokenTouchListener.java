/*
 * Handles touches from the first pointer on the overlay group. It finds the overlay actor under
 * the touch, shuts off further overlay touches and plays a short action sequence on that actor,
 * whose last step runs a ButtonActionRunnable for it.
 */
package app.dice;

/**
 * Nasłuchiwacz dotknięć przycisków grupy nakładki.
 */
public class TokenTouchListener extends com.badlogic.gdx.scenes.scene2d.InputListener {
    /**
     * Referencja na implementację aktywatora obiektów na planszy.
     */
    public final TokenActivateRunnable controller;

    /**
     * Konstruktor.
     * @param controller referencja na implementację aktywatora obiektów na planszy
     */
    public TokenTouchListener( TokenActivateRunnable controller ) {
        super();
        this.controller = controller;
    }

    @Override
    public boolean touchDown( com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
                      int button ) {
        // Other pointers are ignored, so a second finger cannot trigger a button.
        if ( pointer == 0 ) {
            com.badlogic.gdx.scenes.scene2d.Actor overlayHit = this.controller.game.overlayGroup.a(x,
                y, true);

            // Actors without an f_3 value are ignored, which also guarantees ButtonActionRunnable
            // a non-null string.
            if ( overlayHit != null &&
                overlayHit.f_3 != null ) {
                this.controller.game.overlayGroup.g_3 =
                    com.badlogic.gdx.scenes.scene2d.Touchable.disabled;

                com.badlogic.gdx.scenes.scene2d.Actor child = (com.badlogic.gdx.scenes.scene2d.ui.Container) overlayHit.t;

                if ( child != null ) {
                    child.a( b.a.d.a.v.b(
                        b.a.d.a.v.b( 0.95F, 0.95F, 0.1F ),
                        b.a.d.a.v.b( 1.0F, 1.0F, 0.1F ) ) );
                }
                overlayHit.a( b.a.d.a.v.b(
                    b.a.d.a.v.b( 0.95F, 0.95F, 0.1F ),
                    b.a.d.a.v.b( 1.0F, 1.0F, 0.1F ),
                    b.a.d.a.v.a( new ButtonActionRunnable( this, overlayHit ) ) ) );
            }
        }
        // Returning false leaves the touch unclaimed, so this listener gets no later touch events
        // for it.
        return false;
    }
}
