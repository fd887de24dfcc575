/*
 * Runs the action chosen by the string in target.f_3 once the pressed overlay button's own action
 * sequence ends. For "yes", it hides ads, removes the overlay group from its parent and queues a
 * stage sequence around NextLevelRunnable. For "no", it hides the controller's token and starts an
 * overlay sequence ending in ResetJumpRunnable. For "reset", it queues a stage sequence around
 * RestartRunnable. All game state is reached through owner.controller.game.
 */
package app.dice;

import app.actors.AdHandler;
import app.actors.Game;

/**
 * Klasa która obsługuje naciśnięcie przycisku.
 */
public class ButtonActionRunnable implements Runnable {
    /**
     * Nasłuchiwacz, który utworzył tę akcję.
     */
    public final TokenTouchListener owner;
    /**
     * Wciśnięty przycisk. Jego nazwa pozwala na określenie która akcja
     * ma zostać wykonana.
     */
    public final com.badlogic.gdx.scenes.scene2d.Actor target;

    /**
     * Konstruktor.
     * @param owner nasłuchiwacz, który utworzył akcję
     * @param target wciśnięty przycisk
     */
    public ButtonActionRunnable( TokenTouchListener owner, com.badlogic.gdx.scenes.scene2d.Actor target ) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void run() {
        // TokenTouchListener creates this object only when target.f_3 is non-null, so the last
        // branch can call equals on it directly.
        if ( "yes".equals( target.f_3 ) ) {
            AdHandler adHandler = Game.instance.adHandler;
            if ( adHandler != null ) {
                adHandler.hideAds();
            }
            if ( this.owner.controller.game.overlayGroup != null ) {
                this.owner.controller.game.overlayGroup.x();
                com.badlogic.gdx.scenes.scene2d.Actor el = this.owner.controller.game.overlayGroup;
                com.badlogic.gdx.scenes.scene2d.Group parent = el.b_4;
                if ( parent != null ) {
                    parent.a( el, true );
                }
                // Clearing the reference means a later "no" run sees null and skips its overlay
                // sequence.
                this.owner.controller.game.overlayGroup = null;
            }
            System.out.println( " back has been pressed " );
            com.badlogic.gdx.scenes.scene2d.actions.SequenceAction t = b.a.d.a.v.b(
                b.a.d.a.v.d( 0.5F ),
                b.a.d.a.v.a( new NextLevelRunnable( this ) ),
                b.a.d.a.v.c( 0.5F ) );
            // The sequence is attached through stage.e rather than to the overlay, which has just
            // been detached from its parent.
            this.owner.controller.game.stage.e.a( t );
        }
        else if ( "no".equals( target.f_3 ) ) {
            com.badlogic.gdx.scenes.scene2d.Actor token = this.owner.controller.token;
            if ( token != null ) {
                token.h_3 = false;
            }
            com.badlogic.gdx.scenes.scene2d.Actor cancelQuitGroup = this.owner.controller.game.overlayGroup;
            if ( cancelQuitGroup != null ) {
                cancelQuitGroup.a( b.a.d.a.v.b(
                    b.a.d.a.v.a( -Game.screenWidth * Game.scale, 0.0F, 0.51F, com.badlogic.gdx.math.Interpolation.d ),
                    b.a.d.a.v.a( new ResetJumpRunnable( this ) ) ) );
            }
        }
        else if ( target.f_3.equals( "reset" ) ) {
            com.badlogic.gdx.scenes.scene2d.actions.SequenceAction m = b.a.d.a.v.b(
                b.a.d.a.v.d( 0.2F ),
                b.a.d.a.v.a( new RestartRunnable( this ) ),
                b.a.d.a.v.c( 0.2F ) );
            this.owner.controller.game.stage.e.a( m );
        }
    }
}
