/*
 * Applies a tap on a setup menu entry, picked by the actor's f_3 string, after DiceClickListener
 * has played its press animation. The u1 to u4 entries set the user count and decide which
 * computer-count entries s1 to s4 stay selectable. The s entries set the computer count, the color
 * entries set the starting colour, and "play" fills Game.playerSlots and then slides the menu away
 * before ResetDiceAction runs. All these choices are stored in static Game fields, so they outlast
 * this handler. Every path ends by setting the menu's g_3 back to Touchable.enabled.
 */
package app.dice;

import app.actors.Game;
import lib.gdx.scene.actions.ActionHelper;

public  class ClickActionHandler implements Runnable {
    public final com.badlogic.gdx.scenes.scene2d.Actor target;
    public final DiceClickListener parent;

    public ClickActionHandler(DiceClickListener listener, com.badlogic.gdx.scenes.scene2d.Actor target) {
        this.parent = listener;
        this.target = target;
    }

    @Override
    public void run() {
        // The menu slides to x = -screenWidth * scale over 0.75 s, and HideGroupAction runs only
        // after that move has finished.
        if ("cross".equals(this.target.f_3)) {
            if(parent.screen.overlay!=null) {
                parent.screen.overlay.h_3=false;
            }
            parent.screen.menuGroup.a(ActionHelper.sequence(
                    ActionHelper.moveTo(-Game.screenWidth * Game.scale, 0f, 0.75f, com.badlogic.gdx.math.Interpolation.d),
                    ActionHelper.run(new HideGroupAction(ClickActionHandler.this)
                    )));
        } else if ("u1".equals(this.target.f_3)) {
            // One user is paired with one computer by default, giving a playerCount of 2. The loop
            // below disables s1, the entry that sets zero computers.
            Game.userCount = 1;
            Game.computerCount = 1;
            Game.playerCount = (Game.userCount + Game.computerCount);
            c.a.a.a.a_2.b(Game.screenWidth, 0, this.target.k, parent.slotGroup, target.j - Game.screenWidth * 0);
            // Across the four u branches, the enabled s entries are exactly those whose computer
            // count plus userCount gives 2 to 4 players. For example, u1 enables s2 to s4 for
            // totals of 2 to 4, and u3 enables only s1 and s2 for totals of 3 and 4.
            for (com.badlogic.gdx.scenes.scene2d.Actor aparam : parent.screen.menuGroup.v) {
                if (aparam != null) {
                    if (aparam.f_3 != null) {
                        if (aparam.f_3.equals("s1")) {
                            // Disabled entries get Touchable.disabled, Color.e through s_2.b and
                            // h_3 false. Enabled entries get Touchable.enabled, Color.c_3 and h_3
                            // true.
                            aparam.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
                            aparam.s_2.b(com.badlogic.gdx.graphics.Color.e);
                            aparam.h_3 = false;
                        } else {
                            if (aparam.f_3.equals("s2") || aparam.f_3.equals("s3") || aparam.f_3.equals("s4")) {
                                // s2 is the entry whose own branch sets computerCount to 1, the
                                // default just chosen, so it alone is passed with altSlotGroup.
                                if (aparam.f_3.equals("s2")) {
                                    c.a.a.a.a_2.b(Game.screenWidth, 0, aparam.k, parent.altSlotGroup, aparam.j - Game.screenWidth * 0);
                                }
                                aparam.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.enabled;
                                aparam.s_2.b(com.badlogic.gdx.graphics.Color.c_3);
                                aparam.h_3 = true;
                            }
                        }
                    }
                }
            }
        } else if ("u2".equals(this.target.f_3)) {
            // Two users have no computer by default. s4 is disabled because three computers would
            // make five players.
            Game.userCount = 2;
            Game.computerCount = 0;
            Game.playerCount= (Game.userCount + Game.computerCount);
            c.a.a.a.a_2.b(Game.screenWidth, 0, this.target.k, parent.slotGroup, target.j - Game.screenWidth * 0);
            for (com.badlogic.gdx.scenes.scene2d.Actor aparam : parent.screen.menuGroup.v) {
                if (aparam != null) {
                    if (aparam.f_3 != null) {
                        if (aparam.f_3.equals("s4")) {
                            aparam.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
                            aparam.s_2.b(com.badlogic.gdx.graphics.Color.e);
                            aparam.h_3 = false;
                        } else {
                            if (aparam.f_3.equals("s2") || aparam.f_3.equals("s3") ||aparam.f_3.equals("s1")) {
                                // s1 matches the default computerCount of 0, so it is the entry
                                // passed with altSlotGroup.
                                if(aparam.f_3.equals("s1")){
                                    c.a.a.a.a_2.b(Game.screenWidth, 0, aparam.k, parent.altSlotGroup, aparam.j - Game.screenWidth * 0);
                                }
                                aparam.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.enabled;
                                aparam.s_2.b(com.badlogic.gdx.graphics.Color.c_3);
                                aparam.h_3 = true;
                            }
                        }
                    }
                }
            }
        } else if ("u3".equals(this.target.f_3)) {
            // Three users leave room for one computer at most, so s3 and s4 are disabled.
            Game.userCount = 3;
            Game.computerCount = 0;
            Game.playerCount = (Game.userCount + Game.computerCount);
            c.a.a.a.a_2.b(Game.screenWidth, 0, this.target.k, parent.slotGroup, target.j - Game.screenWidth * 0);
            for (com.badlogic.gdx.scenes.scene2d.Actor aparam : parent.screen.menuGroup.v) {
                if (aparam != null) {
                    if (aparam.f_3 != null) {
                        if (aparam.f_3.equals("s3") || aparam.f_3.equals("s4")) {
                            aparam.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
                            aparam.s_2.b(com.badlogic.gdx.graphics.Color.e);
                            aparam.h_3 = false;
                        } else {
                            if (aparam.f_3.equals("s2") || aparam.f_3.equals("s1")) {
                                if(aparam.f_3.equals("s1")){
                                    c.a.a.a.a_2.b(Game.screenWidth, 0, aparam.k, parent.altSlotGroup, aparam.j - Game.screenWidth * 0);
                                }
                                aparam.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.enabled;
                                aparam.s_2.b(com.badlogic.gdx.graphics.Color.c_3);
                                aparam.h_3 = true;
                            }
                        }
                    }
                }
            }
        } else if ("u4".equals(this.target.f_3)) {
            // Four users already reach the four-player total the s entries allow, so only s1, with
            // zero computers, stays enabled.
            Game.userCount = 4;
            Game.computerCount = 0;
            Game.playerCount = (Game.userCount + Game.computerCount);
            c.a.a.a.a_2.b(Game.screenWidth, 0, this.target.k, parent.slotGroup, target.j - Game.screenWidth * 0);
            for (com.badlogic.gdx.scenes.scene2d.Actor aparam : parent.screen.menuGroup.v) {
                if (aparam != null) {
                    if (aparam.f_3 != null) {
                        if (aparam.f_3.equals("s2") || aparam.f_3.equals("s3") || aparam.f_3.equals("s4")) {
                            aparam.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
                            aparam.s_2.b(com.badlogic.gdx.graphics.Color.e);
                            aparam.h_3 = false;
                        } else {
                            if (aparam.f_3.equals("s1")) {
                                if(aparam.f_3.equals("s1")){
                                    c.a.a.a.a_2.b(Game.screenWidth, 0, aparam.k, parent.altSlotGroup, aparam.j - Game.screenWidth * 0);
                                }
                                aparam.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.enabled;
                                aparam.s_2.b(com.badlogic.gdx.graphics.Color.c_3);
                                aparam.h_3 = true;
                            }
                        }
                    }
                }
            }
        } else if ("s1".equals(this.target.f_3)) {
            // The s entries change only computerCount and recompute playerCount from the current
            // userCount. For example, u2 followed by s3 gives 2 + 2 = 4.
            Game.computerCount = 0;
            Game.playerCount = (Game.userCount + Game.computerCount);
            c.a.a.a.a_2.b(Game.screenWidth, 0, this.target.k, parent.altSlotGroup, target.j - Game.screenWidth * 0);
        } else if ("s2".equals(this.target.f_3)) {
            Game.computerCount = 1;
            Game.playerCount = (Game.userCount + Game.computerCount);
            c.a.a.a.a_2.b(Game.screenWidth, 0, this.target.k, parent.altSlotGroup, target.j - Game.screenWidth * 0);
        } else if ("s3".equals(this.target.f_3)) {
            Game.computerCount = 2;
            Game.playerCount = (Game.userCount + Game.computerCount);

            c.a.a.a.a_2.b(Game.screenWidth, 0, this.target.k, parent.altSlotGroup, target.j - Game.screenWidth * 0);
        } else if ("s4".equals(this.target.f_3)) {
            Game.computerCount = 3;
            Game.playerCount = (Game.userCount + Game.computerCount);
            c.a.a.a.a_2.b(Game.screenWidth, 0, this.target.k, parent.altSlotGroup, target.j - Game.screenWidth * 0);
        } else if ("color0".equals(this.target.f_3)) {
            // The colour entries store index 0 to 3 in Game.startColor. They pass rollSlotGroup
            // with 0.01f where the u and s branches pass 0.
            Game.startColor = 0;
            c.a.a.a.a_2.b(Game.screenWidth, 0.01f, this.target.k, parent.rollSlotGroup, target.j - Game.screenWidth * 0.01f);
        } else if ("color1".equals(this.target.f_3)) {
            Game.startColor = 1;
            c.a.a.a.a_2.b(Game.screenWidth, 0.01f, this.target.k, parent.rollSlotGroup, target.j - Game.screenWidth * 0.01f);
        } else if ("color2".equals(this.target.f_3)) {
            Game.startColor = 2;
            c.a.a.a.a_2.b(Game.screenWidth, 0.01f, this.target.k, parent.rollSlotGroup, target.j - Game.screenWidth * 0.01f);
        } else if ("color3".equals(this.target.f_3)) {
            Game.startColor = 3;
            c.a.a.a.a_2.b(Game.screenWidth, 0.01f, this.target.k, parent.rollSlotGroup, target.j - Game.screenWidth * 0.01f);
        } else if ("play".equals(this.target.f_3) && Game.startColor != -1 && Game.playerCount != -1) {
            // playerCount is recomputed here so that it matches the latest u and s choices.
            Game.playerCount = Game.userCount + Game.computerCount;
            int player = Game.startColor;
            // Every slot is blanked first, so any slot beyond playerCount holds the empty string
            // rather than an earlier assignment.
            for (int p = 0; p < Game.playerSlots.length; ++p) {
                Game.playerSlots[p] = "";
            }
            // Assign colours to the slots in turn, starting from the chosen one
            for (int ply = 0; ply < Game.playerCount; ++ply) {
                // Colours wrap after 3. With startColor 2 and three players, slots 0, 1 and 2 get
                // c.a.a.a.a_2.a("su", n) for n = 2, 3 and 0.
                Game.playerSlots[ply] = c.a.a.a.a_2.a("su", player);
                ++player;
                if (player > 3) {
                    player = 0;
                }
            }
            if (parent.screen.overlay != null) {
                parent.screen.overlay.h_3 = false;
            }
            // The menu slides off over 0.5 s, and ResetDiceAction runs only once that move has
            // ended.
            parent.screen.menuGroup.a(ActionHelper.sequence(ActionHelper.moveTo(-Game.screenWidth * Game.scale, 0f, 0.5f, com.badlogic.gdx.math.Interpolation.d),
                    ActionHelper.run(new ResetDiceAction(ClickActionHandler.this))));
        }
        // This undoes the Touchable.disabled that DiceClickListener set on the menu before this
        // handler ran. The null check covers a menu already nulled by ResetDiceAction,
        // ExitStageAction or ResetStageAction.
        if (parent.screen.menuGroup != null) {
            parent.screen.menuGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.enabled;
        }
    }
}
