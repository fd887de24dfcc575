/*
 * Applies a level-menu choice after its press animation, keyed on the tapped actor's f_3. "3", "4"
 * and "5" set Game.boardSize, "easy" and "hard" set Game.difficulty, and each level pair sets
 * Game.codeA and Game.codeB. Each of these choices moves one of LevelTouchListener's Images to the
 * tapped actor's j, keeping that Image's own k. "cross" slides the menu out and ends in
 * CrossAction, and "play" fades the stage around PlayAction. Every other outcome re-enables
 * menuGroup, which LevelTouchListener disabled.
 */
package app.dice;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import app.actors.Game;

import shared.ui.anim.actions.ActionHelper;

public class LevelSelectAction implements Runnable {
    public final LevelTouchListener owner;
    public final Actor button;
    public LevelSelectAction(LevelTouchListener listener, Actor clicked) {
        owner = listener;
        this.button = clicked;
    }


    @Override
    public void run(){

        Actor target;
        float x;
        float y;

        // Each size choice moves easyButton. For example, tapping "4" sets boardSize to 4 and puts
        // easyButton at the "4" actor's j.
        if("3".equals(button.f_3))
        {
            Game.boardSize =3;
            target = owner.easyButton;
            x = button.j;
            y = target.k;

            target.b(x,y);
        }
        else
        if("4".equals(button.f_3))
        {
            Game.boardSize =4;
            target = owner.easyButton;
            x = button.j;
            y = target.k;

            target.b(x,y);
        }
        else
        if("5".equals(button.f_3))
        {
            Game.boardSize =5;
            target = owner.easyButton;
            x = button.j;
            y = target.k;

            target.b(x,y);
        }
        else
        if("easy".equals(button.f_3))
        {
            // "easy" stores difficulty 0 and "hard" stores 1, and both move hardButton.
            Game.difficulty =0;
            target = owner.hardButton;
            x = button.j;
            y = target.k;

            target.b(x,y);
        }
        else
        if("hard".equals(button.f_3))
        {
            Game.difficulty =1;
            target = owner.hardButton;
            x = button.j;
            y = target.k;

            target.b(x,y);
        }
        else
        if("00".equals(button.f_3) || "10".equals(button.f_3))
        {
            Game.codeA ="00";
            Game.codeB ="10";

            target = owner.levelButton;
            // levelButton is placed left of the tapped actor by one percent of Game.moveDistance.
            // For example, with moveDistance 800 and j 300, x is 300 - 8 = 292.
            x = button.j-Game.moveDistance*0.01f;
            y = target.k;

            target.b(x,y);
        }
        else
        if("01".equals(button.f_3) || "11".equals(button.f_3))
        {
            Game.codeA ="01";
            Game.codeB ="11";


            target = owner.levelButton;
            x = button.j-Game.moveDistance*0.01f;
            y = target.k;

            target.b(x,y);
        }
        else
        if("02".equals(button.f_3) || "12".equals(button.f_3))
        {
            Game.codeA ="02";
            Game.codeB ="12";


            target = owner.levelButton;
            x = button.j-Game.moveDistance*0.01f;
            y = target.k;

            target.b(x,y);
        }


        else
        if("cross".equals(button.f_3)) {

            if(owner.owner.overlay!=null)
                owner.owner.overlay.h_3 = false;


            // slide the menu out before closing it
            float f = -Game.moveDistance * Game.slideSpeed;
            // The menu slides to x = -moveDistance*slideSpeed over 0.5s, e.g. -800*1.5 = -1200,
            // and CrossAction then removes it. Returning here skips the re-enable at the end, so
            // the menu stays untouchable while it leaves.
            owner.owner.menuGroup.a(
                    ActionHelper.sequence(
                            ActionHelper.moveTo(f, 0, 0.5f, com.badlogic.gdx.math.Interpolation.d),
                            ActionHelper.run( new CrossAction(this))

                    ));
            return;

        }
        else
        if("play".equals(button.f_3)) {

            if (Game.instance.turnTask != null)
                Game.instance.turnTask.stop();

            if(owner.owner.overlay!=null)
                owner.owner.overlay.h_3 = false;


            // PlayAction runs between the 0.15s fade-out and the 0.25s fade-in, so the screen
            // switch happens while the stage is faded. Returning skips re-enabling menuGroup,
            // which PlayAction removes.
            owner.owner.stage.e.a(ActionHelper.sequence(
                    ActionHelper.fadeOut(0.15f), ActionHelper.run(new PlayAction(this)), ActionHelper.fadeIn(0.25f)));
            return;
        }
        // Runs after every choice but "cross" and "play", which close the menu.
        if(owner.owner.menuGroup !=null)
        owner.owner.menuGroup.g_3 = Touchable.enabled;

    }

}
