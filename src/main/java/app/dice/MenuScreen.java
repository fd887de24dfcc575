/*
 * Builds and runs a game-selection menu screen on two scene2d stages: the shared Game.stage holds
 * the background, while this screen's own stage holds the tile grid, an options panel and an exit
 * dialog. show lays out and animates the tiles and sets up input, buildMenu slides in the options
 * panel, and keyDown reacts to back or escape by closing that panel or opening the exit dialog.
 * The busy flag and the menuGroup and exitDialog fields are shared by these methods and by the
 * listener and action objects they create, which receive this screen. hide detaches and clears
 * every group, and render advances both stages only while not paused.
 */
package app.dice;

import app.actors.AdHandler;
import app.actors.Game;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import shared.ui.scene.util.Ui;

public class MenuScreen extends InputAdapter implements Screen{
	
	/**
	 * This screen's own stage, which receives rootGroup, menuGroup and exitDialog and is drawn
	 * after Game.stage, so its content appears on top.
	 */
	public Stage stage;
	/**
	 * Passed as the last argument to every Ui.addImage call, so each image is built through it.
	 */
	public com.badlogic.gdx.assets.AssetManager viewport;
	public Group rootGroup;
	/**
	 * Stays null until buildMenu runs and again after hide; keyDown checks it to decide whether
	 * back closes the panel or opens the exit dialog.
	 */
	public Group menuGroup;
	/**
	 * Points at the full-size transparent image of the options panel, so that keyDown can change
	 * it when the panel is closed.
	 */
	public com.badlogic.gdx.scenes.scene2d.ui.Image overlay;
	public Group backgroundGroup;
	public Group exitDialog;
	/**
	 * Set to true while a panel is sliding or open; keyDown opens the exit dialog only while it is
	 * false, and hide resets it.
	 */
	public boolean busy;
	public boolean paused;
	public Color[] palette = new Color[]{
			new Color(276.0F/255.0F,209.0F/255.0F,0.0F,1.0F), // yellow 0
			new Color(4.53F/255.0F,150.0F/255.0F,70.0F/255.0F, 1.0F), // green 1
			new Color(261.63F/255.0F,6.0F/255.0F,13.0F/255.0F, 1.0F), // red 2
			new Color(19.26F/255.0F,149.0F/255.0F,228.0F/255.0F, 1.0F)}; // blue 3
	
	
	/**
	 * Both groups are attached here, before show fills them: rootGroup goes to the given stage,
	 * but backgroundGroup goes to Game.stage, which render draws first, so the background stays
	 * behind everything on this stage.
	 */
	public MenuScreen (Stage stage, com.badlogic.gdx.assets.AssetManager viewport)
	{
		this.stage=stage;
		this.viewport=viewport;
		rootGroup=new Group();
		stage.root.addActor(rootGroup);
		
		//add bgGroup
		backgroundGroup=new Group();
		Game.stage.root.addActor(backgroundGroup);
	}
	@Override
	public void resize(int width, int height) {
		
				// The viewport must be updated before the camera is moved, and camera.update must
				// come last so the new position is applied to the camera's matrices.
				stage.viewport.update(width, height, false);	
				
				// Make the camera center the screen.			
				stage.viewport.camera.position.a = 240;
				stage.viewport.camera.position.b = 400;
				
				stage.viewport.camera.update();
		
	}
	
