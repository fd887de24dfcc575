package app.dice;

public class SnakeTask implements Runnable {
    public final MoveStep owner;

    @Override
    public void run() {
        MoveStep step = this.owner;
        step.piece.exit = step.stage.snakeExit;
        System.out.println(" snake bites calling more than one");
        MoveStep step1 = this.owner;
        step1.stage.handleCollision(step1.piece);
        MatchScreen stage = this.owner.stage;
        stage.nextTurn(stage.diceValue != 6);
    }

    public SnakeTask(MoveStep moveStep) {
        this.owner = moveStep;
    }
}
