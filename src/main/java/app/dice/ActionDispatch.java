/*
 * Runs the effect of a menu tap once the tap's press action reaches its last step, choosing a
 * branch by the tapped actor's f_3 string. The "u1"/"u2"/"s1"/"s2" branches set Game.playerMode
 * and move touchTarget and hoverTarget onto paired children of menuGroup.v. The "user1"/"user2"
 * branches set Game.selectedUser, "c1" to "c3" pick a player and opponent skin, and "cross" and
 * "play" queue closing actions. After every branch, and after an unmatched name, menuGroup is set
 * back to Touchable.enabled, undoing the disable that ItemTouchListener2 applied before queuing
 * this runnable.
 */
package app.dice;

import app.actors.AdHandler;
import app.actors.Game;

public class ActionDispatch implements Runnable {

    /**
     * Listener that queued this runnable; its screen and its four target images are what the
     * branches update.
     */
    public final ItemTouchListener2 listener;
    /**
     * Tapped actor; its f_3 selects the branch, and its j and k feed the setPosition calls.
     */
    public final com.badlogic.gdx.scenes.scene2d.Actor actor;

    public ActionDispatch(ItemTouchListener2 listener, com.badlogic.gdx.scenes.scene2d.Actor actor) {
        this.listener = listener;
        this.actor = actor;
    }

