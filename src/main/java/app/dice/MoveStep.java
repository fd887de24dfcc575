/*
 * Runs when a token's step animation ends, and chooses what follows from its squareIndex. Below
 * 99, the board is asked about a snake and a ladder at that square. A hit slides the token to the
 * exit and hands on to SnakeTask or LadderTask; otherwise the lone piece is highlighted and
 * nextTurn follows. At 99 or more, the token is marked selected, moved to a row of finishers,
 * shrunk and labelled with its place. Then either the result dialog opens or the next turn starts.
 */
package app.dice;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import app.actors.Game;

import shared.ui.anim.actions.ActionHelper;

public class MoveStep implements Runnable {
    public final MatchScreen board;
    public final PlayerToken cell;
    public final int moveIndex;

    public MoveStep(MatchScreen s, PlayerToken c, int i) {
        board = s;
        cell = c;
        moveIndex=i;
    }

    @Override
    public void run() {

        System.out.println(" all movement finished " +cell.squareIndex);

        if(cell.squareIndex<99)
        {
            System.out.println(" object is not red  "+cell.squareIndex);
            // Both checks run before either is used. The snake branch is tested first, so it wins
            // when both return true.
            boolean snake = board.setSnakeTarget(cell.squareIndex);
            boolean ladder = board.setLadderTarget(cell.squareIndex);
            if(snake)
            {
                board.computePiecePosition(board.snakeExit);
                if(!Game.muted) Game.snakeSound.b();

                // The move targets pieceScreenPos, read right after
                // computePiecePosition(snakeExit). The cellSize*0 term adds nothing to y.
                com.badlogic.gdx.scenes.scene2d.actions.MoveToAction action = ActionHelper.moveTo(board.pieceScreenPos[0], board.pieceScreenPos[1]+board.cellSize*0, 0.5f, com.badlogic.gdx.math.Interpolation.d);

                cell.a(ActionHelper.sequence(action, ActionHelper.run((Runnable) new SnakeTask(this))));


            }
            else
            if(ladder)
            {
                if(!Game.muted) Game.ladderSound.b();
                board.computePiecePosition(board.ladderExit);
                // The ladder slide takes 0.65s, against the snake's 0.5s, and then LadderTask
                // runs.
                com.badlogic.gdx.scenes.scene2d.actions.MoveToAction action = ActionHelper.moveTo(board.pieceScreenPos[0], board.pieceScreenPos[1]+board.cellSize*0,0.65f,com.badlogic.gdx.math.Interpolation.d);

                cell.a(ActionHelper.sequence(action, ActionHelper.run((Runnable) new LadderTask(this))));


            }
            else
            {
                System.out.println(" normal found so calling morethanone");
                board.highlightLonePiece(cell);
                // For example, a roll of 6 passes false and any other moveIndex passes true.
                board.nextTurn(moveIndex != 6);
            }


        }
        else
        {
            cell.selected = true;
            // moveSteps copies stepCount before the increment below, so the first finisher gets 0,
            // the second 1, and so on.
            cell.moveSteps = board.stepCount;

            System.out.println(cell.label +" object is red "+cell.moveSteps);

            if(Game.playerCount>2)
            {
                if(board.endButton!=null)
                {
                    if(!board.endButton.h_3)
                        board.endButton.h_3=true;
                }
            }



            // The two 9*cellSize terms cancel; each finisher is placed a quarter cell further
            // right, e.g. the third (stepCount 2) at boardLeft + 0.5*cellSize. The last step's
            // slide is stopped first, so it can't pull the token back.
            cell.clearActions();
            cell.b((9* board.cellSize)-(9* board.cellSize)+board.boardLeft+(board.cellSize*0.25f)*board.stepCount,board.boardTop+(9* board.cellSize));
            cell.p_2 = .75f;
            cell.q =.75f;
            cell.speed = cell.p_2;

            board.stepCount++;

            String pos = "";
            // stepCount is read after the increment, so a stepCount of 0 before gives "1st", and
            // any count above 3 gives "4th".
            if(board.stepCount==1)
                pos +="1st";
            else  if(board.stepCount==2)
                pos +="2nd";
            else  if(board.stepCount==3)
                pos +="3rd";
            else
                pos +="4th";

        // The label sits beside the player's pieceLabels entry. For players 0 and 1 it is offset
        // right by 1.3 times the token's l; for the others it is offset left by 1.23 times the
        // label's l. Vertically it is raised half the label's m_2 from its k.
        ActionHelper.showLabel(board.pieceGroup, pos+"", Game.font, com.badlogic.gdx.graphics.Color.c_3, board.pieceLabels[cell.playerIndex].j + ((cell.playerIndex<2)?cell.l*1.3f:-board.pieceLabels[cell.playerIndex].l*1.23f), board.pieceLabels[cell.playerIndex].k + (board.pieceLabels[cell.playerIndex].m_2*0.5f), Game.moveDistance*0.1f, board.cellSize, true, Touchable.disabled, false, 2);

            // The dialog opens once only one player is left unfinished. For example, with 4
            // players the third finisher makes stepCount 3, and 3 + 1 == 4.
            if (board.stepCount + 1 == Game.playerCount )
            {
                board.pieceGroup.g_3 = Touchable.disabled;
                board.showResultDialog();
            }
            else
            board.nextTurn(true);


        }

    }


}
