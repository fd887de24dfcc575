/*
 * Places a tile on the slot that its pathIndex selects from the slot list. It copies that slot's
 * row and column and derives drawSize and targetX from them.
 */
package app.dice;

import java.util.ArrayList;

public class PositionTask implements Runnable {
    public final Tile unit;

    public final ArrayList slots;


    public PositionTask(Row row, Tile unit, ArrayList slots) {
        this.unit = unit;

        this.slots = slots;
    }

    @Override
    public void run() {
        unit.drawSize = ((Spacing) slots.get(unit.pathIndex)).column * Board.cellSize;
        // With boardTop 700, row 2, cellSize 50 and m_2 40, targetX is 700 - 100 - 20 = 580.
        unit.targetX = Board.boardTop - ((Spacing) slots.get(unit.pathIndex)).row * Board.cellSize - unit.actor.m_2 / 2;
        unit.rowIndex = ((Spacing) slots.get(unit.pathIndex)).row;
        unit.columnIndex = ((Spacing) slots.get(unit.pathIndex)).column;

    }
}