	/**
	 * Both branches return false, so the event is never consumed and the stage, which follows this
	 * screen in the InputMultiplexer set up by show, still receives the key.
	 */
	@Override
	public boolean keyDown(int keyCode)
	{   
		// back key or escape
		if(keyCode==4 || keyCode==131)
		{
	    	 System.out.println(" back has been pressed ");
	    	 // An open options panel takes priority: back slides it off to the left over 0.5 s and
	    	 // then runs a ResetGroupAction; the exit dialog is considered only when no panel is
	    	 // open.
	    	 if(menuGroup!=null)
	    	 {
	    		 busy=true;
	    		 Actor temp=overlay;
		  		 if(temp!=null) temp.h_3=false;
	    		 menuGroup.addAction(Ui.sequence(Ui.moveTo(-Game.unitWidth*Game.scale, 0, 0.5f, Interpolation.d),Ui.run(new ResetGroupAction(this))));
	    	 }
	    	 else if(!busy)
	    	 {
	    		 busy=true;
	    		 // The dialog is built only once; while exitDialog is not null, a further back
	    		 // press builds nothing new.
	    		 if(exitDialog==null)
	    		 {
		    		 exitDialog=new Group();
		    		 stage.root.addActor(exitDialog);
		    		 // Touch is disabled on the tile grid and on the dialog group itself while the
		    		 // dialog slides in.
		    		 rootGroup.g_3=exitDialog.g_3=Touchable.disabled;
		    		 exitDialog.setPosition(-Game.unitWidth*Game.scale,0);
		    		 // A transparent image three units wide and high, starting one unit to the
		    		 // lower left, covers the whole visible area behind the dialog.
		    		 com.badlogic.gdx.scenes.scene2d.ui.Image s=Ui.addImage(exitDialog, Game.assetPrefix + "transparent.png", -1.0f * Game.unitWidth, -1.0f *Game.unitHeight, 
		    				 3 * Game.unitWidth, 3* Game.unitHeight, 1.0f, false, Touchable.disabled, null, viewport);
		    	 
		    		 Ui.addImage(exitDialog, Game.assetPrefix + "bg2.jpg", Color.WHITE, 0.08f*Game.unitWidth, 0.43f*Game.unitHeight, 
		    				 0.84f*Game.unitWidth, 0.35f*Game.unitWidth, 1.0f, true, Touchable.disabled, null, viewport);
	    	 
		    		 Ui.addLabel(exitDialog, " Do  You  Want  To  Exit ? ".toUpperCase(), Game.smallFont, 
		    				 Color.WHITE, 0.47f*Game.unitWidth, 0.6f*Game.unitHeight, 0.05f*Game.unitWidth, 1
		    				 , true, Touchable.disabled);
		    		 
		    		 Actor temp=null;
		    		 String texts[]= {"Yes","Rate","Not"};
		    		 // Adds three buttons named "yes", "rate" and "not", each spaced 0.3 units
		    		 // apart; for i = 1 the button's x is 0.3 + 0.105 = 0.405 unitWidth.
		    		 for(byte i=0;i<texts.length;i++)
		    		 { 
		    			 temp=Ui.addImage(exitDialog, Game.assetPrefix+"playbtn.png", i*0.3f*Game.unitWidth+0.105f*Game.unitWidth, 0.45f*Game.unitHeight, 
		    					 0.19f*Game.unitWidth, 0.12f*Game.unitWidth, 1.0f, true, Touchable.enabled, texts[i].toLowerCase(), viewport);
		    			
		    			 temp.t=Ui.addLabel(exitDialog, texts[i], Game.smallFont, Color.WHITE, temp.j+0.375f*temp.l, temp.k+0.6f*temp.m_2, 0.05f*Game.unitWidth, true, Touchable.disabled,false,2,"");
		    		 }
		    		 exitDialog.addListener(new ChoiceTouchListener(this,s));
		    		 // The dialog slides from off-screen left to x 0 over 0.51 s, and only then
		    		 // does ShowChildrenAction run.
		    		 exitDialog.addAction(Ui.sequence(Ui.moveTo(0, 0, 0.51f, Interpolation.d),Ui.run(new ShowChildrenAction(this,s))));
	    		 }
	    	 }
		    return false;
		}
		return false;
	}
	
