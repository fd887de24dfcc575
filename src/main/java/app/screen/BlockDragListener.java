/*
 * Drives the drag of a tray piece with pointer 0. touchDown picks the Cell under the touch and
 * builds a translucent preview Piece in hudGroup. touchDragged moves the piece and highlights the
 * preview wherever Board.canPlace accepts the hover cell. touchUp either places the piece or sends
 * it back to its start; after a placement it clears full rows and columns and searches the trays
 * for any piece that still fits. If none fits, it locks the board and schedules
 * GameOverScreenBuilder. The selected cell and the board's placing, previewBoard, hoverRow and
 * hoverCol carry state from one call to the next.
 */
package app.screen;

import app.core.MainGame;
import app.piece.Cell;
import app.piece.Piece;
import base.ui.scene.util.SceneUtils;

public class BlockDragListener extends com.badlogic.gdx.scenes.scene2d.InputListener {
public final Board board;
/**
 * Cell picked on touchDown; touchUp and touchDragged act only while it is non-null, and a
 * successful drop resets it to null.
 */
public Cell selectedBlock;
    public BlockDragListener(Board screen) {
		this.board = screen;
	}

@Override
public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
        int button) {
    // Only the first pointer drives a drag, so a second finger cannot start or move another piece.
    if (pointer == 0) {
        com.badlogic.gdx.scenes.scene2d.Actor actor = board.boardGroup.a(x, y, true);
        if (actor != null && actor instanceof Cell) {
            selectedBlock = null;
            selectedBlock = (Cell)actor;
            if (selectedBlock != null) {
                if (selectedBlock.piece != null) {
                    selectedBlock.piece.refresh();
                    Piece block = selectedBlock.piece;

                    for (byte j = 0; j < block.cells.size(); j++) {
                        block.scene
                                .b(block.cells.get(j));
                    }
                    // placing keeps the shape's bottom-left entry (last row, first column);
                    // touchUp and touchDragged accept an already filled hover cell only when this
                    // value is 0.
                    board.placing = -1;
                    board.placing =
                            selectedBlock.piece.shape[selectedBlock
                                    .piece.shape.length - 1][0];
                    // The preview copies the dragged piece's sprite, ids and board geometry and is
                    // built with Touchable.disabled in hudGroup; touchUp refreshes it and drops
                    // the reference.
                    board.previewBoard = new Piece(
                            board.hudGroup,
                            selectedBlock.piece.sprite,
                            com.badlogic.gdx.graphics.Color.c_3,
                            selectedBlock.piece.pieceId,
                            selectedBlock.piece.shapeId, 1.0f,
                            true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled,
                            board.rows,
                            board.cols,
                            board.cellSize,
                            board.cellGap,
                            board.margin);
                    // With a zero duration, each preview cell drops to 0.65 alpha at once.
                    for (byte k = 0; k < board.previewBoard.cells
                            .size(); k++) {
                        board.previewBoard.cells.get(k)
                                .a(SceneUtils.sequence(SceneUtils.fadeTo(0.65f,
                                        0f)));
                    }
                    board.previewBoard.setHighlighted(
                            false);
                    if (selectedBlock.piece.active)
                        board.fillCells(
                                selectedBlock, (byte) 0);
                }
            }
        }
    }
    // Returning true keeps this listener receiving touchDragged and touchUp for this touch.
    return true;

}

