/*
 * Reacts to a touch on the board group only when the actor hit is named "diceanim" and
 * Board.checkUserTurn() is true. In that case it calls Game.animSound.b() unless muted, disables
 * pieceMover, the actor and the board group, and calls showTurnAnimation. Every path returns
 * false.
 */
package app.dice;

import app.actors.Game;

public class GroupTouchListener extends com.badlogic.gdx.scenes.scene2d.InputListener
{

    public final Board screen;

    public GroupTouchListener(Board board)
    {
        super();
        screen = board;
    }

    @Override
    public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int buttonCode)
    {
        if(pointer != 0)
            return false;
        final com.badlogic.gdx.scenes.scene2d.Actor piece = screen.boardGroup.a(x, y, true);
        if(piece == null || piece.f_3 == null)
            return false;
        // Prints to standard output for any named actor hit, including ones that do not react.
        System.out.println("touch down on group common ");
        if(piece.f_3.equals("diceanim") && Board.checkUserTurn())
        {
            if(!Game.muted)
                Game.animSound.b();
            System.out.println(" touch on animation ");
            // All three touch modes are set to disabled before showTurnAnimation. This listener
            // sets none of them back.
            screen.pieceMover.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
            piece.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
            screen.boardGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
            screen.showTurnAnimation();
        }
        return false;
    }
}
