/*
 * Starts the dice animation when the first pointer lands on the pieceGroup child whose f_3 is
 * "animation". Before calling startDiceAnimation, it sets the screen's animationActor and
 * pieceGroup to Touchable.disabled.
 */
package app.dice;

public class AnimationTouchListener extends com.badlogic.gdx.scenes.scene2d.InputListener {

    public final MatchScreen stage;

    public AnimationTouchListener(MatchScreen stage) {
        this.stage = stage;
    }

    @Override
    public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int button) {
        // Only pointer 0 is handled, so a second finger never starts the roll.
        if (pointer == 0) {
            com.badlogic.gdx.scenes.scene2d.Actor actor = this.stage.pieceGroup.a(x, y, true);
            System.out.println(actor + "  touch down of groupobject " + x + "  " + y);
            if (!(actor == null || actor.f_3 == null || !"animation".equals(actor.f_3))) {
                System.out.println(" touch on animation ");
                this.stage.animationActor.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
                this.stage.pieceGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
                this.stage.startDiceAnimation();
            }
        }
        // Returning false leaves the event unhandled, so libGDX sends this listener no touchUp or
        // touchDragged for the touch.
        return false;
    }

}