@Override
public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
        int button) {
    if (pointer == 0) {
        if (selectedBlock != null) {

            float offset = 0;
            Piece piece = selectedBlock.piece;
            if (piece != null) {
                float pw = piece.pieceWidth;
                float ph = piece.pieceHeight;

                // The piece sits one piece height plus one cell above the finger; pw * 0 leaves x
                // at the touch point.
                piece.setPosition(x + pw * 0,
                        y + ph + board.cellSize);
            }
            // Find the board cell under the piece

            board.findCell(x,
                    y + board.cellSize * 2);
            // A drop is tried only when findCell left hoverRow and hoverCol inside the grid and
            // that cell is empty or placing is 0. The lookup point is two cells above the touch,
            // the same offset touchDragged uses, so the highlighted preview matches where the drop
            // lands.
            if (board.hoverRow >= 0
                    && board.hoverRow < board.rows
                    && board.hoverCol >= 0
                    && board.hoverCol < board.cols
                    && (board.grid[board.hoverRow][board.hoverCol] == 0
                            || board.placing == 0 || (board.grid[board.hoverRow][board.hoverCol] > 0
                                    && board.placing == 0))) {
                boolean spaceFound = board.canPlace(selectedBlock,
                        board.hoverRow, board.hoverCol);
                System.out.println(
                        " touch up  space found value " + spaceFound);

                if (spaceFound) {
                    if (!MainGame.muted) MainGame.dropSound.b();
                    board.placePiece(selectedBlock, board.hoverRow, board.hoverCol);
                    // The placed piece is scored by its cell count before any clearing.
                    board.animateScore((byte) selectedBlock.piece.cells.size());

                    // Collect the cells of every full row
                    board.clearedCells.clear();
                    // A row counts as full when its number of positive grid entries equals
                    // board.rows; for example, with 8 rows all 8 entries must be positive.
                    for (byte row = 0; row < board.rows; row++) {
                        byte filled = 0;
                        for (byte col = 0; col < board.cols; col++) {
                            if (board.grid[row][col] > 0) {
                                filled++;
                            }
                        }
                        if (filled == board.rows) {
                            for (byte col = 0; col < board.cols; col++) {
                                Cell cell = board.findPieceAt(row, col);
                                // The contains check keeps each cell once, so a cell in both a
                                // full row and a full column is cleared and scored once; one full
                                // row and one full column of 8 give 15 cells.
                                if (!board.clearedCells.contains(cell)) {
                                    board.clearedCells.add(cell);
                                }
                            }
                        }
                    }
                    // Collect the cells of every full column
                    for (byte col = 0; col < board.rows; col++) {
                        byte filled = 0;
                        for (byte row = 0; row < board.cols; row++) {
                            if (board.grid[row][col] > 0) {
                                filled++;
                            }
                        }
                        if (filled == board.rows) {
                            for (byte row = 0; row < board.cols; row++) {
                                Cell cell = board.findPieceAt(row, col);
                                if (cell != null && !board.clearedCells.contains(cell)) {
                                    board.clearedCells.add(cell);
                                }
                            }
                        }
                    }
                    // Grid entries are zeroed only after both scans, so clearing a full row cannot
                    // stop a crossing column from being seen as full.
                    if (board.clearedCells.size() > 0) {
                        if (!MainGame.muted) MainGame.clearSound.b();
                        board.animateScore((byte) board.clearedCells.size());
                        for (int k = 0; k < board.clearedCells.size(); k++) {
                            Cell cell = board.clearedCells.get(k);
                            board.grid[cell.row][cell.column] = 0;
                            // Each cleared cell spins once, fades and shrinks to nothing over 0.4
                            // s in parallel, then removeActor takes it off the stage; its grid
                            // entry is already 0, so the search below sees the space as free.
                            cell.a(SceneUtils.sequence(SceneUtils.parallel(SceneUtils.fadeOut(0.4f),
                                    SceneUtils.rotateBy(360.0f, 0.4f, com.badlogic.gdx.math.Interpolation.d),
                                    SceneUtils.easedScaleTo(0.0f, 0.0f, 0.4f, com.badlogic.gdx.math.Interpolation.b)), SceneUtils.removeActor()));
                        }
                    }
                    board.pieceUsed(selectedBlock.piece.pieceId);

                    // Look for any remaining piece that still fits somewhere on the board
                    boolean canContinue = false;
                    // The label lets the first fitting piece end the tray, row and column loops at
                    // once.
                    search:
                    for (byte p = 0; p < board.trays.length; p++) {
                        Piece next = board.trays[p];
                        // Empty tray slots are skipped.
                        if (next == null) {
                            System.out.println(" parent is null at " + p);
                            continue;
                        }
                        for (byte row = 0; row < board.rows; row++) {
                            for (byte col = 0; col < board.cols; col++) {
                                // A filled cell can take the shape's bottom-left only where that
                                // entry is empty, as on a drag.
                                if (board.grid[row][col] != 0 && next.shape[next.shape.length - 1][0] != 0) {
                                    continue;
                                }
                                boolean fits = true;
                                byte up = 0;
                                // The anchor (row, col) takes the shape's last row and first
                                // column, and each earlier shape row goes up one grid row. For
                                // example, a 3-row shape anchored at row 1 needs targetRow 1 - 2 =
                                // -1 for its first row and fails, so it needs an anchor row of at
                                // least 2.
                                for (byte shapeRow = (byte) (next.shape.length - 1); shapeRow >= 0 && fits; shapeRow--, up++) {
                                    for (byte shapeCol = 0; shapeCol < next.shape[shapeRow].length; shapeCol++) {
                                        int targetRow = row - up;
                                        int targetCol = col + shapeCol;
                                        // Any shape entry, even a 0, fails when it falls above row
                                        // 0 or right of the last column. A nonzero entry also
                                        // needs a positive value over an empty grid entry, so
                                        // negative entries never fit.
                                        if (targetRow < 0 || targetCol >= board.cols
                                                || (next.shape[shapeRow][shapeCol] != 0
                                                        && !(next.shape[shapeRow][shapeCol] > 0
                                                                && board.grid[targetRow][targetCol] == 0))) {
                                            fits = false;
                                            break;
                                        }
                                    }
                                }
                                if (fits) {
                                    System.out.println(" space found for shape at index  at pos "
                                            + row + col);
                                    canContinue = true;
                                    break search;
                                }
                            }
                        }
                    }
                    // With no fit, menuOpen is set, boardGroup's g_3 gets Touchable.disabled, and
                    // GameOverScreenBuilder runs after a 0.5 s delay on boardGroup.
                    if (!canContinue) {
                        System.out.println(" no space found so game is over ");
                        System.out.println(" game has been over ");
                        board.menuOpen = true;
                        board.boardGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
                        board.boardGroup.a(SceneUtils.sequence(SceneUtils.delay(0.5f),
                                SceneUtils.run(new GameOverScreenBuilder(this))));
                    }
                    selectedBlock = null;
                } else {
                    System.out.println(" inside else ");

                    if (selectedBlock != null) {
                        if (selectedBlock.piece != null) {
                            // canPlace refused the hover cell, so the piece goes back to startX,
                            // startY and is marked inactive.
                            piece.setPosition(piece.startX,
                                    piece.startY);
                            selectedBlock.piece.active = false;
                            selectedBlock = null;
                        }
                    }
                }
            } else {

                System.out.println(" outside else ");

                if (selectedBlock != null) {
                    if (selectedBlock.piece != null) {
                        // The hover cell is off the grid or blocked. Orientation 2 adds half a
                        // cell plus gap to the start y, for example (40 + 4) / 2 = 22 with
                        // cellSize 40 and cellGap 4; any other orientation adds offset, which is
                        // 0.
                        piece.setPosition(piece.startX,
                                piece.startY + ((piece.orientation == 2) ? (board.cellSize
                                        + board.cellGap) / 2 : offset));
                        selectedBlock.piece.active = false;
                        selectedBlock = null;
                    }
                }
            }
            // Every release with a selected cell refreshes and drops the preview, so the next drag
            // uses the one its own touchDown builds.
            if (board.previewBoard != null) {
                board.previewBoard.refresh();
                board.previewBoard = null;
            }
        }
    }
    }

