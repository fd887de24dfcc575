/*
 * Runs from the retry chain in MenuButtonAction. It calls clearGame and then setupBoard, and sets
 * h_3 back to true on the start button and touch label, which a start press sets to false.
 */
package app.dice;

public class EnterGameAction
    implements Runnable
{

    public final MenuButtonAction owner;

    public EnterGameAction(MenuButtonAction menubuttonaction)
    {
        owner = menubuttonaction;
    }

    @Override
    public void run()
    {
        owner.owner.screen.clearGame();
        owner.owner.screen.setupBoard();
        owner.owner.screen.startButton.h_3 = true;
        owner.owner.screen.touchLabel.h_3 = true;
    }
}
