/*
 * Runs one match screen of a board game on a libGDX stage. The constructor creates the layer
 * groups. show() loads six sprite frames, calls setupBoard() and installs the menu and input
 * handling, and hide() takes it all down again. setupBoard() lays out a 15-cell board with dice
 * and piece sprites for 2, 3 or 4 seats, then createPlayers() builds one Row per seat. Turns pass
 * through advanceTurn() and chooseNextTurn(): a user seat gets only its own dice enabled, while
 * any other seat runs showTurnAnimation(). Much state is static and shared (currentTurn, diceRoll,
 * players, diceActors), so setupBoard() must run before any turn method.
 */
package app.dice;

import app.actors.AdHandler;
import app.actors.FrameAnimation;
import app.actors.Game;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import toolkit.ui.scene.helpers.UiFactory;

import java.util.Random;

public class Board
  extends InputAdapter
  implements Screen
{
  /**
   * Layout units that every placement derives from. setupBoard() computes them from Game.width and
   * Game.height before anything else is created.
   */
  public static float	boardMargin,
				boardTop,
				cellSize;
  public static String animationPrefix = "spr";
  /**
   * currentTurn indexes players, diceActors, pieceSprites and playerLabels alike, so it must stay
   * below Game.playerCount. diceRoll is the value pickMovablePiece() tests pieces against.
   */
  public static int	cellCount,
  				currentTurn,
				diceRoll;
  /**
   * One Row per seat, sized to Game.playerCount by setupBoard(); the array index is the seat
   * number that currentTurn refers to.
   */
  public static Row[]	players;
  public static Random random = new Random();
  public static FrameAnimation[] pieceSprites;
  public static Image[] diceActors;
  public static Label[] playerLabels;
  public static Label statusLabel;
  /**
   * Reset to 0 by clearGame() so that a new match starts from the first step.
   */
  public static byte	animationStep;
  /**
   * Points at the most recently constructed Board; the constructor assigns it.
   */
  public static Board instance;
  /**
   * Indexed by a Row's lane in showEndScreen(): lane 1 reads "1st" and is treated as the winner,
   * while lanes 0 and 4 both read "Last".
   */
  public String[] rankNames = {
	"Last",
	"1st",
	"2nd",
	"3rd",
	"Last"
  };
  /**
   * Built in setupBoard(). positionIndicator() copies diceFaceImage's position into its drawX and
   * drawY, and advanceTurn() enables its touch on user turns.
   */
  public AnimationActor pieceMover;
  /**
   * render() skips acting while paused is set. dialogOpen stops the back key from opening a second
   * dialog, and showEndScreen() also sets it.
   */
  public boolean paused,
  		dialogOpen;
  public Image boardHighlight,
				 diceFaceImage,
				 turnIndicator,
				 objectImage,
				 boardImage,
				 startButton,
				 closeButton;
  public Label touchLabel;
  public Group backgroundGroup,
  				boardGroup,
  				dialogGroup,
  				endGroup,
  				menuGroup;
  /**
   * Scratch vector that every diceSlotPosition() call overwrites and returns, so callers must read
   * x and y before the next call.
   */
  public Vector2 tmpPoint = new Vector2();
  public Stage stage;
  /**
   * Passed to every UiFactory texture, image and button call, so it must be set before
   * setupBoard() or show() run.
   */
  public AssetManager viewport;
  /**
   * The six regions are loaded in show() and handed to the pieceMover animation, so show() must
   * fill them before setupBoard().
   */
  public TextureRegion[]	spriteFrames;
	
  /**
   * The adding order fixes the draw order. boardGroup is added to this stage first and menuGroup
   * after it, so the menu draws over the board. backgroundGroup goes on Game.stage, which render()
   * draws before this stage, so it sits behind both.
   */
  public Board(
	Stage aStage,
	AssetManager aViewport)
  {
	stage = aStage;
	viewport = aViewport;
	instance = this;
	
	Group aGroup =
	  new Group();
	// The board ignores taps until a turn method enables it for a user seat.
	aGroup.setTouchable(
	  Touchable.disabled);
	stage.addActor(aGroup);
	boardGroup = aGroup;
	
	menuGroup = new Group();
	stage.addActor(menuGroup);
	
	aGroup =
	new Group();
	Game.stage.addActor(aGroup);
	backgroundGroup = aGroup;
  }

  /**
   * Tints the current seat's dice white and every other seat's dice gray. The null check lets it
   * run before setupBoard() has built the array.
   */
  public static void highlightDice()
  {
	if ( Board.diceActors != null )
	{
	  Actor a;
	  for(int i = 0; i < Board.diceActors.length; i++)
	  {
		a = Board.diceActors[i];
		a.getColor().set((i == currentTurn)
		  ? Color.WHITE : Color.GRAY);
	  }
	}
  }
  
  /**
   * With anAdvance false, the method re-checks the current seat without moving on. This lets a
   * caller re-apply the turn visuals, or skip past a seat that has just been eliminated.
   */
  public void advanceTurn(boolean anAdvance)
  {
	// Once showEndScreen() has created endGroup, turns no longer change.
	if ( this.endGroup == null )
	{
	  if ( anAdvance )
		Board.currentTurn++;
	  
	  // Wraps the seat index; with 3 seats, advancing from seat 2 gives 3, which becomes 0.
	  if ( Board.currentTurn >= Game.playerCount )
	  {
		Board.currentTurn = 0;
	  }
	  // Eliminated seats are skipped by recursing with anAdvance true. With 4 seats, advancing
	  // from seat 1 while seat 2 is eliminated lands on seat 3.
	  if ( players[ Board.currentTurn ].eliminated )
	  {
		advanceTurn( true );
	  } else
	  {
		
		// Each call reads currentTurn: first the dice face and mover are placed, then the quadrant
		// highlight and dice tints are set, then the indicator starts pulsing.
		positionIndicator(Board.currentTurn);
		moveHighlight(Board.currentTurn);
		highlightDice();
		animateIndicator();
		
		// On a user seat, only that seat's dice accepts touch, so a tap on another seat's dice is
		// ignored.
		if(checkUserTurn() ==true) {
		  System.out.println("inside changingturn method for user only");
		  this.pieceMover.setTouchable(Touchable.enabled);
		  this.boardGroup.setTouchable(Touchable.enabled);
		  for (int i = 0; i < Board.diceActors.length; i++) {
			diceActors[i].setTouchable((i == Board.currentTurn)
					? Touchable.enabled : Touchable.disabled);
		  }

		}else{
		  // On a computer seat all dice are disabled so the user cannot roll out of turn; the
		  // sound and showTurnAnimation() then drive the roll.
		  for (int i = 0; i < Board.diceActors.length; i++) {
			diceActors[i].setTouchable(Touchable.disabled);
		  }
		  System.out.println("system only so animating ludo  current turn "+currentTurn);
		  if(!Game.muted) {
			Game.animSound.play();

		  }
			showTurnAnimation();

		}
	  }
	}
  }
  
  @Override
  public void resize(int width, int height)
  {
	// The false argument leaves the camera where it is; the camera is then placed explicitly, and
	// update() must follow so that the new position reaches its matrices.
	this.stage.getViewport().update(
		width, height, false);
	Camera aCamera =
	  this.stage.getViewport().getCamera();
	aCamera.position.a =
	  240f;
	aCamera.position.b =
	  400f;
	aCamera.update();
  }
  
  /**
   * Back or Escape opens the quit dialog at most once. Both dialogOpen and a null dialogGroup must
   * hold, and dialogOpen stays true afterwards.
   */
  @Override
  public boolean keyDown(int keyCode)
  {
	if ((keyCode == Input.Keys.BACK
		 || keyCode == Input.Keys.ESCAPE)
		  && !this.dialogOpen
		    && this.dialogGroup == null)
	{
	  this.dialogOpen = true;
	  if ( this.dialogGroup == null )
	  {
		this.dialogGroup =
		  new Group();
		this.stage.addActor(this.dialogGroup);
		// The group starts one scaled screen width to the right. The timed action that follows
		// runs for half a second before input is handed over.
		this.dialogGroup.setPosition(
			Game.width * Game.scale,
			0);
		
		Group aGroup = this.dialogGroup;
		// The backdrop is twice the scaled screen in each direction and starts at minus one
		// screen, so it covers the whole view. Being touchable, it takes taps meant for the board
		// beneath.
		Image aBackdrop = UiFactory.createImage(
			aGroup,
			Game.assetPath + "transparent.png",
			-Game.width * Game.scale,
			-Game.height * Game.scale,
			Game.width * Game.scale * 2,
			Game.height * Game.scale * 2,
			1,
			1,
			false,
			Touchable.enabled,
			this.viewport
		  );
		UiFactory.createImage(
			aGroup,
			Game.assetPath + "bg2.jpg",
			Game.width * .035f,
			Game.height * .45f,
			Game.width * .93f,
			Game.width * .3f,
			1,
			1,
			true,
			Touchable.enabled,
			this.viewport
		);
		
		UiFactory.createLabel(aGroup,
			"Do You End Current Progress ? ",
			Game.fontRegular,
			Color.WHITE,
			Game.width * .475f,
			Game.height * .591f,
			Board.cellSize,
			Board.cellSize,
			true,
			Touchable.disabled,
			false,
			2);
		
		Actor aButton;
		final String[] aButtonLabels =
			  new String[] { "Yes", "Reset", "No" };
		
		// Three buttons in a row at x = width × (.075 + .31 × i): .075, .385 and .695 of the
		// width. Each takes the lower-cased text ("yes", "reset", "no") as its fourth-to-last
		// argument.
		for (byte i = 0;
				 i < aButtonLabels.length;i++)
		{
		  aButton = UiFactory.createButton(
			  this.dialogGroup,
			  Game.assetPath +"playbtn.png",
			  Game.width * .31f * i + Game.width * .075f,
			  Game.height * .47f,
			  Game.width * .23f,
			  Game.width * .135f,
			  1,
			  true,
			  Touchable.enabled,
			  aButtonLabels[i].toLowerCase(),
			  this.viewport
			);
		  // The caption label is stored as the button's user object, so code holding the button
		  // can reach its label.
		  aButton.setUserObject(
			UiFactory.createScaledLabel(
			  this.dialogGroup,
			  aButtonLabels[i],
			  Game.fontRegular,
			  Color.WHITE,
			  aButton.getX() +(aButton.getWidth() *.375f),
			  aButton.getY() +(aButton.getHeight() *.6f),
			  Game.width * .05f,
			  true,
			  Touchable.disabled,
			  false,
			  2,
			  ""
			));
		}
		
		// EnableInputAction receives the backdrop only after the 0.5-second smoother action
		// finishes.
		this.dialogGroup.addAction(
			UiFactory.sequence(
			  UiFactory.timedAction(
				0f,
				0f,
				.5f,
				Interpolation.smoother
			  ),
			  UiFactory.runnableAction(
				new EnableInputAction(this, aBackdrop))
			)
		);
	  }
	}
	
	// Returning false lets the InputMultiplexer pass the key on to the stage as well.
	return false;
  }
  
  /**
   * Moves the pulsing 6×6-cell highlight onto the home quadrant of the given seat. For example,
   * with cellSize 31.2, boardMargin 6 and boardTop 640, seat 0 lands at (6, 640 − 468 − 6) = (6,
   * 166), the bottom-left corner.
   */
  public void moveHighlight(int playerIndex)
  {
	if ( this.boardHighlight != null )
	{
	  this.boardHighlight.setVisible(true);
	  // Clearing the actions first stops pulse loops from stacking over repeated calls, and
	  // resetting the scale undoes a pulse cut off mid-way.
	  this.boardHighlight.clearActions();
	  this.boardHighlight.setScaleX(1);
	  this.boardHighlight.setScaleY(1);
	  this.boardHighlight.setSize(
		  Board.cellSize * 6, Board.cellSize * 6);
	  
	  // With two seats, seat 1 takes the top-right quadrant, opposite seat 0. With more seats, the
	  // order runs bottom-left, top-left, top-right, bottom-right.
	  if (Game.playerCount == 2)
	  {
		switch (playerIndex)
		{
		  case 0:
			boardHighlight.setPosition(
				Board.boardMargin,
				Board.boardTop
				  - (Board.cellSize * 15)
				  - Board.boardMargin
			);
			break;
		  case 1:
			boardHighlight.setPosition(
				Board.boardMargin
				  + (Board.cellSize * 9),
				Board.boardTop
				  - (Board.cellSize * 6)
				  - Board.boardMargin
			);
		}
	  } else
	  {
		switch (playerIndex)
		{
		  case 0:
			boardHighlight.setPosition(
				Board.boardMargin,
				Board.boardTop
				  - (Board.cellSize * 15)
				  - Board.boardMargin
			);
			break;
		  case 1:
			boardHighlight.setPosition(
				Board.boardMargin,
				Board.boardTop - (Board.cellSize * 6) - Board.boardMargin
			);
			break;
		  case 2:
			boardHighlight.setPosition(
				Board.boardMargin + (Board.cellSize * 9),
				Board.boardTop - (Board.cellSize * 6) - Board.boardMargin
			);
			break;
		  case 3:
			boardHighlight.setPosition(
				Board.boardMargin + (Board.cellSize * 9),
				Board.boardTop - (Board.cellSize * 15) - Board.boardMargin
			);
			break;
		}
	  }
	  // Shrinks to 97.5% and back every 0.12 seconds until the next call clears it.
	  this.boardHighlight.addAction(
	    UiFactory.repeatForever(
	    	UiFactory.sequence(
          	  UiFactory.scaleTo(
          		.975f, .975f, .12f),
          	  UiFactory.scaleTo(
          		1f, 1f, .12f)
		    )
	    )
	  );
	}
  }
  
  /**
   * Slot corners as fractions of the screen: 0 bottom-left, 1 top-left, 2 top-right, 3
   * bottom-right. An index outside 0–3 returns tmpPoint with whatever it last held.
   */
  public Vector2 diceSlotPosition(int playerIndex)
  {
	if ( playerIndex == 0 )
	{
	  tmpPoint.x = Game.width * .29f;
	  tmpPoint.y = Game.height * .125f;
	  return tmpPoint;
	}
	
	if ( playerIndex == 1 )
	{
	  tmpPoint.x = Game.width * .29f;
	  tmpPoint.y = Game.height * .82f;
	  return tmpPoint;
	}
	
	if ( playerIndex == 2 )
	{
	  tmpPoint.x = Game.width * .62f;
	  tmpPoint.y = Game.height * .82f;
	  return tmpPoint;
	}
	
	if ( playerIndex == 3 )
	{
	  tmpPoint.x = Game.width * .62f;
	  tmpPoint.y = Game.height * .125f;
	  return tmpPoint;
	}
	
	return tmpPoint;
  }
  
  /**
   * Places the dice face slightly left of and below the seat's dice slot (.27 against .29 of the
   * width), then moves pieceMover's drawing point there too. It does nothing after clearGame() has
   * nulled either actor.
   */
  public void positionIndicator(int playerIndex)
  {
	if (this.diceFaceImage != null
		  && this.pieceMover != null)
	{
	  // Two-seat games put seat 1 at the top-right, matching moveHighlight() and the dice slot
	  // that setupBoard() uses for that seat.
	  if (Game.playerCount == 2)
	  {
		switch (playerIndex)
		{
		  case 0:
			this.diceFaceImage.setPosition(
				Game.width * .27f,
				Game.height * .115f
			);
			break;
		  case 1:
			this.diceFaceImage.setPosition(
				Game.width * .6f,
				Game.height * .81f
			);
		}
	  } else
	  {
		switch (playerIndex)
		{
		  case 0:
			this.diceFaceImage.setPosition(
				Game.width * .27f,
				Game.height * .115f
			);
			break;
		  case 1:
			this.diceFaceImage.setPosition(
				Game.width * .27f,
				Game.height * .81f
			);
			break;
		  case 2:
			this.diceFaceImage.setPosition(
				Game.width * .6f,
				Game.height * .81f
			);
			break;
		  case 3:
			this.diceFaceImage.setPosition(
				Game.width * .6f,
				Game.height * .115f
			);
		}
	  }
	  
	  this.pieceMover.drawX =
		this.diceFaceImage.getX();
	  this.pieceMover.drawY =
		this.diceFaceImage.getY();
	}
  }
  
  /**
   * clearGame() runs first so that tile actors and static labels are detached before the groups
   * are emptied and removed.
   */
  @Override
  public void hide()
  {
	this.clearGame();
	this.dialogOpen = false;
	if ( this.boardGroup != null )
	{
	  this.boardGroup.clearChildren();
	  if ( this.boardGroup.getParent() != null )
	  {
		this.boardGroup.getParent().removeActor(
			this.boardGroup, true);
	  }
	}
	
	if ( this.menuGroup != null )
	{
	  this.menuGroup.clearChildren();
	  if ( this.menuGroup.getParent() != null )
	  {
		this.menuGroup.getParent().removeActor(
			this.menuGroup, true);
	  }
	}
	
	if ( this.endGroup != null )
	{
	  this.endGroup.clearChildren();
	  if ( this.endGroup.getParent() != null )
	  {
		this.endGroup.getParent()
		  .removeActor(this.endGroup, true);
	  }
	}
	
	if ( this.dialogGroup != null )
	{
	  this.dialogGroup.clearChildren();
	  if ( this.dialogGroup.getParent() != null )
	  {
		this.dialogGroup.getParent()
		  .removeActor(this.dialogGroup, true);
	  }
	}
	
	if ( null != this.backgroundGroup )
	{
	  this.backgroundGroup.clearChildren();
	  if ( null != this.backgroundGroup.getParent() )
	  {
		this.backgroundGroup.getParent().removeActor(
			this.backgroundGroup, true);
	  }
	  // Of all the groups, only backgroundGroup is set to null here; the other fields keep
	  // pointing at the removed groups.
	  this.backgroundGroup = null;
	}
  }
  
  /**
   * Derives the layout and builds every board actor. For example, with a 480×800 screen: cellSize
   * = 480 × .975 / 15 = 31.2, boardMargin = 480 × .025 × .5 = 6, and boardTop = 800 − (800 − 480)
   * × .5 = 640, so the square board spans y 160 to 640.
   */
  public void setupBoard()
  {
	Board.cellCount = 15;
	Board.cellSize =
	  Game.width * .975f / Board.cellCount;
	Board.boardMargin =
		(Game.width * .025f) * .5f;
	Board.boardTop =
	  Game.height
		- ((Game.height - Game.width) * .5f);
	
	// On the first run closeButton is still null, because show() creates it after this method
	// returns.
	if ( null != closeButton ) 
	{
		closeButton.setVisible(false);
	}
	
	this.boardGroup.setTouchable(
		Touchable.disabled);
	this.objectImage =
		UiFactory.createImage(
			boardGroup,
			Game.assetPath +"obj.png",
			Game.width * 1.85f,
			Game.height * .9f,
			.1f,
			.1f,
			1,
			1,
			true,
			Touchable.disabled,
			viewport);

	// full-screen background
	UiFactory.createImage(
		this.backgroundGroup, 
		Game.assetPath +"bg2.jpg",
		0,
		0,
		Game.width ,
		Game.height,
		1,
		1,
		true,
		Touchable.disabled,
		viewport
	);
	
	// The board is a square one screen wide, drawn with its top edge at boardTop.
	this.boardImage =
		UiFactory.createImage(
			boardGroup,
			Game.assetPath +"ludo.png",
			0,
			Board.boardTop - Game.width,
			Game.width,
			Game.width,
			1,
			1,
			true,
			Touchable.disabled,
			viewport
		);

	this.boardHighlight =
	UiFactory.createImage(
		boardGroup,
		Game.assetPath +"rect.png",
		0,
		Board.boardTop - (Board.cellSize * 15),
		Board.cellSize * 5.9f,
		Board.cellSize * 6,
		1,
		1,
		false,
		Touchable.disabled,
		viewport
	  );
	this.turnIndicator =
	UiFactory.createImage(
		boardGroup,
		Game.assetPath +"indicate.png",
		(Game.width * .32f) - Board.cellSize,
		(Game.height * .13f) - (Game.width * .01f),
		Board.cellSize * 2,
		Board.cellSize * 2,
		1,
		1,
		false,
		Touchable.enabled,
		viewport
	  );
   	this.diceFaceImage =

	UiFactory.createImage(
		boardGroup,
		Game.assetPath +"1.png",
		(Game.width * .5f) - Board.cellSize,
		(Game.height * .1f),
		Board.cellSize * 2,
		Board.cellSize * 2,
		1,
		1,
		false,
		Touchable.disabled,
	    viewport
	  );
	// Plays the six frames from show() once (PlayMode.NORMAL) at 0.1 seconds per frame, starting
	// at the same spot as diceFaceImage.
	pieceMover = new AnimationActor(
		boardGroup,
		spriteFrames,
		.1f,
		Animation.PlayMode.NORMAL,
		(Game.width * .5f) - Board.cellSize,
		(Game.height * .1f),
		Board.cellSize * 2,
		Board.cellSize * 2
	  		);
	diceFaceImage.setName("animation");
	
  	// All three arrays are indexed by seat, so their lengths match Game.playerCount.
  	Board.players = new Row[ Game.playerCount ];
  	Board.pieceSprites =
  	  new FrameAnimation[ Game.playerCount ];
  	Board.diceActors =
  	  new Image[ Game.playerCount ];		
	
	// Each dice image is 1.5 cells square and each piece sprite 2 cells square.
	float aPadding = 1.5f * Board.cellSize,
	aFixed = Board.cellSize * 2;		
			
	// Play mode 2 turns the board art by quarter turns, for example 90 degrees when boardRotation
	// is 1. The asset names below use (seat + boardRotation) % 4, so seat colours turn with the
	// board.
	if (Game.playMode == 2) {
		System.out.println(" MODE is 2 and rotating according to this "+ Game.boardRotation);
		this.boardImage.setRotation(Game.boardRotation * 90);
	}
		
		// With two seats, seat 1 takes colour (boardRotation + 2) % 4 and dice slot 2 (top-right),
		// so the two players sit on opposite corners.
		if (Game.playerCount == 2) {
			pieceSprites[0] = new FrameAnimation(
					boardGroup,
					Game.assetPath +"ds"+(Game.boardRotation %4)+".png",
					.08f,
					5,
					Game.width * .29f,
					Game.height * .125f,
					aFixed,
					aFixed,
					false,
					false
				  );
			pieceSprites[1] = new FrameAnimation(
					boardGroup,
					Game.assetPath +"ds"+((Game.boardRotation+2) %4)+".png",
					.08f,
					5,
					Game.width * .62f,
					Game.height * .82f,
					aFixed,
					aFixed,
					false,
					false
				  );
			Board.diceActors[0] =
			UiFactory.createDiceImage(
				boardGroup,
				Game.assetPath +"d"+((0 + Game.boardRotation) % 4)+"1.png",
				diceSlotPosition(0).x,
				diceSlotPosition(0).y,
				aPadding,
				aPadding,
				1,
				1,
				true,
				Touchable.enabled,
				viewport,
				"diceanim",
				((0 + Game.boardRotation) % 4)
			);

			Board.diceActors[1] =
			UiFactory.createDiceImage(
					boardGroup,
				  Game.assetPath +"d"+((2 + Game.boardRotation) % 4)+"1.png",
					diceSlotPosition(2).x,
					diceSlotPosition(2).y,
					aPadding,
					aPadding,
					1,
					1,
					true,
					Touchable.enabled,
					viewport,
					"diceanim",
					((2 + Game.boardRotation) % 4)
			);
		} else if(Game.playerCount == 3) {
			pieceSprites[0] = new FrameAnimation(
					boardGroup,
					Game.assetPath +"ds"+((0 + Game.boardRotation)%4)+".png",
					.08f,
					5,
					Game.width * .27f,
					Game.height * .115f,
					aFixed,
					aFixed,
					false,
					false
				  );
			pieceSprites[1] = new FrameAnimation(
					boardGroup,
					Game.assetPath +"ds"+((1+ Game.boardRotation)%4)+".png",
					.08f,
					5,
					Game.width * .27f,
					Game.height * .81f,
					aFixed,
					aFixed,
					false,
					false
				  );
			pieceSprites[2] = new FrameAnimation(
					boardGroup,
					Game.assetPath +"ds"+((2+ Game.boardRotation)%4)+".png",
					.08f,
					5,
					Game.width * .6f,
					Game.height * .81f,
					aFixed,
					aFixed,
					false,
					false
				  );
			Board.diceActors[0] =
			UiFactory.createDiceImage(
				boardGroup,
				Game.assetPath +"d"+((0+ Game.boardRotation)%4)+"1.png",
				diceSlotPosition(0).x,
				diceSlotPosition(0).y,
				aPadding,
				aPadding,
				1,
				1,
				true,
				Touchable.enabled,
				viewport,
				"diceanim",
				((0+ Game.boardRotation)%4)
			);
			Board.diceActors[1] =
			UiFactory.createDiceImage(
					boardGroup,
					  Game.assetPath +"d"+((1+ Game.boardRotation)%4)+"1.png",
						diceSlotPosition(1).x,
						diceSlotPosition(1).y,
						aPadding,
						aPadding,
						1,
						1,
						true,
						Touchable.enabled,
						viewport,
						"diceanim",
						((1+ Game.boardRotation)%4)
			);		
			Board.diceActors[2] =
			UiFactory.createDiceImage(
					boardGroup,
					  Game.assetPath +"d"+((2+ Game.boardRotation)%4)+"1.png",
						diceSlotPosition(2).x,
						diceSlotPosition(2).y,
						aPadding,
						aPadding,
						1,
						1,
						true,
						Touchable.enabled,
						viewport,
						"diceanim",
						((2+ Game.boardRotation)%4)
			);
		} else {
			//4 players
			pieceSprites[0] = new FrameAnimation(
					boardGroup,
					Game.assetPath +"ds"+((0 + Game.boardRotation)%4)+".png",
					.08f,
					5,
					Game.width * .27f,
					Game.height * .115f,
					aFixed,
					aFixed,
					false,
					false
				  );
			pieceSprites[1] = new FrameAnimation(
					boardGroup,
					Game.assetPath +"ds"+((1+ Game.boardRotation)%4)+".png",
					.08f,
					5,
					Game.width * .27f,
					Game.height * .81f,
					aFixed,
					aFixed,
					false,
					false
				  );
			pieceSprites[2] = new FrameAnimation(
					boardGroup,
					Game.assetPath +"ds"+((2+ Game.boardRotation)%4)+".png",
					.08f,
					5,
					Game.width * .6f,
					Game.height * .81f,
					aFixed,
					aFixed,
					false,
					false
				  );
			pieceSprites[3] = new FrameAnimation(
					boardGroup,
					Game.assetPath +"ds"+((3+ Game.boardRotation)%4)+".png",
					.08f,
					5,
					Game.width * .6f,
					Game.height * .115f,
					aFixed,
					aFixed,
					false,
					false
				  );
			Board.diceActors[0] =
			UiFactory.createDiceImage(
				boardGroup,
				Game.assetPath +"d"+((0+ Game.boardRotation)%4)+"1.png",
				diceSlotPosition(0).x,
				diceSlotPosition(0).y,
				aPadding,
				aPadding,
				1,
				1,
				true,
				Touchable.enabled,
				viewport,
				"diceanim",
				((0+ Game.boardRotation)%4)
			  );
			Board.diceActors[1] =
			UiFactory.createDiceImage(
				boardGroup,
				Game.assetPath +"d"+((1+ Game.boardRotation)%4)+"1.png",
				diceSlotPosition(1).x,
				diceSlotPosition(1).y,
				aPadding,
				aPadding,
				1,
				1,
				true,
				Touchable.enabled,
				viewport,
				"diceanim",
				((1+ Game.boardRotation)%4)
			  );
			Board.diceActors[2] =
					UiFactory.createDiceImage(
						boardGroup,
						Game.assetPath +"d"+((2+ Game.boardRotation)%4)+"1.png",
						diceSlotPosition(2).x,
						diceSlotPosition(2).y,
						aPadding,
						aPadding,
						1,
						1,
						true,
						Touchable.enabled,
						viewport,
						"diceanim",
						((2+ Game.boardRotation)%4)
					);

			Board.diceActors[3] =
					UiFactory.createDiceImage(
							boardGroup,
							Game.assetPath +"d"+((3+ Game.boardRotation)%4)+"1.png",
							diceSlotPosition(3).x,
							diceSlotPosition(3).y,
							aPadding,
							aPadding,
							1,
							1,
							true,
							Touchable.enabled,
							viewport,
							"diceanim",
							((3+ Game.boardRotation)%4)
					);
		}
  	
		// Runs only after players has been allocated above, since it fills that array by index.
		createPlayers();
	
		Board.playerLabels =
			new Label[Game.playerCount];

		// Two-seat labels read "USER 1"/"USER 2" in play mode 1, or in any nonzero mode with two
		// users; otherwise they read "YOU"/"CPU". For example, mode 2 with one user gives "YOU"
		// and "CPU".
		if (Game.playerCount == 2) {

			System.out.println(" total is 2 and index is 0");
			playerLabels[0] = UiFactory.createLabel(
					boardGroup,
					((Game.playMode == 1)
							|| ((Game.playMode != 0) && (Game.userCount == 2)) ? "user 1"
							: "you").toUpperCase(),
					Game.fontRegular,
					Color.WHITE,
					2f * Board.cellSize,
					Board.boardTop - (14.4f * Board.cellSize),
					-Board.cellSize * .1f,
					-Board.cellSize * .1f,
					true,
					Touchable.disabled,
					false,
					2
			);
			playerLabels[1] = UiFactory.createLabel(
					boardGroup,
					((Game.playMode == 1)
							|| ((Game.playMode != 0) && (Game.userCount == 2)) ? "user 2"
							: "cpu").toUpperCase(),
					Game.fontRegular,
					Color.WHITE,
					Board.cellSize * 13,
					Board.boardTop + (Board.cellSize * 1.8f),
					-Board.cellSize * .2f,
					-Board.cellSize * .2f,
					true,
					Touchable.disabled,
					false,
					2
			  );
		}
		else if(Game.playerCount != 3) {
			System.out.println(" total is 4  else ");
			playerLabels[0] = UiFactory.createLabel(
					boardGroup,
					((Game.playMode == 1) ? "user 1"
							: (Game.playMode == 0) ? "you"
							: (Game.userCount == 4 || Game.userCount == 3 || Game.userCount == 2) ? "user 1"
							: "you ").toUpperCase(),
					Game.fontRegular,
					Color.WHITE,
					2f * Board.cellSize,
					Board.boardTop - (14.4f * Board.cellSize),
					-Board.cellSize * .1f,
					-Board.cellSize * .1f,
					true,
					Touchable.disabled,
					false,
					2
			);
			playerLabels[1] = UiFactory.createLabel(
					boardGroup,
					((Game.playMode == 1) ? "user 2"
							: (Game.playMode == 0) ? "cpu 1"
							: (Game.userCount == 4 || Game.userCount == 3 || Game.userCount == 2) ? "user 2"
							: "cpu 1").toUpperCase(),
					Game.fontRegular,
					Color.WHITE,
					Board.cellSize * 2,
					Board.boardTop + (Board.cellSize * 1.8f),
					-Board.cellSize * .2f,
					-Board.cellSize * .2f,
					true,
					Touchable.disabled,
					false,
					2
			);
			playerLabels[2] = UiFactory.createLabel(
					boardGroup,
					((Game.playMode == 1) ? "user 3"
							: (Game.playMode == 0) ? "cpu 2"
							: (Game.userCount == 4 || Game.userCount == 3) ? "user 3"
							: (Game.userCount == 2) ? "cpu 1" : "cpu 2").toUpperCase(),
					Game.fontRegular,
					Color.WHITE,
					Board.cellSize * 13,
					Board.boardTop + (Board.cellSize * 1.8f),
					-Board.cellSize * .2f,
					-Board.cellSize * .2f,
					true,
					Touchable.disabled,
					false,
					2
			);
			// This label sits bottom-right, at x 13 cells and the same height as seat 0's label,
			// matching the bottom-right dice slot.
			playerLabels[3] = UiFactory.createLabel(
					boardGroup,
					((Game.playMode == 1) ? "user 4"
							: (Game.playMode == 0) ? "cpu 3"
							: (Game.userCount == 4) ? "user 4"
							: (Game.userCount == 3) ? "cpu"
							: (Game.userCount == 2) ? "cpu 2" : "cpu 3")
							.toUpperCase(),
					Game.fontRegular,
					Color.WHITE,
					Board.cellSize * 13,
					Board.boardTop - (14.4f * Board.cellSize),
					-Board.cellSize * .1f,
					-Board.cellSize * .1f,
					true,
					Touchable.disabled,
					false,
					2
			);
		}
		else {

			System.out.println(" total is 3 and index is 1");
			playerLabels[0] = UiFactory.createLabel(
					boardGroup,
					((Game.playMode == 1) ? "user 1"
							: (Game.playMode == 0) ? "you"
							: (Game.userCount == 3 || Game.userCount == 2) ? "user 1"
							: "you ").toUpperCase(),
					Game.fontRegular,
					Color.WHITE,
					2f * Board.cellSize,
					Board.boardTop - (14.4f * Board.cellSize),
					-Board.cellSize * .1f,
					-Board.cellSize * .1f,
					true,
					Touchable.disabled,
					false,
					2
			);
			playerLabels[1] = UiFactory.createLabel(
					boardGroup,
					((Game.playMode == 1) ? "user 2"
							: (Game.playMode == 0) ? "cpu 1"
							: (Game.userCount == 3 || Game.userCount == 2) ? "user 2"
							: "cpu 1").toUpperCase(),
					Game.fontRegular,
					Color.WHITE,
					Board.cellSize * 2,
					Board.boardTop + (Board.cellSize * 1.8f),
					-Board.cellSize * .2f,
					-Board.cellSize * .2f,
					true,
					Touchable.disabled,
					false,
					2
			);
			playerLabels[2] = UiFactory.createLabel(
					boardGroup,
					((Game.playMode == 1) ? "user 3"
							: (Game.playMode == 0) ? "cpu 2"
							: (Game.userCount == 3) ? "user 3"
							: (Game.userCount == 2) ? "cpu" : "cpu 2").toUpperCase(),
					Game.fontRegular,
					Color.WHITE,
					Board.cellSize * 13,
					Board.boardTop + (Board.cellSize * 1.8f),
					-Board.cellSize * .2f,
					-Board.cellSize * .2f,
					true,
					Touchable.disabled,
					false,
					2
			);
		}

	// Every dice starts gray; highlightDice() later turns the current seat's dice white.
	if (Board.diceActors != null) {
		for (int i = 0;
				 i < Board.diceActors.length; i++) {
		  Actor aCell = Board.diceActors[i];
		  aCell.setColor(Color.GRAY);
		}
	}
	
	// Taps on the board reach GroupTouchListener, but only while a turn method has made boardGroup
	// touchable.
	boardGroup.addListener(
		new GroupTouchListener(this)
	  );
	}

	 /**
	  * Detaches and nulls the actors that belong to a match, then empties boardGroup to catch the
	  * rest (dice, sprites, board image). The players array keeps its length, but each of a Row's
	  * first four tiles is set to null.
	  */
	 public void clearGame()
	  {
		if ( Board.players != null )
		{
		  for (byte i = 0;
				   i < Board.players.length
					 ; i = (byte) (i + 1)
					 )
		  {
			// Each Row's tiles are walked as four slots, and each slot's actor is removed from its
			// parent before the tile reference is dropped.
			for (int j = 0; j < 4; j++)
			{
			  if ( Board.players[ i ].tiles[ j ]
					!= null )
			  {
				Board.players[ i ].tiles[ j ]
				  .actor.remove();
				Board.players[ i ].tiles[ j ]
				  .actor = null;
				Board.players[ i ].tiles[ j ] = null;
			  }
			}
		  }
		}
		
		Actor a;
		if ( this.pieceMover != null )
		{
		  this.pieceMover.clearActions();
		  this.pieceMover.clearListeners();
		  
		  if ( this.pieceMover.getParent() != null )
		  {
			this.pieceMover.getParent().removeActor(
				this.pieceMover,
				true
			  );
		  }
		  this.pieceMover = null;
		}
		
		if ( Board.statusLabel != null )
		{
		  Board.statusLabel.clearActions();
		  Board.statusLabel.clearListeners();
		  
		  if ( Board.statusLabel.getParent() != null )
		  {
			Board.statusLabel.getParent().removeActor(
				Board.statusLabel,
				true
			  );
		  }
		  Board.statusLabel = null;
		}
		
		if ( diceFaceImage != null )
		{
		  diceFaceImage.clearActions();
		  diceFaceImage.clearListeners();
		  diceFaceImage.remove();
		  diceFaceImage = null;
		}
		
		if ( this.boardHighlight != null )
		{
		  this.boardHighlight.clearActions();
		  this.boardHighlight.clearListeners();
		  this.boardHighlight.remove();
		  this.boardHighlight = null;
		}
		
		if ( Board.playerLabels != null )
		{
		  for (int i = 0;
				   i < Board.playerLabels.length; i++)
		  {
			if ( Board.playerLabels[ i ] != null )
			{
			  a = Board.playerLabels[ i ];
			  if ( a.getParent() != null )
			  {
				a.getParent().removeActor(a, true);
			  }
				  Board.playerLabels[ i ] = null;
			}
		  }
		}
		
		// Clearing the children also removes the dice and piece sprites, which have no null check
		// of their own above.
		if ( this.boardGroup != null )
		{
		  this.boardGroup.clearChildren();
		}
		
		Board.animationStep = 0;
	  }
	 
	 /**
	  * Replays the current seat's sprite from frame 0 if it has already played through its
	  * columns, and hides the static dice face and the seat's dice while it plays. The actions
	  * then run DiceRollTask after 0.4 seconds and TurnRunner about 0.51 seconds after that, about
	  * 0.91 seconds in total.
	  */
	 public void showTurnAnimation() {
			animateIndicator();
			FrameAnimation[] anims = pieceSprites;
			FrameAnimation anim;
			Actor a;
			if (anims[Board.currentTurn] != null) {
				anim = anims[Board.currentTurn];
				anim.setVisible(true);
				if (anim.frame >= anim.columns) {
					anim.frame = 0;
					anim.elapsed = 0;
				}
			}
			this.diceFaceImage.setVisible(false);
			diceActors[Board.currentTurn].setVisible(false);

			System.out.println(" ludo dice animation working and  active of crnt parent child"+ Board.players[Board.currentTurn].width);
			if (this.diceFaceImage != null) {
				a = diceFaceImage;
				// The sequence hangs on diceFaceImage, so clearGame()'s clearActions() on that
				// image also cancels a pending roll.
				a.addAction(UiFactory.sequence(
					UiFactory.delay(.39999998f),
					UiFactory.runnableAction(new DiceRollTask(this)),
					UiFactory.delay(.51f),
					UiFactory.runnableAction(new TurnRunner(this))
				 )
			  );
			}
		}

  
   /**
    * Builds the result panel once; a second call does nothing while endGroup exists. It disables
    * the board and menu, counts the match in Game.totalBattles, and places the panel above the
    * screen at height × scale.
    */
   public void showEndScreen()
   {
 	if (this.endGroup == null) {
 		if(!Game.muted) {
 			Game.gameOverSound.play();
 		}
 		dialogOpen = true;
 		this.boardGroup.setTouchable(
 			Touchable.disabled);
 		this.menuGroup.setTouchable(
 			Touchable.disabled);
 		Image aTextureItem, aBackdrop;
 		this.endGroup = new Group();
 		this.endGroup.setSize(Game.width, Game.height);
 		this.endGroup.setPosition(0, Game.height * Game.scale);
 		this.stage.addActor(this.endGroup);
 		aBackdrop = UiFactory.createImage(this.endGroup,
 			Game.assetPath + "transparent.png", -Game.width * Game.scale,
 			-Game.height * Game.scale, Game.scale * 2 * Game.width, Game.scale * 2 * Game.height, 1, 1,
 			false, Touchable.disabled, this.viewport);
 		++Game.totalBattles;
 		if (this.boardHighlight != null) {
 			this.boardHighlight.clearActions();
 			this.boardHighlight.setVisible(
 				false);
 		}
 		UiFactory.createImage(
 			this.endGroup,
 			Game.assetPath + "bg2.jpg",
 			Game.width * .1f,
 			Game.height * .325f,
 			Game.width * .8f,
 			Game.width * .64f,
 			1,
 			1,
 			true,
 			Touchable.disabled,
 			this.viewport
 			).setName("refdtry");
 		// a human player finished first in a match against the computer
 		if (Game.playMode == 2
 			&& ((Game.userCount == 1 && Board.players[0].lane == 1)
 				|| (Game.userCount == 2
 					&& (Board.players[0].lane == 1 || Board.players[1].lane == 1))
 				|| (Game.userCount == 3
 					&& (Board.players[0].lane == 1 || Board.players[1].lane == 1
 					|| Board.players[2].lane == 1))
 				|| (Game.userCount == 4
 					&& (Board.players[0].lane == 1 || Board.players[1].lane == 1
 					|| Board.players[2].lane == 1 || Board.players[3].lane == 1)))) {
 			++Game.userWins;
 			UiFactory.createParticleEffect("circle1", endGroup, Game.width * .48f,
 				Game.height * .42f, .95f);
 			UiFactory.createParticleEffect("newpass", endGroup, Game.width * .15f,
 				Game.height * .742f, .5f);
 			UiFactory.createParticleEffect("newpass", endGroup, Game.width * .85f,
 				Game.height * .742f, .5f);
 		}
 		// The cups appear in every play-mode-1 game, and in mode 2 under the same user-win test as
 		// above.
 		if (Game.playMode == 1
 			|| (Game.playMode == 2
 				&& ((Game.userCount == 1 && Board.players[0].lane == 1)
 					|| (Game.userCount == 2
 						&& (Board.players[0].lane == 1 || Board.players[1].lane == 1))
 					|| (Game.userCount == 3
 						&& (Board.players[0].lane == 1 || Board.players[1].lane == 1
 						|| Board.players[2].lane == 1))
 					|| (Game.userCount == 4
 						&& (Board.players[0].lane == 1 || Board.players[1].lane == 1
 						|| Board.players[2].lane == 1 || Board.players[3].lane == 1))))) {

 			aTextureItem = UiFactory.createImage(
 					this.endGroup,
 					Game.assetPath + "cup.png",
 					Game.width * .08f,
 					Game.height * .635f,
 					Game.width * .2f,
 					Game.width * .22f,
 					1,
 					1,
 					true,
 					Touchable.disabled,
 					this.viewport);
 			aTextureItem.setRotation(45f);
 			aTextureItem = UiFactory.createImage(
 					this.endGroup,
 					Game.assetPath + "cup.png",
 					Game.width * .72f,
 					Game.height * .635f,
 					Game.width * .2f,
 					Game.width * .22f,
 					1,
 					1,
 					true,
 					Touchable.disabled,
 					this.viewport);
 			aTextureItem.setRotation(-45f);
 		}
 		// Modes other than 0 and 2 take this branch, but only mode 1 builds content here. It shows
 		// the winner, the cups and a ranking line for each seat.
 		if (Game.playMode != 0 && Game.playMode != 2) {

 			if (Game.playMode == 1) {
 				int aWinner = 0;
 				// Looks for the first seat with lane 1, or −1 if none. For example, with 3 seats
 				// and lanes [2, 1, 3], aWinner is 1 and the label reads "User 2 Won".
 				for (; ; aWinner = (byte) (aWinner + 1)) {
 					if (aWinner >= Game.playerCount) {
 						aWinner = -1;
 						break;
 					}
 					if (Board.players[aWinner] != null && Board.players[aWinner].lane == 1) {
 						System.out.println(aWinner + " parent obj " + Board.players[aWinner].lane);
 						break;
 					}
 				}

 				if (aWinner > -1) {
 					if (Game.playMode == 1) {
 						ParticleEffectGroup particleEffectGroup = new ParticleEffectGroup(false);
 						particleEffectGroup.load(UiFactory.resources.internal(Game.assetPath + "circle1"),
 							UiFactory.resources.internal(Game.assetPath));
 						particleEffectGroup.setPosition((Game.width * .5f), (Game.height * .42f));
 						particleEffectGroup.scaleEffects(.95f);
 						particleEffectGroup.restart();
 						this.endGroup.addActor(particleEffectGroup);
 					}
 					UiFactory.createLabel(
 							this.endGroup,
 							"User " + (aWinner + 1) + " Won ",
 							Game.fontBold,
 							Color.WHITE,
 							Game.width * .475f,
 							Game.height * .710f,
 							Board.cellSize,
 							Board.cellSize,
 							true,
 							Touchable.disabled,
 							false,
 							2);
 					aTextureItem = UiFactory.createImage(
 							this.endGroup,
 							Game.assetPath + "cup.png",
 							Game.width * .08f,
 							Game.height * .635f,
 							Game.width * .2f,
 							Game.width * .22f,
 							1,
 							1,
 							true,
 							Touchable.disabled,
 							this.viewport);
 					aTextureItem.setRotation(45f);
 					aTextureItem = UiFactory.createImage(
 							this.endGroup,
 							Game.assetPath + "cup.png",
 							Game.width * .72f,
 							Game.height * .635f,
 							Game.width * .2f,
 							Game.width * .22f,
 							1,
 							1,
 							true,
 							Touchable.disabled,
 							this.viewport);
 					aTextureItem.setRotation(-45f);
 				}
 				byte seat = 0;

 				// One ranking line per non-null seat, read through rankNames[lane], each 0.06 of
 				// the height below the last: seat 0 at .65 and seat 3 at .47.
 				for (; seat < Game.playerCount; seat = (byte) (seat + 1)) {
 					if (Board.players[seat] == null) {
 						continue;
 					}
 					UiFactory.createLabel(
 							this.endGroup,
 							"User " + (seat + 1) + " -->  " + rankNames[Board.players[seat].lane],
 							Game.fontBold,
 							Color.WHITE,
 							Game.width * .45f,
 							(Game.height * .65f) - (Game.height * .06f) * seat,
 							Board.cellSize,
 							Board.cellSize,
 							true,
 							Touchable.disabled,
 							false,
 							2);
 				}
 			}
 		} else {
 			// Modes 0 and 2 name the winner by that seat's own label text, for example "YOU WON",
 			// then show the running totals of battles and user wins.
 			int aWinner = -1;
 			if (Board.players != null) {
 				for (int j = 0; j < Board.players.length; j = (byte) (j + 1)) {
 					if (Board.players[j] != null && Board.players[j].lane == 1) {
 						aWinner = j;
 						break;
 					}
 				}
 			}
 			if (aWinner >= 0 && playerLabels != null && playerLabels[aWinner] != null) {
 				UiFactory.createLabel(
 						this.endGroup,
 						"" + (playerLabels[aWinner].getText() + " Won")
 							.toUpperCase(),
 						Game.fontBold,
 						Color.WHITE,
 						Game.width * .475f,
 						Game.height * .700f,
 						Board.cellSize,
 						Board.cellSize,
 						true,
 						Touchable.disabled,
 						false,
 						2);
 			}
 			UiFactory.createLabel(
 					this.endGroup,
 					"Total Battle",
 					Game.fontBold,
 					Color.WHITE,
 					Game.width * .36f,
 					Game.height * .60f,
 					Board.cellSize,
 					Board.cellSize,
 					true,
 					Touchable.disabled,
 					false,
 					2);
 			UiFactory.createLabel(
 					this.endGroup,
 					"" + Game.totalBattles,
 					Game.fontBold,
 					Color.WHITE,
 					Game.width * .70f,
 					Game.height * .60f,
 					Board.cellSize,
 					Board.cellSize,
 					true,
 					Touchable.disabled,
 					false,
 					2);
 			UiFactory.createLabel(
 					this.endGroup,
 					"You Won",
 					Game.fontBold,
 					Color.WHITE,
 					Game.width * .32f,
 					Game.height * .525f,
 					Board.cellSize,
 					Board.cellSize,
 					true,
 					Touchable.disabled,
 					false,
 					2);
 			UiFactory.createLabel(
 					this.endGroup,
 					"" + Game.userWins,
 					Game.fontBold,
 					Color.WHITE,
 					Game.width * .70f,
 					Game.height * .525f,
 					Board.cellSize,
 					Board.cellSize,
 					true,
 					Touchable.disabled,
 					false,
 					2);
 		}
 		// The three buttons are told apart by name ("home", "rate", "retry") in MenuTouchListener.
 		aTextureItem = UiFactory.createImage(
 				this.endGroup,
 				Game.assetPath + "home.png",
 				Game.width * .1f,
 				Game.height * .305f,
 				Game.width * .2f,
 				Game.width * .1f,
 				1,
 				1,
 				true,
 				Touchable.enabled,
 				this.viewport);
 		aTextureItem.setName("home");
 		aTextureItem = UiFactory.createImage(
 				this.endGroup,
 				Game.assetPath + "rate.png",
 				Game.width * .4f,
 				Game.height * .305f,
 				Game.width * .2f,
 				Game.width * .1f,
 				1,
 				1,
 				true,
 				Touchable.enabled,
 				this.viewport);
 		aTextureItem.setName("rate");
 		aTextureItem = UiFactory.createImage(
 				this.endGroup,
 				Game.assetPath + "retry.png",
 				Game.width * .7f,
 				Game.height * .305f,
 				Game.width * .2f,
 				Game.width * .1f,
 				1,
 				1,
 				true,
 				Touchable.enabled,
 				this.viewport);
 		aTextureItem.setName("retry");
 		this.endGroup.addListener(new MenuTouchListener(this)
 			);
 		// ShowActorRunnable receives the backdrop after a 0.5-second smooth timed action.
 		this.endGroup.addAction(
 			UiFactory.sequence(
 				UiFactory.timedAction(
 					0f,
 					0f,
 					.5f,
 					Interpolation.smooth),
 				UiFactory.runnableAction(
 					new ShowActorRunnable(this, aBackdrop))
 				)
 		);
 	}
   }
   
   /**
    * Restarts the pulse on the turn indicator and places it slightly below and left of the current
    * seat's dice. The bounds check keeps it from reading past diceActors.
    */
   public void animateIndicator()
  {
	this.turnIndicator.setVisible(
		true);
	this.turnIndicator.clearActions();
	this.turnIndicator.setScaleX(1);
	this.turnIndicator.setScaleY(1);
	if ( Board.currentTurn < Board.diceActors.length )
	{
	  this.turnIndicator.setPosition(
		  Board.diceActors[ Board.currentTurn ]
			.getX() - (Board.cellSize * .25f),
		  Board.diceActors[ Board.currentTurn ]
			.getY() - (Board.cellSize * .225f)
		);
	}
	// Grows to 115% and back every 0.15 seconds until the next call clears it.
	this.turnIndicator.addAction(
	  UiFactory.repeatForever(
		  UiFactory.sequence(
			  UiFactory.scaleTo(
				  1.15f, 1.15f, .15f),
			  UiFactory.scaleTo(
				  1f,
				  1f,
				  .15f)
			)
		)
	);
  }
   
   /**
    * Picks the opening seat at random among the first userCount seats, or seat 0 when userCount is
    * 0. For example, userCount 2 gives seat 0 or 1, while userCount 0 gives seat 0, which
    * checkUserTurn() treats as a computer seat.
    */
   public void chooseNextTurn()
  {
	Board.currentTurn =
		random.nextInt( (Game.userCount == 0) ? 1
		  : Game.userCount );
	this.boardGroup.setTouchable(Touchable.enabled);
	
	highlightDice();

	// A user seat gets its dice enabled and the turn visuals set up, then waits for a tap. A
	// computer seat starts its roll animation at once.
	if(checkUserTurn()==true) {
		for (int i = 0; i < diceActors.length; i++) {
			Image aCell;
			aCell = diceActors[i];
			aCell.setTouchable((i == Board.currentTurn)
					? Touchable.enabled : Touchable.disabled);
		}
		{
			this.animateIndicator();
			positionIndicator(Board.currentTurn);
			System.out.println(" USER turn " + Board.currentTurn);
			moveHighlight(Board.currentTurn);
		}
		return;
	}else{
		this.positionIndicator(currentTurn);
		System.out.println(" system turn " + Board.currentTurn);
		this.moveHighlight(Board.currentTurn);
		showTurnAnimation();
	}

  }

  /**
   * Loads the sprite frames before setupBoard() because the piece animation needs them. It then
   * builds the start menu and routes input.
   */
  @Override
  public void show()
  {
	AdHandler aHandler = Game.instance.adHandler;
	if (null != aHandler) 
	{
		aHandler.show(false, true);
	}
	
	// Frames are loaded as spr0.png to spr5.png in order, which becomes their frame order in the
	// animation.
	this.spriteFrames = new TextureRegion[6];
	for (int i = 0; i < 6; i++)
	{
		this.spriteFrames[i] = new TextureRegion(
				UiFactory.loadTexture(
				Game.assetPath + "spr" + i + ".png", 
				viewport));
	}
	  
	this.setupBoard();
	Group aGroup = this.menuGroup;
	
	closeButton =
		UiFactory.createImage(
			aGroup,
			Game.assetPath +"cross.png",
			Game.width * .45f,
			Game.height * .9f,
			Game.width * .1f,
			Game.width * .1f,
			1,
			1,
			false,
			Touchable.enabled,
			viewport);
	  
	// The menu buttons are told apart by name ("end", "start") in ButtonTouchListener.
	closeButton.setName("end");
	aGroup = this.menuGroup;

	startButton =
	UiFactory.createImage(
		aGroup,
	  Game.assetPath +"bg2.jpg",
		Game.width * .0f,
		Game.height * .45f,
		Game.width,
		Game.width * .15f,
		1,
		1,
		true,
		Touchable.enabled,
		viewport);
	startButton.setName("start");
	aGroup = this.menuGroup;
	touchLabel =
	UiFactory.createLabel(
		aGroup,
		"touch to play".toUpperCase(),
		Game.fontTitle,
		Color.WHITE,
		Game.width * .46f,
		Game.height * .515f,
		Board.cellSize,
		Board.cellSize,
		true,
		Touchable.disabled,
		false,
		2
	);
	this.menuGroup.addListener(
	  new ButtonTouchListener(this)
	);
	// This Board comes first in the multiplexer, so keyDown() sees Back and Escape before the
	// stage. Catching the back key routes it to keyDown() as a key event.
	UiFactory.input.setInputProcessor(
	  new InputMultiplexer(this, stage));
	UiFactory.input.setCatchBackKey(true);
	
	final AdHandler aHandler2 =
	  Game.instance.adHandler;
	if ( null != aHandler2 )
	{
	  aHandler2.show(false, true);
	}
  }
  public static boolean isUserTurn;
  public static byte blockedCount;
  public static boolean[] activePlayers = new boolean[4];
  public static boolean[] candidateFlags = new boolean[4];
  public static boolean[] stuckFlags = new boolean[4];
  public static int[] progressScores = new int[4];

  /**
   * Chooses which piece a seat should move for the current diceRoll, and starts a pulse on every
   * piece it could move. The static scratch arrays are cleared at the start of each call, so
   * results from an earlier call never carry over.
   */
  public static Tile pickMovablePiece(Row aPlayer) {
    // clear working arrays each call
    for (int i = 0; i < activePlayers.length; i++) {
      activePlayers[i] = false;
    }
    for (int i = 0; i < candidateFlags.length; i++) {
      candidateFlags[i] = false;
    }
    for (int i = 0; i < stuckFlags.length; i++) {
      stuckFlags[i] = false;
    }
    for (int i = 0; i < progressScores.length; i++) {
      progressScores[i] = 0;
    }
    blockedCount = 0;

    if (aPlayer == null) {
      return null;
    }

    // scan this player's tiles
    for (int t = 0; t < aPlayer.tiles.length; t++) {
      // A piece is eligible only if it is on the board, not frozen, and pathIndex + diceRoll <
      // Game.trackLength. If trackLength were 57, a roll of 6 lets pathIndex 50 move (56) but not
      // pathIndex 51 (57).
      Tile piece = aPlayer.tiles[t];
      // active, non-frozen piece that still has room on board
      if (piece != null && piece.onBoard && !piece.frozen
            && (piece.pathIndex + diceRoll) < Game.trackLength) {

          // mark active piece
          activePlayers[t] = true;
          progressScores[t] = piece.pathIndex;

          // check if any other piece of another player would be hit
          boolean kill = false;
          // Compares the landing square's x and y with every other seat's on-board, unfrozen piece
          // whose pathIndex is not in Game.blockedTiles. The labelled break stops at the first
          // match.
          cmp:
          for (int op = 0; op < players.length; op++) {
            for (int ot = 0; ot < 4; ot++) {
              // skip same player
              if (players[op] == piece.row) {
                break;
              }

              if (players[op].tiles[ot].onBoard && !players[op].tiles[ot].frozen) {
                Spacing hitTarget = piece.row.path.get(
                        piece.pathIndex + diceRoll
                );
                // check for collision
                if (players[op].tiles[ot].onBoard
                        && !Game.blockedTiles.contains(
                        players[op].tiles[ot].pathIndex
                )) {
                  if (players[op].tiles[ot].x
                          == hitTarget.x
                          && players[op].tiles[ot].y
                          == hitTarget.y) {
                    System.out.println(" enemy active ");
                    kill = true;
                    break cmp;
                  }
                }
              }
            }
          }

          candidateFlags[t] = kill;
      }
      // if tile not active but dice is 6, it can start
      if (!aPlayer.tiles[t].onBoard) {
        // A piece still at home can only be chosen on a 6; each such piece counts toward
        // blockedCount.
        if (diceRoll == 6) {
          blockedCount++;
          stuckFlags[t] = true;
        }
      }


    }

    // apply selection effect to all eligible pieces
    for (int z = 0; z < aPlayer.tiles.length; z++) {
      // Every movable piece pulses at 110% every 0.2 seconds so the user can see the choices.
      if ((activePlayers[z] || stuckFlags[z])
            && !aPlayer.tiles[z].frozen) {
        aPlayer.tiles[z].actor.addAction(
          UiFactory.repeatForever(
            UiFactory.sequence(
              UiFactory.scaleTo(1.1f, 1.1f, .2f),
              UiFactory.scaleTo(1f, 1f, .2f)
			)
		  )
		);
		}
	  }

	  // a piece that can capture comes first
	  System.out.println("cutting boolean  "+  candidateFlags[0] + "  " + candidateFlags[1] + "  " + candidateFlags[2]+ "  "+  candidateFlags[3] + "  ");

	  // A piece that can capture comes first, with ties going to the lowest tile index.
	  if (candidateFlags[0]) {
		  return aPlayer.tiles[0];
	  }else if (candidateFlags[1]) {
		  return aPlayer.tiles[1];
	  }else if (candidateFlags[2]) {
	      return aPlayer.tiles[2];
	  }else if (candidateFlags[3]) {
	      return aPlayer.tiles[3];
	  }
	  // then a piece that can leave home
	  System.out.println("nonactive boolean  "+  stuckFlags[0] + "  " + stuckFlags[1] + "  " + stuckFlags[2]+ "  "+  stuckFlags[3] + "  ");
	  if (stuckFlags[0]) {
		  return aPlayer.tiles[0];
	  }else	if (stuckFlags[1]) {
		  return aPlayer.tiles[1];
	  }else if (stuckFlags[2]) {
	      return aPlayer.tiles[2];
	  }else if (stuckFlags[3]) {
	      return aPlayer.tiles[3];
	  }
    
    // otherwise the active piece with the highest progress
	  if (activePlayers[0]) {
		  if (progressScores[0] >= progressScores[1] && progressScores[0] >= progressScores[2] && progressScores[0] >= progressScores[3]) {
			  return players[currentTurn].tiles[0];
		  }
	  }
	  
	  if (activePlayers[1]) {
		  if (progressScores[1] >= progressScores[0] && progressScores[1] >= progressScores[2] && progressScores[1] >= progressScores[3]) {
		      return players[currentTurn].tiles[1];
		  }
	  }
	  
	  if (activePlayers[2]) {
		  if (progressScores[2] >= progressScores[1] && progressScores[2] >= progressScores[0] && progressScores[2] >= progressScores[3]) {
		      return players[currentTurn].tiles[2];
		  }
	  }
	  
	  if (activePlayers[3]) {
		  if (progressScores[3] >= progressScores[0] && progressScores[3] >= progressScores[1] && progressScores[3] >= progressScores[2]) {
		      return players[currentTurn].tiles[3];
		  }
	  }
    // Null means no piece can move with this roll.
    return null;
  }

  /**
   * User seats are always the first userCount indices: userCount 2 makes seats 0 and 1 users, and
   * userCount 0 makes no seat a user. The result is also cached in isUserTurn.
   */
  public static boolean checkUserTurn() {
    isUserTurn = (Game.userCount == 4
            || (Game.userCount == 3 && Board.currentTurn < 3)
            || (Game.userCount == 2 && Board.currentTurn < 2)
            || (Game.userCount == 1 && Board.currentTurn == 0));
    return isUserTurn;
  }
  
  @Override
  public void render(float delta)
  {
	GL20 aGl = UiFactory.gl;
	aGl.glClearColor(0f, 0f, 0f, 1);
	aGl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	
	// Acting stops while paused, but both stages are still drawn, so the frozen frame stays on
	// screen; Game.stage draws first and lies underneath.
	if ( !this.paused )
	{
	  Game.stage.act();
	  this.stage.act();
	}
	
	Game.stage.draw();
	this.stage.draw();
  }
  
	/**
	 * Builds one Row per seat. Seat k gets piece art "p" + (boardRotation + k) % 4, except in
	 * two-seat games, where seat 1 takes (boardRotation + 2) % 4. For example, rotation 2 gives
	 * seat 1 of a four-seat game "p3".
	 */
	public void createPlayers() {
		if(Game.playerCount ==2){
			players[0] =
					new Row(
							0,
							boardGroup,
							Game.assetPath +"p"+Game.boardRotation,
							viewport,
							0,
							Board.cellSize *  6.2f,
							Board.boardTop - (Board.cellSize *(15.0f-6.0f)) -(Board.cellSize*.3f)
					);
			// The fifth argument is 2 here, matching the top-right corner that the rest of the
			// file gives the second seat of a two-seat game.
			players[1] =
					new Row(
							1,
							boardGroup,
					        Game.assetPath +"p"+((Game.boardRotation == 0) ? 2
									: (Game.boardRotation == 1) ? 3
									: (Game.boardRotation == 2) ? 0 : 1),
							viewport,
							2,
							Board.cellSize *  6.3f,
							Board.boardTop - (Board.cellSize * 7.0f)-(Board.cellSize * .2f)
					);
		} else if(Game.playerCount == 3){
			players[0] =
					new Row(
							0,
							boardGroup,
							Game.assetPath +"p"+Game.boardRotation,
							viewport,
							0,
							Board.cellSize *  6.2f,
							Board.boardTop - (Board.cellSize *(15.0f-6.0f)) -(Board.cellSize*.3f)
					);
			players[1] =
					new Row(
							1,
							boardGroup,
							Game.assetPath +"p"+((Game.boardRotation == 0) ? 1
									: (Game.boardRotation == 1) ? 2
									: (Game.boardRotation == 2) ? 3 : 0),
							viewport,
							1,
							Board.cellSize *  5.8f,
							Board.boardTop - (Board.cellSize * 7.0f)-(Board.cellSize * .55f)
					);
			players[2] =
					new Row(
							2,
							boardGroup,
							Game.assetPath +"p"+((Game.boardRotation == 0) ? 2
									: (Game.boardRotation == 1) ? 3
									: (Game.boardRotation == 2) ? 0 : 1),
							viewport,
							2,
							Board.cellSize *  6.3f,
							Board.boardTop - (Board.cellSize * 7.0f)-(Board.cellSize * .2f)
					);
		} else if(Game.playerCount == 4) {
			//4 players
			players[0] =
					new Row(
							0,
							boardGroup,
							Game.assetPath +"p"+Game.boardRotation,
							viewport,
							0,
							Board.cellSize *  6.2f,
							Board.boardTop - (Board.cellSize *(15.0f-6.0f)) -(Board.cellSize*.3f)
					);
			players[1] =
					new Row(
							1,
							boardGroup,
							Game.assetPath +"p"+((Game.boardRotation == 0) ? 1
												: (Game.boardRotation == 1) ? 2
												: (Game.boardRotation == 2) ? 3 : 0),
							viewport,
							1,
							Board.cellSize *  5.8f,
							Board.boardTop - (Board.cellSize * 7.0f)-(Board.cellSize * .55f)
					);
			players[2] =
					new Row(
							2,
							boardGroup,
							Game.assetPath +"p"+((Game.boardRotation == 0) ? 2
												: (Game.boardRotation == 1) ? 3
												: (Game.boardRotation == 2) ? 0 : 1),
							viewport,
							2,
							Board.cellSize *  6.3f,
							Board.boardTop - (Board.cellSize * 7.0f)-(Board.cellSize * .2f)
					);
			// A seat count other than 2, 3 or 4 builds no Rows, and the players entries stay null.
			players[3] =
					new Row(
							3,
							boardGroup,
							Game.assetPath +"p"+((Game.boardRotation == 0) ? 3
												: (Game.boardRotation == 1) ? 0
												: (Game.boardRotation == 2) ? 1 : 2),
							viewport,
							3,
							Board.cellSize * 8.1f,
							Board.boardTop - (Board.cellSize * 7.0f)-(Board.cellSize * .55f)
					);
		}
	}
  
  @Override
  public void pause()
  {
	// render() reads this flag and stops calling act() on both stages until resume() clears it.
	this.paused = true;
  }
  
  @Override
  public void resume()
  {
	this.paused = false;
  }
  

}