	@Override
	public void hide()
	{
		// hide detaches each group from its parent after clearing it; exitDialog, menuGroup and
		// backgroundGroup are set to null so that keyDown and buildMenu see them as absent.
		this.busy =false;
			if(rootGroup!=null)
			{rootGroup.clear();
			if(rootGroup.parent!=null)
				rootGroup.parent.removeActor(rootGroup,true);
			}
			
			if(exitDialog!=null)
			{exitDialog.clear();
			if(exitDialog.parent!=null)
				exitDialog.parent.removeActor(exitDialog,true);
			exitDialog=null;}
			if(menuGroup!=null)
			{menuGroup.clear();
			menuGroup.toFront();
			if(menuGroup.parent!=null)
				menuGroup.parent.removeActor(menuGroup,true);
			menuGroup=null;}
			if(backgroundGroup!=null)
			{
				backgroundGroup.clear();
				if(backgroundGroup.parent!=null)
					backgroundGroup.parent.removeActor(backgroundGroup,true);
				backgroundGroup=null;
			}
	}
	/**
	 * Guarded by the null check, so calling buildMenu again while the panel exists does nothing.
	 */
	public void buildMenu()
	{
		if(menuGroup==null)
		{
			// The Game selection values are reset each time the panel is built, so the defaults
			// match where the three selector cells start: first board type, easy, and the first
			// column of both colour rows ("00" and "10").
			Game.boardSize= 3;Game.difficulty=0;Game.startColor=0; // default stuff
			Game.codeA="00";Game.codeB="10";
			menuGroup=new Group(); menuGroup.toFront();
			stage.root.addActor(menuGroup);
			busy =true;
			// The panel starts one scaled screen width to the right and slides to x 0 in the
			// addAction at the end of this method.
			menuGroup.setPosition(Game.unitWidth*Game.scale,0);
			rootGroup.g_3=Touchable.disabled;
			com.badlogic.gdx.scenes.scene2d.ui.Image s=Ui.addImage(menuGroup, Game.assetPrefix + "transparent.png", Color.WHITE, -1.0f *Game.scale* Game.unitWidth, -1.0f *Game.scale*Game.unitHeight, 
					2*Game.scale *Game.unitWidth, 2* Game.scale*Game.unitHeight,1.0f, false, Touchable.disabled, null, viewport);
			overlay=s;
			Ui.addImage(menuGroup, Game.assetPrefix + "bg2.jpg", Color.WHITE, 0.05f*Game.unitWidth, 0.50f*Game.unitHeight-0.9f*Game.unitWidth/2, 
					0.9f*Game.unitWidth, 0.9f*Game.unitWidth, 1.0f, true, Touchable.disabled, null, viewport);
			Ui.addImage(menuGroup, Game.assetPrefix + "cross.png", 0.83f*Game.unitWidth, 0.74f*Game.unitHeight, 0.165f*Game.unitWidth, 0.155f*Game.unitWidth, 
					1.0f, true, Touchable.enabled, "cross", viewport);
			// The selector cells are added before the option images, so scene2d draws them beneath
			// the options; they are created with zero size and only get their size and position in
			// the loops below.
			com.badlogic.gdx.scenes.scene2d.ui.Image boardTypeSelectorCell=Ui.addImage(menuGroup, Game.assetPrefix+"inside.png", Color.WHITE, 0,0,0,0,1,true, Touchable.disabled, "112", viewport);
			com.badlogic.gdx.scenes.scene2d.ui.Image difficultySelectorCell=Ui.addImage(menuGroup, Game.assetPrefix+"inside.png", Color.WHITE, 0,0,0,0,1,true, Touchable.disabled, "1112",viewport);
			com.badlogic.gdx.scenes.scene2d.ui.Image colorSelectorCell=Ui.addImage(menuGroup, Game.assetPrefix+"inside.png", Color.WHITE, 0,0,0,0,1,true, Touchable.disabled, "1112",viewport);
			
			 Ui.addLabel(menuGroup, "Select Board Type", Game.font, Color.WHITE, 0.47f*Game.unitWidth, 0.74f*Game.unitHeight, 0.05f*Game.unitWidth,1, true, Touchable.disabled);
		    int k;
		    Actor temp=null;
		    String boardPath="";
		    // Adds board images 3.png, 4.png and 5.png named "3", "4" and "5", spaced 0.175 units
		    // apart; for k = 1 the x is 0.175 + 0.27 = 0.445 unitWidth.
		    for( k=0;k<3;k++)
   	        {
		    	if(k==0){
		    		// the selector starts on the first board type
		    		boardTypeSelectorCell.setPosition(k*0.175f*Game.unitWidth + 0.27f*Game.unitWidth -0*Game.unitWidth, 0.62f*Game.unitHeight - 0*Game.unitWidth);
		    		boardTypeSelectorCell.setSize(0.125f*Game.unitWidth, 0.125f*Game.unitWidth);
		    	}
		    	boardPath=Game.assetPrefix+(k+3)+".png";Ui.addImage(menuGroup,boardPath, k*0.175f*Game.unitWidth + 0.27f*Game.unitWidth, 0.62f*Game.unitHeight, 0.125f*Game.unitWidth,0.125f*Game.unitWidth, 1.0f, true, Touchable.enabled, ""+(k+3) ,viewport);
   	        }
		    Ui.addLabel(menuGroup, "Select Difficulty Mode", Game.font, Color.WHITE, 0.47f*Game.unitWidth, 0.58f*Game.unitHeight, 0.05f*Game.unitWidth,1, true, Touchable.disabled);
		    // Two buttons, "easy" at x 0.175 and "hard" at 0.175 + 0.36 = 0.535 unitWidth, each
		    // 0.28 by 0.135 units.
		    for( k=0;k<2;k++)
   	        {
		    	if(k==0){
		    		// the selector starts on the first difficulty
			    	difficultySelectorCell.setPosition(k*0.36f*Game.unitWidth + 0.175f*Game.unitWidth -0*Game.unitWidth,
		    				0.47f*Game.unitHeight - 0*Game.unitWidth);
			    	difficultySelectorCell.setSize(0.28f*Game.unitWidth,0.135f*Game.unitWidth);
		    	}
		    	temp=Ui.addImage(menuGroup, Game.assetPrefix+"playbtn.png", k*0.36f*Game.unitWidth + 0.175f*Game.unitWidth, 0.47f*Game.unitHeight, 
		    	   	    		0.28f*Game.unitWidth, 0.135f*Game.unitWidth, 1.0f, k!=3, Touchable.enabled, k==0?"easy":"hard"  ,viewport);
		    	temp.t=Ui.addLabel(menuGroup, k==0?"Easy":"Hard", Game.font, Color.WHITE, temp.j+0.4f*temp.l, temp.k+0.63f*temp.m_2, 0.05f*Game.unitWidth, true, Touchable.disabled,false,2,"");
   	        }
		    Ui.addLabel(menuGroup, "Select your start color", Game.font, Color.WHITE, 0.47f*Game.unitWidth, 0.45f*Game.unitHeight, 0.05f*Game.unitWidth,1, true, Touchable.disabled);
			 // The first colour row is named "00", "01" and "02" at x 0.21, 0.45 and 0.69
			 // unitWidth, placed at 0.34 of the height; the second row below uses the same x
			 // values with names "10" to "12".
			 for(k=0;k<3;k++)
			 {
				    String boardColorPath=Game.assetPrefix+ "0"+k+".png";
				    Ui.addImage(menuGroup, boardColorPath, 0.24f*k*Game.unitWidth+0.21f*Game.unitWidth, 0.34f*Game.unitHeight, 0.1f*Game.unitWidth,0.1f*Game.unitWidth,
		   	    				1.0f, true, Touchable.enabled, viewport, "0"+k);
			 }
			  for(k=0;k<3;k++)
			  {
		   	     String boardColorPath=Game.assetPrefix+ "1"+k+".png";
				    Ui.addImage(menuGroup, boardColorPath, 0.24f*k*Game.unitWidth+0.21f*Game.unitWidth, 0.28f*Game.unitHeight, 0.1f*Game.unitWidth,0.1f*Game.unitWidth,
		   	    				1.0f, true, Touchable.enabled, viewport, "1"+k);
			  }
			  // the selector frames the first column of both color rows
			  colorSelectorCell.setPosition(0*0.35f*Game.unitWidth + 0.21f*Game.unitWidth - 0.01f*Game.unitWidth, 0.28f*Game.unitHeight - 0.01f*Game.unitWidth);
			  // The frame is 0.12 units wide and 0.22 units high, starting 0.01 units left of and
			  // below the lower row's first image, so it covers the first image of both rows at
			  // once.
			  colorSelectorCell.setSize(0.12f*Game.unitWidth, 0.22f*Game.unitWidth);
			  temp=Ui.addImage(menuGroup, Game.assetPrefix+"playbtn.png", 0.35f*Game.unitWidth, 0.18f*Game.unitHeight, 
	  	    		0.3f*Game.unitWidth, 0.15f*Game.unitWidth, 1.0f, true, Touchable.enabled, "play".toLowerCase()  ,viewport);
			  
				temp.t=Ui.addLabel(menuGroup, "Start", Game.font, Color.WHITE, temp.j+0.4f*temp.l, temp.k+0.65f*temp.m_2, 
						0.05f*Game.unitWidth, true, Touchable.disabled,false,2,"");
		 
			  // A single listener on the whole panel receives the three selector cells so it can
			  // move them when an option is tapped.
			  menuGroup.addListener(new LevelTouchListener(this,boardTypeSelectorCell,difficultySelectorCell,colorSelectorCell));
	    	 
	    	 // EnableTargetAction runs only after the 0.5 s slide ends.
	    	 menuGroup.addAction(Ui.sequence(Ui.moveTo(0,0,0.5f, Interpolation.d),Ui.run(new EnableTargetAction(this))));
		}
	}
	
