package app.dice;

import app.actors.Game;

/**
 * Touch handler for the board group; it reacts only to the "diceanim" actor, and only on the
 * user's turn.
 */
public class GroupTouchListener extends c.b.a.g.a.g
{

    public final Board screen;

    public GroupTouchListener(Board board)
    {
        super();
        screen = board;
    }

    @Override
    public boolean a(c.b.a.g.a.f event, float x, float y, int pointer, int buttonCode)
    {
        if(pointer != 0)
            return false;
        final c.b.a.g.a.b_2 piece = screen.boardGroup.a(x, y, true);
        if(piece == null || piece.f_3 == null)
            return false;
        System.out.println("touch down on group common ");
        // Other named pieces are ignored here, and the dice cannot be tapped out of turn.
        if(piece.f_3.equals("diceanim") && Board.checkUserTurn())
        {
            if(!Game.soundMuted)
                ((c.b.a.c.a.x)Game.animSound).b();
            System.out.println(" touch on animation ");
            // Locks the piece mover, the dice and the whole board, so no other touch gets through
            // while the turn animation plays.
            screen.pieceMover.g_3 = c.b.a.g.a.i.disabled;
            piece.g_3 = c.b.a.g.a.i.disabled;
            screen.boardGroup.g_3 = c.b.a.g.a.i.disabled;
            screen.showTurnAnimation();
        }
        return false;
    }
}