@Override
public void touchDragged(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer) {
    if (pointer == 0) {
        if (selectedBlock != null) {
            final Piece piece = selectedBlock.piece;
            if (piece != null) {

                // x may reach one cell left of 0, and y must stay above 0 and at least one piece
                // height below MainGame.height; outside that range the piece, hover and preview
                // keep their last state.
                final float off = board.cellSize;

                // Move the piece with the pointer only while it stays on screen
                if (x > 0 - off && x < MainGame.width && y > 0 && y < MainGame.height
                        - piece.pieceHeight) {
                    float pw = piece.pieceWidth;
                    float ph = piece.pieceHeight;

                    piece.setPosition(x + pw * 0,
                            y + ph + board.cellSize);

                    // Find the board cell under the piece

                    board.findCell(x,
                            y + board.cellSize * 2);
                    // This uses the same grid and canPlace test as touchUp; a miss only
                    // unhighlights the preview and leaves its last position.
                    if (board.hoverRow >= 0 &&
                            board.hoverRow < board.rows &&
                            board.hoverCol >= 0 &&
                            board.hoverCol < board.cols &&
                            (board.grid[board.hoverRow][board.hoverCol] == 0
                                    || board.placing == 0 || (board.grid[board.hoverRow][board.hoverCol] > 0
                                            &&
                                            board.placing == 0))
                            && board.canPlace(selectedBlock,
                                    board.hoverRow,
                                    board.hoverCol)) {
                                        // The hover cell marks the shape's bottom row, so the
                                        // preview is lifted to the shape's top row. For example,
                                        // margin 10, cellSize 40, cellGap 4 and hoverCol 2 give x
                                        // = 10 + 80 + 12 = 102; hoverRow 5 with a 3-row shape puts
                                        // the top at row 3, so y = boardTop - 120 - 16.
                                        board.previewBoard
                                                .setPosition(
                                                        board.margin + board.hoverCol * board.cellSize
                                                                + (board.hoverCol + 1) * board.cellGap,
                                                        board.boardTop
                                                                - (board.hoverRow - (board.previewBoard.shape.length - 1)) * board.cellSize
                                                                - (board.hoverRow - (board.previewBoard.shape.length - 1) + 1) * board.cellGap);
                                        board.previewBoard.setHighlighted(
                                                true);
                                    } else {
                                        board.previewBoard.setHighlighted(
                                                false);
                                    }
                }
            }
        }
    }
}
}
