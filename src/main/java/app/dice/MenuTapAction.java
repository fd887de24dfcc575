/*
 * Handles a tap on a menu item by branching on the tapped actor's string tag. The sound tags
 * "soff" and "son" swap the tag, flip Game.muted and reload the actor's image from a file named
 * after the new tag. The "ludo", "snake" and "sholo" tags each build an options panel into
 * MenuScreen.menuGroup, but only while that field is null, seed Game's static settings with
 * defaults, and attach a listener that is handed the highlight images. The "tictac" tag delegates
 * to MenuScreen.buildMenu, and "ten" and "tfe" queue a fade-out, screen change and fade-in on the
 * stage.
 */
package app.dice;

import app.actors.Game;
import app.ui.TintButtons;
import base.ui.scene.util.Widgets;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

/*
* Handle item click of menu
* */
public class MenuTapAction implements Runnable {
	/**
	 * Wrapper whose own screen field supplies the MenuScreen whose busy flag, rootGroup, stage,
	 * viewport and menuGroup every branch reads or writes; run dereferences it without a null
	 * check.
	 */
	public final CommonTouchListener screen;

	/**
	 * Tapped actor whose f_3 tag selects the branch; the two sound branches cast it to Image, so
	 * for those tags it must be an Image or run throws ClassCastException.
	 */
	public final Actor toggle;

	/**
	 * Stores both references as given; nothing is validated until run uses them.
	 */
	public MenuTapAction(CommonTouchListener screen, Actor toggle) {
		this.screen = screen;
		this.toggle = toggle;
	}

