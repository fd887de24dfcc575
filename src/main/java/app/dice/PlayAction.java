/*
 * Runs mid-fade after "play" is chosen. It detaches the menu group and then the root group of the
 * MenuScreen reached through LevelSelectAction and its listener. Each group is handled by calling
 * x, removing it from its b_4 parent and nulling the field, and each is skipped if already null.
 * Finally it sets a new GameScreen on the same viewport and stage.
 */
package app.dice;

import app.actors.Game;
import app.game.screen.GameScreen;

public class PlayAction implements Runnable {
        public final LevelSelectAction owner;

      public PlayAction(LevelSelectAction action) {
            owner =action;
        }

        @Override
        public void run() {

            if (owner.owner.owner.menuGroup != null) {
                owner.owner.owner.menuGroup.x();
                if (owner.owner.owner.menuGroup.b_4 != null)
                    owner.owner.owner.menuGroup.b_4.removeActor(owner.owner.owner.menuGroup,true);
                owner.owner.owner.menuGroup=null;

            }

            if (owner.owner.owner.rootGroup != null) {
                owner.owner.owner.rootGroup.x();
                if (owner.owner.owner.rootGroup.b_4 != null)
                    owner.owner.owner.rootGroup.b_4.removeActor(owner.owner.owner.rootGroup,true);
                owner.owner.owner.rootGroup=null;

            }
            Game.instance.setScreen(new GameScreen(owner.owner.owner.viewport, owner.owner.owner.stage));

        }


    }
