package app.game;

/**
 * Shows the target and re-enables input on the help group's children.
 */
public class ShowHint implements Runnable {
    public final PuzzleScreen owner;
    public final c.b.a.g.a.b.c_2 target;

    public ShowHint(PuzzleScreen owner, c.b.a.g.a.b.c_2 target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void run() {
        this.target.h_3 = true;
        this.owner.helpGroup.g_3 = c.b.a.g.a.i.childrenOnly;
    }
}
