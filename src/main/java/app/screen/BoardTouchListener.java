/*
 * Takes touches from the first pointer on the board and runs a move selection in two stages. A
 * touch on a Tile2 whose lastIndex equals the board's turn is stored as the board's target and
 * sets currentStatus. Its action sequence ends in FirstTouchTask. A later touch on an Image with a
 * tag in t is the second stage. It only counts while currentStatus is set and previousStatus is
 * still null. It sets previousStatus, turns the tag into a row and column, disables touch on the
 * board group and passes the move to computeCovered, removePiece, setPiecesVisible and animateMove
 * in that order.
 */
package app.screen;

public class BoardTouchListener extends com.badlogic.gdx.scenes.scene2d.InputListener {
    
    public final BoardScreen board;
    
    public BoardTouchListener(BoardScreen board) {
        this.board = board;
    }
    
    @Override
    public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer, int buttonCode) {
        if(pointer == 0) {
            com.badlogic.gdx.scenes.scene2d.Actor targetCell = board.boardGroup.a(x, y, true);
            // When both halves of the status pair are already set, the previous selection has
            // finished, so they are cleared and this touch starts a new first stage. The pair is
            // checked through the static accessors and then through the fields.
            if(BoardScreen.getCurrentStatus(board) != null && BoardScreen.getPreviousStatus(board) != null) {
                BoardScreen.setCurrentStatus(board, (String) null);
                BoardScreen.setPreviousStatus(board, null);
            }
            if(board.currentStatus != null && board.previousStatus != null) {
                board.currentStatus = null;
                board.previousStatus = null;
            }
            if(targetCell != null && targetCell instanceof Tile2) {
                Tile2 tmp = (Tile2) targetCell;
                // Only a piece whose lastIndex matches the current turn can be picked, and only
                // while the status pair is not complete.
                if(tmp.lastIndex == board.turn) {
                    if(board.currentStatus == null || board.previousStatus == null) {
                        if(!app.core.GameApp.muted) {
                            app.core.GameApp.pieceSound.b();
                        }
                        board.currentStatus = "sholo";
                        board.target = tmp;
                        targetCell.a(b.a.d.a.v.b(b.a.d.a.v.d(0.2f),
                                b.a.d.a.v.c(0.2f), 
                                b.a.d.a.v.a(new FirstTouchTask(board, targetCell))
                        ));                
                        // Returns at once so that the same touch is not also handled as a second
                        // stage below.
                        return false;
                    }
                }
            }
            if(targetCell != null && (targetCell instanceof com.badlogic.gdx.scenes.scene2d.ui.Image) && 
                    (targetCell.t != null)) {
                if(board.currentStatus != null) {
                    if(board.previousStatus == null) {
                        board.previousStatus = "img";
                        com.badlogic.gdx.scenes.scene2d.Actor cell3 = (com.badlogic.gdx.scenes.scene2d.ui.Image)targetCell;
                        // The tag holds the cell as row times ten plus column. For example, 34
                        // gives row 3 and column 4 through the /10 and %10 steps below.
                        int indx = (Integer) cell3.t;
                        System.out.println(" second touch "+cell3);
                        int tr2 = indx/10;
                        int tc2 = indx%10;
                        // The board group stops taking touches before the move starts, so no new
                        // touch can reach it while the move is handled.
                        board.boardGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
                        board.computeCovered(board.target.tileRow, 
                                board.target.tileCol, tr2, tc2, 
                                board.moveTargets);
                        board.removePiece(board.target);
                        board.setPiecesVisible(false);
                        // selectedCells is only read after computeCovered and removePiece have
                        // run. A size of exactly 2 is passed as doubleMove.
                        boolean doubleMove = board.selectedCells.size() == 2;
                        board.animateMove(board.target, indx, doubleMove);
                    }
                }
            }
        }
        return false;
    }
    
}