	@Override
	public void show() {
		
		 // The ad handler may be absent, so it is checked before it is hidden.
		 AdHandler a= Game.instance.adHandler;
		 if(a!=null)
		  a.setVisibility(false,true);
		 
	     Color backgroundColora=new Color(1.0f,0xf7/(float)0xff,0xde/(float)0xff,1.0f);
	     Color borderColora=new Color(0x42/(float)0xff,0x39/(float)0xff,0x31/(float)0xff,1.0f);
	     Color selectedColora=new Color(0x32/(float)0xff,0x27/(float)0xff,0x62/(float)0xff,1.0f);
	     // The background is 1.2 units in each direction, starting 0.1 units to the lower left, so
	     // it overhangs every edge of the screen.
	     Ui.addImage(backgroundGroup, Game.assetPrefix + "bg2.jpg", -1.0f*Game.unitWidth*0.1f, -1.0f * Game.unitHeight*0.1f,  1.2F*Game.unitWidth, 1.2F*Game.unitHeight,
	    		 1.0f, true, Touchable.disabled, viewport);
       
	     Ui.addImage(rootGroup, Game.assetPrefix+"title.png",  0.1F*Game.unitWidth,0.75F* Game.unitHeight, 0.8F*Game.unitWidth,0.4F*Game.unitWidth,1,1, true,Touchable.disabled,viewport);
	     // Six game tiles form a two-column grid at x 0.125 and 0.625 unitWidth and rows at 0.55,
	     // 0.32 and 0.10 of the height; each tile is named after its game so the shared listener
	     // can tell them apart.
	     Actor ludo =Ui.addImage(rootGroup, Game.assetPrefix+"ludo.png",0.125F* Game.unitWidth,0.55F*Game.unitHeight,0.25F*Game.unitWidth,0.25F*Game.unitWidth, 5, true,Touchable.enabled,"ludo",viewport);
	     Actor snake =Ui.addImage(rootGroup, Game.assetPrefix+"snake.png",0.625F*Game.unitWidth,0.55F*Game.unitHeight,0.25F*Game.unitWidth,0.25F*Game.unitWidth,5, true,Touchable.enabled,"snake",viewport);
	     Actor sholo =Ui.addImage(rootGroup, Game.assetPrefix+"sholo.png",0.125F*Game.unitWidth,0.32F*Game.unitHeight,0.25F*Game.unitWidth,0.25F*Game.unitWidth,5, true,Touchable.enabled,"sholo",viewport) ;
	     Actor tictac =Ui.addImage(rootGroup, Game.assetPrefix+"tictac.png",0.625F*Game.unitWidth,0.32F*Game.unitHeight,0.25F*Game.unitWidth,0.25F*Game.unitWidth,5, true,Touchable.enabled,"tictac",viewport);
	     Actor ten =Ui.addImage(rootGroup, Game.assetPrefix+"ten.png",0.125F*Game.unitWidth,0.10F*Game.unitHeight,0.25F*Game.unitWidth,0.25F*Game.unitWidth, 5,true,Touchable.enabled,"ten",viewport);
	     Actor tfe =Ui.addImage(rootGroup, Game.assetPrefix+"tfe.png",0.625F*Game.unitWidth,0.10F*Game.unitHeight,0.25F*Game.unitWidth,0.25F*Game.unitWidth,5, true,Touchable.enabled,"tfe",viewport);
	     // While muted the toggle shows soff.png and is named "soff", so a tap turns sound on;
	     // otherwise it shows son.png, named "son", and a tap mutes.
	     Actor sound =Ui.addImage(rootGroup, Game.assetPrefix+(Game.muted?"soff":"son")+".png",0.45F*Game.unitWidth,0.42F*Game.unitHeight-0.1F*Game.unitWidth,0.1F*Game.unitWidth,0.1F*Game.unitWidth,5, true,Touchable.enabled,!Game.muted?"son":"soff",viewport);
	    
	     // Each tile starts invisible, waits, then fades in and scales to 1 together over 0.4 s;
	     // left-column tiles wait 0.10 s and right-column tiles 0.15 s, so the columns appear
	     // slightly staggered, and the sound toggle waits 0.35 s and so comes last.
	     ludo.addAction(Ui.sequence(Ui.alpha(0.0f), Ui.delay(0.10f), Ui.parallel(Ui.alpha(1.0f,0.4f,Interpolation.b),Ui.scaleTo(
					1.0f,1.0f, 0.40f, Interpolation.b)), Ui.delay(0.0f)));
	     snake.addAction(Ui.sequence(Ui.alpha(0.0f), Ui.delay(0.15f), Ui.parallel(Ui.alpha(1.0f,0.4f,Interpolation.b),Ui.scaleTo(
					1.0f,1.0f, 0.40f, Interpolation.b)), Ui.delay(0.0f)));
	     sholo.addAction(Ui.sequence(Ui.alpha(0.0f), Ui.delay(0.10f), Ui.parallel(Ui.alpha(1.0f,0.4f,Interpolation.b),Ui.scaleTo(
					1.0f,1.0f, 0.40f, Interpolation.b)), Ui.delay(0.0f)));
	     tictac.addAction(Ui.sequence(Ui.alpha(0.0f), Ui.delay(0.15f), Ui.parallel(Ui.alpha(1.0f,0.4f,Interpolation.b),Ui.scaleTo(
					1.0f,1.0f, 0.40f, Interpolation.b)), Ui.delay(0.0f)));
	     ten.addAction(Ui.sequence(Ui.alpha(0.0f), Ui.delay(0.10f), Ui.parallel(Ui.alpha(1.0f,0.4f,Interpolation.b),Ui.scaleTo(
					1.0f,1.0f, 0.40f, Interpolation.b)), Ui.delay(0.0f)));
	     tfe.addAction(Ui.sequence(Ui.alpha(0.0f), Ui.delay(0.15f), Ui.parallel(Ui.alpha(1.0f,0.4f,Interpolation.b),Ui.scaleTo(
					1.0f,1.0f, 0.40f, Interpolation.b)), Ui.delay(0.0f)));
	     sound.addAction(Ui.sequence(Ui.alpha(0.0f), Ui.delay(0.35f), Ui.parallel(Ui.alpha(1.0f,0.40f,Interpolation.b),Ui.scaleTo(
					1.0f,1.0f, 0.40f, Interpolation.b)), Ui.delay(0.0f)));
	    
	  
	     // One listener on rootGroup handles taps for every tile and for the sound toggle.
	     rootGroup.addListener(new CommonTouchListener(this));
	    
	     // This screen is placed before the stage in the multiplexer, so keyDown sees each key
	     // first; catching the back key lets code 4 reach keyDown.
	     Ui.input.setInputProcessor(new InputMultiplexer(this,stage));
	     Ui.input.setCatchBackKey(true);
	}

	@Override
	public void render(float delta) {
  		// Clears to opaque black each frame before either stage is drawn.
  		Ui.gl.glClearColor(0.0f/255.0f, 0.0f/255.0f, 0.0f/255.0f, 1.0F);
		
		// color buffer bit
		Ui.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// While paused, actions and animations stop advancing, but both stages are still drawn, so
		// the last frame stays on screen.
		if(!paused)
 		{
            Game.stage.act(); 
            stage.act();
 		}
		// Game.stage is drawn first, so the background stays under this screen's groups.
		Game.stage.draw();
		stage.draw();
	}

	@Override
	public void pause() {

		// Read by render to skip act calls until resume clears it.
		paused=true;
		
	}

	@Override
	public void resume() {
		
		paused=false;
	}

}