    @Override
    public void run() {
        // The literal is the receiver in the first six tests, so a null f_3 passes them; from
        // "user1" on, equals is called on f_3 itself, which needs it non-null.
        if ("cross".equals(this.actor.f_3)) {
            com.badlogic.gdx.scenes.scene2d.Actor actor2 = this.listener.screen.overlay;
            if (actor2 != null) {
                actor2.h_3 = false;
            }
            // The x argument is one scaled screen width, negated: a 720 width at scale 1 gives
            // -720. ResetStageAction is the last argument.
            this.listener.screen.menuGroup.a(b.a.d.a.v.b(b.a.d.a.v.a(-Game.screenWidth * Game.widthScale, 0.0f, 0.5f, com.badlogic.gdx.math.Interpolation.d), b.a.d.a.v.a(new ResetStageAction(this))));
        } else if ("u1".equals(this.actor.f_3)) {
            // u1 sets mode 0 and pairs with s2: hoverTarget moves onto s2, and both s1 and s2 get
            // h_3 = true.
            this.listener.touchTarget.setPosition(this.actor.j - (Game.screenWidth * 0.0f), this.actor.k);
            Game.playerMode = 0;
            for (com.badlogic.gdx.scenes.scene2d.Actor actor3 : this.listener.screen.menuGroup.v) {
                // Null children and null names are passed over; only s1 and s2 reach the h_3 line,
                // because every other name hits continue.
                if (!(actor3 == null || actor3.f_3 == null)) {
                    if (actor3.f_3.equals("s2")) {
                        this.listener.hoverTarget.setPosition(actor3.j - (Game.screenWidth * 0.0f), actor3.k);
                    } else if (!actor3.f_3.equals("s1")) {
                        continue;
                    }
                    actor3.h_3 = true;
                }
            }
        } else if ("u2".equals(this.actor.f_3)) {
            // Mirror of u1: mode 1, hoverTarget goes onto s1, and s1 and s2 again get h_3 = true.
            this.listener.touchTarget.setPosition(this.actor.j - (Game.screenWidth * 0.0f), this.actor.k);
            Game.playerMode = 1;
            for (com.badlogic.gdx.scenes.scene2d.Actor actor4 : this.listener.screen.menuGroup.v) {
                if (!(actor4 == null || actor4.f_3 == null)) {
                    if (actor4.f_3.equals("s1")) {
                        this.listener.hoverTarget.setPosition(actor4.j - (Game.screenWidth * 0.0f), actor4.k);
                    } else if (!actor4.f_3.equals("s2")) {
                        continue;
                    }
                    actor4.h_3 = true;
                }
            }
        } else if ("s1".equals(this.actor.f_3)) {
            // s1 pairs with u2 under mode 1, the mode u2 sets, so tapping either member of a pair
            // leaves both targets in the same places.
            Game.playerMode = 1;
            this.listener.hoverTarget.setPosition(this.actor.j - (Game.screenWidth * 0.0f), this.actor.k);
            for (com.badlogic.gdx.scenes.scene2d.Actor actor5 : this.listener.screen.menuGroup.v) {
                if (!(actor5 == null || actor5.f_3 == null)) {
                    if (actor5.f_3.equals("u2")) {
                        this.listener.touchTarget.setPosition(actor5.j - (Game.screenWidth * 0.0f), actor5.k);
                    } else if (!actor5.f_3.equals("u1")) {
                        continue;
                    }
                    actor5.h_3 = true;
                }
            }
        } else if ("s2".equals(this.actor.f_3)) {
            // s2 pairs with u1 under mode 0, and here u1 and u2 get h_3 = true.
            Game.playerMode = 0;
            this.listener.hoverTarget.setPosition(this.actor.j - (Game.screenWidth * 0.0f), this.actor.k);
            for (com.badlogic.gdx.scenes.scene2d.Actor actor6 : this.listener.screen.menuGroup.v) {
                if (!(actor6 == null || actor6.f_3 == null)) {
                    if (actor6.f_3.equals("u1")) {
                        this.listener.touchTarget.setPosition(actor6.j - (Game.screenWidth * 0.0f), actor6.k);
                    } else if (!actor6.f_3.equals("u2")) {
                        continue;
                    }
                    actor6.h_3 = true;
                }
            }
        } else if (this.actor.f_3.equals("user1")) {
            Game.selectedUser = "user1";
            // pressTarget's x is j minus 1% of Game.screenWidth, 7.2 less for a 720 width, while
            // the u/s targets subtract zero.
            this.listener.pressTarget.setPosition(this.actor.j - (Game.screenWidth * 0.01f), this.actor.k);
        } else if (this.actor.f_3.equals("user2")) {
            Game.selectedUser = "user2";
            this.listener.pressTarget.setPosition(this.actor.j - (Game.screenWidth * 0.01f), this.actor.k);
        } else if (this.actor.f_3.equals("c1") || this.actor.f_3.equals("c2") || this.actor.f_3.equals("c3")) {
            // Each colour sets a player skin from slots 0 to 2 and an opponent skin three slots
            // later (c1 gives 0 and 3, c2 gives 1 and 4, c3 gives 2 and 5), so Game.skins needs at
            // least six entries.
            com.badlogic.gdx.graphics.Color pairedSkin;
            if (this.actor.f_3.equals("c1")) {
                Game.playerSkin = Game.skins[0];
                pairedSkin = Game.skins[3];
            } else if (this.actor.f_3.equals("c2")) {
                Game.playerSkin = Game.skins[1];
                pairedSkin = Game.skins[4];
            } else {
                Game.playerSkin = Game.skins[2];
                pairedSkin = Game.skins[5];
            }
            Game.opponentSkin = pairedSkin;
            // rateTarget's y is fixed at 24% of Game.screenHeight, 192 for an 800 height, whatever
            // the tapped actor's k is.
            this.listener.rateTarget.setPosition(this.actor.j - (Game.screenWidth * 0.01f), 0.24f * Game.screenHeight);
        } else if (this.actor.f_3.equals("play")) {
            AdHandler adHandler = Game.instance.adHandler;
            if (adHandler != null) {
                adHandler.showAd();
            }
            com.badlogic.gdx.scenes.scene2d.Actor actor7 = this.listener.screen.overlay;
            if (actor7 != null) {
                actor7.h_3 = false;
            }
            // Queued on stage.e rather than on menuGroup; ExitStageAction sits between the 0.25
            // part and the 0.35 part.
            this.listener.screen.stage.e.a(b.a.d.a.v.b(b.a.d.a.v.d(0.25f), b.a.d.a.v.a(new ExitStageAction(this)), b.a.d.a.v.c(0.35f)));
        }
        if (this.listener.screen.menuGroup != null) {
            this.listener.screen.menuGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.enabled;
        }

    }
}