	/**
	 * Tags are compared with the literal on the left, so a null f_3 matches no branch. An
	 * unmatched tag still leaves busy set to true and, if an ad handler exists, the banner hidden.
	 */
	@Override
	public void run() {
		// Set before any branch. Only the two sound branches reset it to false; the panel, tictac
		// and screen-change branches leave it true when run returns.
		screen.screen.busy = true;
		// hide banner ad
		if (Game.instance.adHandler != null) Game.instance.adHandler.setBanner(false, true);
		// The tag doubles as the image name: "soff" becomes "son", sound is unmuted, and
		// Game.assetPath + "son.png" is loaded as the new drawable.
		if ("soff".equals(toggle.f_3)) {
			toggle.f_3 = "son";
			Game.muted = false;
			((Image) toggle).a(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(new com.badlogic.gdx.graphics.g2d.Sprite(Widgets.loadTexture(Game.assetPath + toggle.f_3 + ".png", screen.screen.viewport))));
			// Nothing else follows a sound toggle, so rootGroup.g_3 is set back to
			// Touchable.enabled and busy is cleared here instead of by a queued action.
			screen.screen.rootGroup.g_3 = Touchable.enabled;
			screen.screen.busy = false;
		} else if ("son".equals(toggle.f_3)) {
			toggle.f_3 = "soff";
			Game.muted = true;
			((Image) toggle).a(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(new com.badlogic.gdx.graphics.g2d.Sprite(Widgets.loadTexture(Game.assetPath + toggle.f_3 + ".png", screen.screen.viewport))));
			screen.screen.rootGroup.g_3 = Touchable.enabled;
			screen.screen.busy = false;
		} else if ("ludo".equals(toggle.f_3)) {
			// show ludo menu
			MenuScreen menuScreen=screen.screen;
			// menuGroup is shared by all three game panels, so while any panel exists a second tap
			// does nothing here, and only one panel can be open.
			if(menuScreen.menuGroup==null){
				// Defaults match the highlights placed below: 2 users and 0 computers give
				// playerCount 2; rotation 0 and move duration .14f are also reset on every open.
				Game.userCount=2;
				Game.computerCount=0;
				Game.playerCount = Game.userCount+Game.computerCount;
				Game.boardRotation=0;
				Game.moveDuration=.14f;
				// A fresh Group is created on each open. It is given Game.width*Game.scale, 0
				// here, and the moveTo(0,0,.5f) queued last animates it to 0,0.
				menuScreen.menuGroup=new com.badlogic.gdx.scenes.scene2d.Group();
				menuScreen.menuGroup.p();
				menuScreen.stage.e.b(menuScreen.menuGroup);
				menuScreen.busy=true;
				menuScreen.menuGroup.b(Game.width*Game.scale,0);
				// The root group's g_3 is set to Touchable.disabled while the panel is built; the
				// busy flag set just above stays true.
				menuScreen.rootGroup.g_3= Touchable.disabled;
				// overlay
				menuScreen.overlay= Widgets.addImage(menuScreen.menuGroup,Game.assetPath + "transparent.png", Color.c_3, -Game.width*Game.scale,-Game.height*Game.scale,2*Game.width*Game.scale,2*Game.height*Game.scale,1f, false, Touchable.disabled,null,menuScreen.viewport);
				// background
				Widgets.addImage(menuScreen.menuGroup,Game.assetPath + "bg2.jpg", Color.c_3, Game.width*.05f,Game.height*.5f-Game.width/2,Game.width*.9f,Game.width,1f,true, Touchable.disabled,null,menuScreen.viewport);
				// cross button
				Widgets.addButton(menuScreen.menuGroup,Game.assetPath + "cross.png",Game.width*.83f,Game.height*.75f,Game.width*.165f,Game.width*.155f,1f,true, Touchable.enabled,"cross",menuScreen.viewport);
				// human count selector
				Image h1 = Widgets.addImage(menuScreen.menuGroup,Game.assetPath + "inside.png", Color.c_3, 0,0,0,0,1f,true, Touchable.disabled,"11"+"2",menuScreen.viewport);
				// cpu count selector
				Image cpu1 = Widgets.addImage(menuScreen.menuGroup,Game.assetPath + "inside.png", Color.c_3, 0,0,0,0,1f,true, Touchable.disabled,"111"+"2",menuScreen.viewport);
				// color selector
				Image ce = Widgets.addImage(menuScreen.menuGroup,Game.assetPath + "inside.png", Color.c_3, 0,0,0,0,1f,true, Touchable.disabled,"111"+"2",menuScreen.viewport);
				// speed selector
				Image cpu2 = Widgets.addImage(menuScreen.menuGroup,Game.assetPath + "inside.png", Color.c_3, 0,0,0,0,1f,true, Touchable.disabled,"111"+"2",menuScreen.viewport);
				// number of user
				Widgets.addLabel(menuScreen.menuGroup,"select number of user", Game.font, Color.c_3, Game.width*.47f, Game.height*.745f, Game.width*.05f,1,true, Touchable.disabled);
				// Four user buttons tagged u1 to u4 sit at x = .175W*n + .17W, so with W = 480
				// they start at 81.6, 165.6, 249.6 and 333.6. The highlight h1 takes the n == 1
				// slot, the "u2" button, matching userCount 2.
				for(int n=0;n<4;n++){
					if(n==1){
						// place the highlight under the default choice
						h1.b(Game.width*.175f*n+Game.width*.17f-Game.width*.0f,Game.height*.64f-Game.width*.0f);
						h1.c(Game.width*0.125f,Game.width*0.125f);
					}
					Widgets.addButton(menuScreen.menuGroup,Game.assetPath +(n+1)+".png", Game.width*.175f*n+Game.width*.17f, Game.height*.64f,Game.width*0.125f, Game.width*0.125f,1f,true, Touchable.enabled,"u"+(n+1),menuScreen.viewport);
				}
				// number of cpu
				Widgets.addLabel(menuScreen.menuGroup,"select number of cpu", Game.font, Color.c_3, Game.width*.47f, Game.height*.605f, Game.width*.05f,1,true, Touchable.disabled);
				// CPU buttons are tagged s1 to s4; slot 0 uses "nothing.png" and the others
				// "1.png" to "3.png". The flag argument is false only for n == 3. The highlight
				// starts on s1, matching computerCount 0.
				for(int n=0;n<4;n++){
					if(n==0){
						cpu1.b(Game.width*.175f*n+Game.width*.17f-Game.width*.0f,Game.height*.5f-Game.width*.0f);
						cpu1.c(Game.width*0.125f,Game.width*0.125f);
					}
					Widgets.addButton(menuScreen.menuGroup, Game.assetPath + (n == 0 ? "nothing" : n) + ".png", Game.width*.175f*n+Game.width*.17f, Game.height * .5f, Game.width * 0.125f, Game.width * 0.125f, 1f, n != 3, Touchable.enabled, "s" + (n + 1), menuScreen.viewport);
				}
				// color selector
				Widgets.addLabel(menuScreen.menuGroup,"select "+"start "+" color", Game.font, Color.c_3, Game.width*.47f, Game.height*.47f, Game.width*.05f,1,true, Touchable.disabled);
				// The colour highlight is .145W square and shifted by .01W, so it overhangs each
				// .125W swatch by .01W on every side. Swatches are one white image tinted by
				// palette[n] and tagged color0 to color3.
				for(int n=0;n<4;n++){
					if(n==0){
						ce.b(Game.width*.175f*n+Game.width*.17f-Game.width*.01f,Game.height*.35f-Game.width*.01f);
						ce.c(Game.width*0.145f,Game.width*0.145f);
					}
					Widgets.addImage(menuScreen.menuGroup,Game.assetPath +"white.png", menuScreen.palette[n], Game.width*.175f*n+Game.width*.17f, Game.height*.35f,Game.width*0.125f, Game.width*0.125f,1f,true, Touchable.enabled,"color"+n,menuScreen.viewport);
				}
				// start button
				Actor menuPlayBtn= Widgets.addButton(menuScreen.menuGroup,Game.assetPath + "playbtn.png",Game.width*.35f,Game.height*.16f,Game.width*.3f,Game.width*.15f,1.0f,true, Touchable.enabled,"play".toLowerCase(),menuScreen.viewport);
				// Caption position comes from the button's own j, k, l and m_2 fields, scaled by
				// .4 and .65, so moving the button moves the caption with it. The caption is
				// stored in the button's t field.
				menuPlayBtn.t= Widgets.addCaption(menuScreen.menuGroup, "Start", Game.font, Color.c_3, menuPlayBtn.j + menuPlayBtn.l*.4f, menuPlayBtn.k + menuPlayBtn.m_2*.65f, Game.width*.05f,true, Touchable.disabled,false,2,"");
				// speed selector
				Widgets.addLabel(menuScreen.menuGroup,"Speed", Game.font, Color.c_3, Game.width*.17f, Game.height*.305f, Game.width*.05f,1,true, Touchable.disabled);

				// Two speed buttons tagged "slow" (t = 0, x = .28W) and "fast" (t = 1, x = .60W).
				// Each caption is stored in its button's t field.
				for (byte t = 0; t < 2; t++) {
					Actor menuOneBtn = Widgets.addButton(menuScreen.menuGroup, Game.assetPath + "playbtn.png", Game.width * (.28f) + Game.width * .32f * t, Game.height * .255f, Game.width * .25f, Game.width * .135f, 1.0f, true, Touchable.enabled, (t == 0 ? "Slow" : "Fast").toLowerCase(), menuScreen.viewport);
					menuOneBtn.t = Widgets.addCaption(menuScreen.menuGroup, (t == 0 ? "Slow" : "Fast"), (Game.smallFont), Color.c_3, menuOneBtn.j + menuOneBtn.l * .39f, menuOneBtn.k + menuOneBtn.m_2 * .60f, Game.width * .05f, true, Touchable.disabled, false, 2, "");
					if (t == 0) {
						// The speed highlight is placed from the slow button's own fields, so it
						// starts under "slow" and follows that button if its layout changes.
						cpu2.b(menuOneBtn.j, menuOneBtn.k + menuOneBtn.m_2 * .08f);
						cpu2.c(menuOneBtn.l, menuOneBtn.m_2 * .9f);
					}
				}
				// event listener
				menuScreen.menuGroup.a(new ItemTouchListener(menuScreen,cpu2,h1,cpu1,ce,2));
				// The ItemTouchListener added just before gets the four highlight images and 2.
				// The sequence runs the slide first and EnableActorAction only when the .5 s move
				// ends.
				menuScreen.menuGroup.a(Widgets.sequence(Widgets.moveTo(0,0,.5f, com.badlogic.gdx.math.Interpolation.d), Widgets.run(new EnableActorAction(menuScreen))));
			}
		} else if ("snake".equals(toggle.f_3)) {
			// show snake menu
			MenuScreen menuScreen=screen.screen;
			// Same one-panel guard as ludo. Snake resets startColor instead of board rotation and
			// move speed.
			if(menuScreen.menuGroup==null){
				Game.userCount=2;
				// 2 users and 0 computers give playerCount 2, which matches the highlights placed
				// under u2 and s1 below.
				Game.computerCount=0;
				Game.playerCount = Game.userCount+Game.computerCount;
				Game.startColor=0;
				menuScreen.menuGroup=new com.badlogic.gdx.scenes.scene2d.Group();
				menuScreen.menuGroup.p();
				menuScreen.stage.e.b(menuScreen.menuGroup);
				menuScreen.busy=true;
				menuScreen.menuGroup.b(Game.width*Game.scale,0);
				menuScreen.rootGroup.g_3= Touchable.disabled;
				// hide ad
				if (Game.instance.adHandler != null) Game.instance.adHandler.setBanner(false, true);
				// overlay
				menuScreen.overlay= Widgets.addImage(menuScreen.menuGroup,Game.assetPath + "transparent.png", Color.c_3, -Game.width*Game.scale,-Game.height*Game.scale,2*Game.width*Game.scale,2*Game.height*Game.scale,1f, false, Touchable.disabled,null,menuScreen.viewport);
				// background
				Widgets.addImage(menuScreen.menuGroup,Game.assetPath + "bg2.jpg", Color.c_3, Game.width*.05f,Game.height*.5f-Game.width*.9f/2,Game.width*.9f,Game.width*.93f,1f,true, Touchable.disabled,null,menuScreen.viewport);
				// cross button
				Widgets.addButton(menuScreen.menuGroup,Game.assetPath + "cross.png",Game.width*.84f,Game.height*.715f,Game.width*.165f,Game.width*.155f,1f,true, Touchable.enabled,"cross",menuScreen.viewport);
				// human target cell
				Image human = Widgets.addImage(menuScreen.menuGroup,Game.assetPath + "inside.png", Color.c_3, 0,0,0,0,1f,true, Touchable.disabled,"11"+"2",menuScreen.viewport);
				// This highlight is only placed later, under the first CPU button; the images are
				// created at 0,0 with zero size.
				Image cpu = Widgets.addImage(menuScreen.menuGroup,Game.assetPath + "inside.png", Color.c_3, 0,0,0,0,1f,true, Touchable.disabled,"111"+"2",menuScreen.viewport);
				// color choose cell
				Image ce = Widgets.addImage(menuScreen.menuGroup,Game.assetPath + "inside.png", Color.c_3, 0,0,0,0,1f,true, Touchable.disabled,"111"+"2",menuScreen.viewport);
				// number of user
				Widgets.addLabel(menuScreen.menuGroup,"choose snake user player", Game.font, Color.c_3, Game.width*.47f, Game.height*.71f, Game.width*.05f,1,true, Touchable.disabled);
				// Same layout formula as the ludo user row, moved down to .6H, with the highlight
				// again under "u2".
				for(int n=0;n<4;n++){
					if(n==1){
						human.b(Game.width*.175f*n+Game.width*.17f-Game.width*.0f,Game.height*.6f-Game.width*.0f);
						human.c(Game.width*0.125f,Game.width*0.125f);
					}
					Widgets.addButton(menuScreen.menuGroup,Game.assetPath +(n+1)+".png", Game.width*.175f*n+Game.width*.17f, Game.height*.6f,Game.width*0.125f, Game.width*0.125f,1f,true, Touchable.enabled,"u"+(n+1),menuScreen.viewport);
				}
				// color selector
				Widgets.addLabel(menuScreen.menuGroup,"choose "+"starting "+" face", Game.font, Color.c_3, Game.width*.47f, Game.height*.57f, Game.width*.05f,1,true, Touchable.disabled);
				// Face images su0 to su3 are untinted but use the same color0 to color3 tags as
				// the ludo swatches, and startColor 0 matches the highlight on slot 0.
				for(int n=0;n<4;n++){
					if(n==0){
						ce.b(Game.width*.175f*n+Game.width*.17f-Game.width*.01f,Game.height*.46f-Game.width*.01f);
						ce.c(Game.width*0.145f,Game.width*0.145f);
					}
					Widgets.addImage(menuScreen.menuGroup,Game.assetPath +"su"+n+".png", Color.c_3, Game.width*.175f*n+Game.width*.17f, Game.height*.46f,Game.width*0.125f, Game.width*0.125f,1f,true, Touchable.enabled,"color"+n,menuScreen.viewport);
				}
				// The CPU row is built after the face row here, lower on the panel at .31H.
				Widgets.addLabel(menuScreen.menuGroup,"choose computer player", Game.font, Color.c_3, Game.width*.47f, Game.height*.42f, Game.width*.05f,1,true, Touchable.disabled);
				// The highlight sits under s1, the "nothing" slot, matching computerCount 0.
				for(int n=0;n<4;n++){
					if(n==0){
						cpu.b(Game.width*.175f*n+Game.width*.17f-Game.width*.0f,Game.height*.31f-Game.width*.0f);
						cpu.c(Game.width*0.125f,Game.width*0.125f);
					}
					Widgets.addButton(menuScreen.menuGroup, Game.assetPath + (n == 0 ? "nothing" : n) + ".png", Game.width*.175f*n+Game.width*.17f, Game.height * .31f, Game.width * 0.125f, Game.width * 0.125f, 1f, n!=3, Touchable.enabled, "s" + (n + 1), menuScreen.viewport);
				}
				// start button
				Actor menuPlayBtn= Widgets.addButton(menuScreen.menuGroup,Game.assetPath + "playbtn.png",Game.width*.35f,Game.height*.215f,Game.width*.3f,Game.width*.15f,1.0f,true, Touchable.enabled,"play".toLowerCase(),menuScreen.viewport);
				// Start caption factor .63 instead of ludo's .65; otherwise the same as ludo.
				menuPlayBtn.t= Widgets.addCaption(menuScreen.menuGroup, "Start", Game.font, Color.c_3, menuPlayBtn.j + menuPlayBtn.l*.4f, menuPlayBtn.k + menuPlayBtn.m_2*.63f, Game.width*.05f,true, Touchable.disabled,false,2,"");
				// event listener
				menuScreen.menuGroup.a(new DiceClickListener(menuScreen,human,cpu,ce,0));
				// DiceClickListener gets three highlights and 0, and EnableButtonAction runs after
				// the slide-in.
				menuScreen.menuGroup.a(Widgets.sequence(Widgets.moveTo(0,0,.5f, com.badlogic.gdx.math.Interpolation.d), Widgets.run(new EnableButtonAction(menuScreen))));
			}
		} else if ("sholo".equals(toggle.f_3)) {
			// show sholo menu
			MenuScreen menuScreen=screen.screen;
			// Sholo leaves userCount, computerCount and playerCount untouched and resets only the
			// selected user, the two skins and playerMode.
			if(menuScreen.menuGroup==null){
				Game.selectedUser="user1";
				Game.playerSkin=Color.z;
				Game.opponentSkin=Color.n;
				Game.playerMode=0;
				menuScreen.menuGroup=new com.badlogic.gdx.scenes.scene2d.Group();
				menuScreen.menuGroup.p();
				menuScreen.stage.e.b(menuScreen.menuGroup);
				menuScreen.busy=true;
				menuScreen.menuGroup.b(Game.width*Game.scale,0);
				menuScreen.rootGroup.g_3= Touchable.disabled;
				// overlay
				menuScreen.overlay= Widgets.addImage(menuScreen.menuGroup,Game.assetPath + "transparent.png", Color.c_3, -Game.width*Game.scale,-Game.height*Game.scale,2*Game.width*Game.scale,2*Game.height*Game.scale,1f, false, Touchable.disabled,null,menuScreen.viewport);
				// background
				Widgets.addImage(menuScreen.menuGroup,Game.assetPath + "bg2.jpg", Color.c_3, Game.width*.05f,Game.height*.5f-Game.width/2,Game.width*.9f,Game.width,1f,true, Touchable.disabled,null,menuScreen.viewport);
				// cross button
				Widgets.addButton(menuScreen.menuGroup,Game.assetPath + "cross.png",Game.width*.83f,Game.height*.77f,Game.width*.165f,Game.width*.155f,1f,true, Touchable.enabled,"cross",menuScreen.viewport);
				// human target cell
				Image human = Widgets.addImage(menuScreen.menuGroup,Game.assetPath + "inside.png", Color.c_3, 0,0,0,0,1f,true, Touchable.disabled,"11"+"2",menuScreen.viewport);
				Image cpu = Widgets.addImage(menuScreen.menuGroup,Game.assetPath + "inside.png", Color.c_3, 0,0,0,0,1f,true, Touchable.disabled,"111"+"2",menuScreen.viewport);
				// color choose cell
				Image ce = Widgets.addImage(menuScreen.menuGroup,Game.assetPath + "inside.png", Color.c_3, 0,0,0,0,1f,true, Touchable.disabled,"111"+"2",menuScreen.viewport);
				// Fourth highlight, used for the six-swatch colour grid further down.
				Image seco = Widgets.addImage(menuScreen.menuGroup,Game.assetPath + "inside.png", Color.c_3, 0,0,0,0,1f,true, Touchable.disabled,"111"+"2",menuScreen.viewport);
				// number of user
				Widgets.addLabel(menuScreen.menuGroup,"select number of user", Game.font, Color.c_3, Game.width*.47f, Game.height*.77f, Game.width*.05f,1,true, Touchable.disabled);
				// Only two user slots, at x = .35W and .525W; the highlight starts on "u1".
				for(int n=0;n<2;n++){
					if(n==0){
						human.b(Game.width*.175f*n+Game.width*.35f-Game.width*.0f,Game.height*.665f-Game.width*.0f);
						human.c(Game.width*0.125f,Game.width*0.125f);
					}
					Widgets.addButton(menuScreen.menuGroup,Game.assetPath +(n+1)+".png", Game.width*.175f*n+Game.width*.35f, Game.height*.665f,Game.width*0.125f, Game.width*0.125f,1f,true, Touchable.enabled,"u"+(n+1),menuScreen.viewport);
				}
				Widgets.addLabel(menuScreen.menuGroup,"select number of cpu", Game.font, Color.c_3, Game.width*.47f, Game.height*.64f, Game.width*.05f,1,true, Touchable.disabled);
				// Two CPU slots: s1 shows "nothing.png" and s2 shows "1.png". With n below 2 the
				// flag n != 3 is always true. The highlight starts on s2.
				for(int n=0;n<2;n++){
					if(n==1){
						cpu.b(Game.width*.175f*n+Game.width*.35f-Game.width*.0f,Game.height*.54f-Game.width*.0f);
						cpu.c(Game.width*0.125f,Game.width*0.125f);
					}
					Widgets.addButton(menuScreen.menuGroup,Game.assetPath +(n==0?"nothing":n)+".png", Game.width*.175f*n+Game.width*.35f, Game.height*.54f,Game.width*0.125f, Game.width*0.125f,1f,n!=3, Touchable.enabled,"s"+(n+1),menuScreen.viewport);
				}
				Widgets.addLabel(menuScreen.menuGroup,"select your start player", Game.font, Color.c_3, Game.width*.47f, Game.height*.52f, Game.width*.05f,1,true, Touchable.disabled);
				// Start-player images user1.png and user2.png carry the tags "user1" and "user2",
				// and the highlight starts on user1, matching Game.selectedUser.
				for(int n=0;n<2;n++){
					if(n==0){
						ce.b(Game.width*.175f*n+Game.width*.35f-Game.width*.01f,Game.height*.405f-Game.width*.01f);
						ce.c(Game.width*0.145f,Game.width*0.145f);
					}
					Widgets.addImage(menuScreen.menuGroup,Game.assetPath +"user"+(n+1)+".png", Color.c_3, Game.width*.175f*n+Game.width*.35f, Game.height*.405f,Game.width*0.125f, Game.width*0.125f,1f,true, Touchable.enabled,"user"+(n+1),menuScreen.viewport);
				}
				Widgets.addLabel(menuScreen.menuGroup,"select your start color", Game.font, Color.c_3, Game.width*.47f, Game.height*.38f, Game.width*.05f,1,true, Touchable.disabled);
				// Six circle buttons tinted with Game.colors[0] to [5] form three columns (.27W,
				// .47W, .67W) and two rows (.3H and .24H). Tags c1 to c3 repeat in each row, so a
				// tag names only the column.
				TintButtons.add(menuScreen.menuGroup,Game.assetPath +"circle.png", Game.colors[0], Game.width*(.27f), Game.height*.3f,Game.width*0.08f, Game.width*0.08f,1f,true, Touchable.enabled,menuScreen.viewport,"c1");
				TintButtons.add(menuScreen.menuGroup,Game.assetPath +"circle.png", Game.colors[1], Game.width*(.47f), Game.height*.3f,Game.width*0.08f, Game.width*0.08f,1f,true, Touchable.enabled,menuScreen.viewport,"c2");
				TintButtons.add(menuScreen.menuGroup,Game.assetPath +"circle.png", Game.colors[2], Game.width*(.67f), Game.height*.3f,Game.width*0.08f, Game.width*0.08f,1f,true, Touchable.enabled,menuScreen.viewport,"c3");
				TintButtons.add(menuScreen.menuGroup,Game.assetPath +"circle.png", Game.colors[3], Game.width*(.27f), Game.height*.24f,Game.width*0.08f, Game.width*0.08f,1f,true, Touchable.enabled,menuScreen.viewport,"c1");
				TintButtons.add(menuScreen.menuGroup,Game.assetPath +"circle.png", Game.colors[4], Game.width*(.47f), Game.height*.24f,Game.width*0.08f, Game.width*0.08f,1f,true, Touchable.enabled,menuScreen.viewport,"c2");
				TintButtons.add(menuScreen.menuGroup,Game.assetPath +"circle.png", Game.colors[5], Game.width*(.67f), Game.height*.24f,Game.width*0.08f, Game.width*0.08f,1f,true, Touchable.enabled,menuScreen.viewport,"c3");
				// Starts .01W left of the first column at the .24H row, minus .01W. Width .1W is
				// the .08W circle plus .01W on each side; the height is .2W.
				seco.b(Game.width*0.27f-Game.width*.01f,Game.height*.24f-Game.width*.01f);
				seco.c(Game.width*0.1f,Game.width*0.2f);
				// start button
				Actor menuPlayBtn= Widgets.addButton(menuScreen.menuGroup,Game.assetPath + "playbtn.png",Game.width*.35f,Game.height*.15f,Game.width*.3f,Game.width*.15f,1.0f,true, Touchable.enabled,"play".toLowerCase(),menuScreen.viewport);
				// Same caption placement as the snake start button.
				menuPlayBtn.t= Widgets.addCaption(menuScreen.menuGroup, "Start", Game.font, Color.c_3, menuPlayBtn.j + menuPlayBtn.l*.4f, menuPlayBtn.k + menuPlayBtn.m_2*.63f, Game.width*.05f,true, Touchable.disabled,false,2,"");
				// event listener
				menuScreen.menuGroup.a(new ItemTouchListener2(menuScreen,human,cpu,ce,seco));
				// ItemTouchListener2 receives all four highlights; ActivateTargetAction runs only
				// after the .5 s slide ends.
				menuScreen.menuGroup.a(Widgets.sequence(Widgets.moveTo(0,0,.5f, com.badlogic.gdx.math.Interpolation.d), Widgets.run(new ActivateTargetAction(menuScreen))));
			}
		} else if ("tictac".equals(toggle.f_3)) {
			// build menu for tic-tac game
			screen.screen.buildMenu();
		} else if ("ten".equals(toggle.s())) {
			// fade out, change screen, fade in
			screen.screen.stage.a(Widgets.sequence(Widgets.fadeOut(.25f),  Widgets.run(new RestartScreenAction(this)), Widgets.fadeIn(.25f)));
		} else if ("tfe".equals(toggle.s())) {
			// fade out, change screen, fade in
			Game.rows = 5;
			// Rows and columns are written before the transition is queued, so both are already 5
			// when NextScreenAction runs after the .25 s fade-out.
			Game.cols = 5;
			// Same fade-out, run, fade-in order as the "ten" branch, but the action run in between
			// is NextScreenAction instead of RestartScreenAction, and it is given this.
			screen.screen.stage.a(Widgets.sequence(Widgets.fadeOut(.25f),  Widgets.run(new NextScreenAction(this)), Widgets.fadeIn(.25f)));
		}
	}
}
