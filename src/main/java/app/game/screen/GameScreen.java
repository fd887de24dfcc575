/*
 * Drives one round of a two-side board game on a square grid, drawn with libGDX scene2d actors
 * spread over two stages. show builds the header and footer art, labels and icons, then setupBoard
 * resets the static board and layout, slides the board background in and runs StartRoundAction.
 * takeTurn passes control between a human side, for which it enables board touches, and, in
 * single-player mode, a computer side that scans every row, column and both diagonals to choose a
 * tile for highlightPiece. The board, turn, layout sizes and labels are static and shared, and the
 * end-of-round popup and exit dialog are built lazily. While they are open, those dialogs stop
 * further turns or back-key handling, and hide tears everything down through dispose.
 */
package app.game.screen;

import app.actors.AdHandler;
import app.actors.Game;
import app.engine.Engine;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.ArrayList;

/**
 * The screen is also an input processor: show places it after the stage in an InputMultiplexer, so
 * key events the stage leaves unhandled reach keyDown.
 */
public class GameScreen extends InputAdapter implements Screen {

    /**
     * Holds the AssetManager that is passed to every Engine image and button call below.
     */
    public final AssetManager game;
    public final Stage stage;
    public Group boardGroup;
    public Group backdrop;
    public Group backgroundGroup;
    public Group exitDialog;
    /**
     * Built in show with the stage first and this screen second, then installed as the input
     * processor.
     */
    public InputMultiplexer nextScreen;


    public Image playerOneIcon;
    public Image playerTwoIcon;
   public  int lastPlayer = -1;
    /**
     * Set by pause and cleared by resume; while it is set, render skips drawing but both stages
     * keep acting.
     */
    public boolean paused;
        /**
         * Static, so one value is shared by every instance. setupBoard makes it equal to columns,
         * and every check compares its tally against rows, even for columns and diagonals, which
         * holds because the board is square.
         */
        public static int rows;
     public static int columns;
     /**
      * setupBoard fills every cell with -1 for empty; the check methods treat 0 and 1 as the two
      * sides' marks and compare cells against their lastTurn argument.
      */
     public static int[][] board;
     public int pieceCountA ;
     public int pieceCountB ;
     /**
      * True while the exit dialog or the end popup is up; keyDown ignores the back key then.
      */
     public  boolean dialogOpen;
     public int gameState;

     /**
      * showEndDialog puts one entry, picked with Game.random, into the end popup.
      */
     static public String[] quotes = {
             "We must find time to stop and thank the people who make a difference in our lives.",
            "Very little is needed to make a happy life, it is all within yourself in your way of thinking.",
            "You lose nothing when fighting for a cause. In my mind the losers are those who don't have a cause they care about.",
            "Kind words don't cost much, yet they accomplish much",
            "Common looking people are the best in the world: that is the reason the Lord makes so many of them.",
            "Education is the most powerful weapon which you can use to change the world.",
            "I think goals should never be easy, they should force you to work, even if they are uncomfortable at the time.",
            "The biggest adventure you can ever take is to live the life of your dreams.",
            "When I had nothing to lose, I had everything. When I stopped being who I am, I found myself.",
            "Find the good. It's all around you. Find it, showcase it and you'll start believing in it.",
            "The advantage of a bad memory is that one enjoys several times the same good thing for the first time.",
            "All the great things are simple, and many can be expressed in a single word: freedom, justice, honor, duty, mercy, hope.",
            "Never help a child with a task at which he feels he can succeed.",
            "A superior man is modest in his speech, but exceeds in his actions.",
            "If youre in the luckiest one per cent of humanity, you owe it to the rest of humanity to think about the other 99 per cent.",
            "Genius is one percent inspiration and ninety nine percent perspiration.",
            "If you tell the truth, you don't have to remember anything.",
            "The difference between stupidity and genius is that genius has its limits.",
            "When you arise in the morning think of what a privilege it is to be alive, to think, to enjoy, to love.",
            "The best ideas come as jokes. Make your thinking as funny as possible",
            "A person always doing his or her best becomes a natural leader, just by example.",
            "I have found the best way to give advice to your children is to find out what they want and then advise them to do it.",
            "Keep your face to the sunshine and you cannot see a shadow.",
            "The person who can bring the spirit of laughter into a room is indeed blessed.",
            "It does not matter how slowly you go as long as you do not stop.",
            "Keep your eyes on the stars, and your feet on the ground.",
            "The best time for you to hold your tongue is the time you feel you must say something or bust",
            "Always do your best. What you plant now, you will harvest later."
    }

            ;
    /**
     * The computer falls back to these tiles when there is neither a winning line nor an open line
     * for player 0; setupBoard and dispose clear it.
     */
    public ArrayList<Tile> freePieces;
    /**
     * End-of-round dialog; while it is non-null, takeTurn does nothing and showEndDialog builds no
     * second one. dispose sets it back to null.
     */
    public Group popup;
    /**
     * Scratch counter for addLine: how many tiles of the stored line being compared also appear in
     * the new candidate.
     */
    public int containsCount =0;
    /**
     * During a computer move, one entry per distinct set of empty tiles lying in a row, column or
     * diagonal that holds no mark 1, so player 0 could still fill it; it is rebuilt on every
     * computer move.
     */
    public ArrayList<ArrayList<Tile>> enemyLines;
    /**
     * Same as enemyLines, but for lines holding no mark 0, the lines the computer on turn 1 could
     * still complete.
     */
    public ArrayList<ArrayList<Tile>> myLines;
    /**
     * matchCount and emptyCount hold the tallies of the most recent check call: cells equal to
     * lastTurn, and empty cells, in the scanned line.
     */
    public   int matchCount;
    public String message ="";

    public   int emptyCount;

    /**
     * Reusable buffer that the check methods refill; addLine stores a copy, because the next check
     * clears this same list.
     */
    public  ArrayList<Tile> candidates = new ArrayList<>();
    public boolean finished;

    /**
     * Board layout, recomputed by setupBoard from Game.width, Game.height and the board size;
     * static, so one layout is shared across instances.
     */
    public static float startX;
    public static float startY;
    public static float gapX;
    public static float gapY;
    public static float cellWidth;
    public static float cellHeight;
    /**
     * Created in show; static, so each call to show replaces them.
     */
    public static Label timerLabel;
    public static Label statusLabel;
    public int tick =0;
    /**
     * Whose move it is, 0 or 1: setupBoard picks it at random and takeTurn toggles it. In
     * single-player mode (Game.playerMode 0), turn 1 is the computer.
     */
    public static int turn ;

    /** Row * 10 + column of the last cell a line check matched. */
    public int selectedIndex;

    /**
     * The static accessors below take the screen explicitly and read or assign its fields; each
     * setter returns the value it stored.
     */
    public static Stage getStage(GameScreen screen) {
        return screen.stage;
    }

    public static AssetManager getGame(GameScreen screen) {
        return screen.game;
    }

    public static Group getPopup(GameScreen screen) {
        return screen.popup;
    }

    public static Group getExitDialog(GameScreen screen) {
        return screen.exitDialog;
    }

    public static Group setExitDialog(GameScreen screen, Group exitDialog) {
        return screen.exitDialog = exitDialog;
    }

    public static boolean setDialogOpen(GameScreen screen, boolean dialogOpen) {
        return screen.dialogOpen = dialogOpen;
    }

    public static ArrayList<Tile> getFreePieces(GameScreen screen) {
        return screen.freePieces;
    }

    public static Group getBoardGroup(GameScreen screen) {
        return screen.boardGroup;
    }

    public static int getTick(GameScreen screen) {
        return screen.tick;
    }

    /**
     * Creates the three groups up front so show can fill them. backgroundGroup and boardGroup go
     * on the given stage and backdrop on the shared Game.stage, which render draws first, so the
     * backdrop sits behind everything on this screen's stage.
     */
    public GameScreen(AssetManager game, Stage stage){
        this.game=game;
        this.stage=stage;
        this.backgroundGroup=new Group();
        this.stage.getRoot().addActor(backgroundGroup);
        this.backdrop=new Group();
        Game.stage.getRoot().addActor(backdrop);
        boardGroup =new Group();
        boardGroup.setSize(Game.width,Game.height);
        // The origin sits at the group's centre, so any scaling or rotation of the board pivots
        // around the middle of the screen.
        boardGroup.setOriginX(boardGroup.getWidth() /2f);
        boardGroup.setOriginY(boardGroup.getHeight()/2f);
        // Board touches stay off until takeTurn enables them for a human turn.
        boardGroup.setTouchable(Touchable.disabled);
        this.stage.getRoot().addActor(boardGroup);

        freePieces =new ArrayList<>();
        enemyLines =new ArrayList<>();
        myLines =new ArrayList<>();

    }


    /**
     * Advances play. With change true it flips turn, then either makes the computer's move or sets
     * up the human side's turn; once the end popup exists it does nothing. The computer branch
     * returns before touch is re-enabled, so the board stays untouchable while the computer's
     * choice is pending.
     */
    public void takeTurn(boolean change){

        if(popup==null){

            // turn++ then wrap: 0 becomes 1, and 1 becomes 2, which the next line resets to 0.
            // With change false, turn is only kept in range.
            if(change) turn++;
            if(turn>1){turn =0;}
            boardGroup.setTouchable(Touchable.disabled);

        // the computer moves only in single player mode on its own turn
        if(Game.playerMode!=0 || turn!=0){
            // Only single-player mode (playerMode 0) on turn 1 reaches the computer move.
            // Two-player mode (1) skips to the human-turn code below, and any other playerMode
            // ends at the return without effect.
            if(Game.playerMode!=1){
                if(Game.playerMode==0 && turn==1){
            // Both icons are stopped and set back to scale 1 and rotation 0 first, so the new
            // animation starts from rest rather than from wherever the previous one stopped.
            boardGroup.setTouchable(Touchable.disabled);
            playerOneIcon.clearActions();
            playerOneIcon.setScaleX(1f);
            playerOneIcon.setScaleY(1f);
            playerTwoIcon.clearActions();
            playerTwoIcon.setScaleX(1f);
            playerTwoIcon.setScaleY(1f);
            playerOneIcon.setRotation(0);
            playerTwoIcon.setRotation(0);

            if(Game.playerMode==0 && (turn==1)){
                // Pulse on the computer's icon: grow to 1.21 while turning to 90 degrees over 0.52
                // s, then settle back to scale 1 with a bounce while turning to -90 over another
                // 0.52 s, about 1.04 s in all.
                playerTwoIcon.addAction(Engine.parallel(
                        Engine.sequence(
                                Engine.parallel(
                                        Engine.scaleTo(1.21f,1.21f,0.52f, Interpolation.smooth2),
                                        Engine.rotateTo(90f,0.52f,Interpolation.smooth)
                                ),
                                Engine.parallel(
                                        Engine.scaleTo(1f,1f,0.52f, Interpolation.bounce),
                                        Engine.rotateTo(-90f,0.52f,Interpolation.pow2)
                                )
                        )
                ));
                statusLabel.setText(" Cpu Turn ");
                statusLabel.setPosition(Game.width*0.1f,Game.height*0.12f);
            }

            printBoard(board," finding for system move ");
            // Both lists are rebuilt from the current board on every computer move.
            enemyLines.clear();
            myLines.clear();

            // Each value of i checks row i and column i once per j, so the same line is found many
            // times; addLine drops these repeats because they give the same tile set.
            for (int i = 0; i < rows; i++) {
                for (int j = 0; j <columns ; j++) {

                        // rows
                        if (checkRow(i, j, 0, false, enemyLines)) {
                            checkRow(i, j, 0, true, enemyLines);
                        }else{
                            System.out.println(" not found forward at "+i+j);
                        }
                        // columns
                        if (checkColumn(i, j, 0, false, enemyLines)) {
                            checkColumn(i, j, 0, true, enemyLines);
                        }else{
                            System.out.println(" not found downward at "+i+j);
                        }
                        // for diagonal
                        if ((i == 0 && j == 0) && checkDiagonal(0, false, enemyLines)) {
                            checkDiagonal(0, true, enemyLines);
                        }

                        // for antidiagonal
                        if ((i == 0 && j == columns - 1) && checkAntiDiagonal( 0, false, enemyLines)) {
                            checkAntiDiagonal(0, true, enemyLines);
                        }

                        // For opponent

                        if (checkRow(i, j, 1, false, myLines)) {
                            checkRow(i, j, 1, true, myLines);
                        }

                        // columns
                        if (checkColumn(i, j, 1, false, myLines)) {
                            checkColumn(i, j, 1, true, myLines);}

                        // for diagonal
                        if ((i == 0 && j == 0) && checkDiagonal( 1, false, myLines)) {
                            checkDiagonal(1, true, myLines);
                        }

                        // for antidiagonal
                        if ((i == 0 && j == columns - 1) && checkAntiDiagonal( 1, false, myLines)) {
                            checkAntiDiagonal( 1, true, myLines);
                        }

                }

            }

            System.out.println();
            // After sorting, index 0 of each list is the line with the fewest empty tiles, the one
            // closest to being filled.
            sortLines(enemyLines);
            sortLines(myLines);
            System.out.println(" enemy list new " + enemyLines);
            System.out.println(" mine " + myLines);
            // With no open line for player 0 and no winning line, the move falls back to any tile in
            // freePieces.
            ArrayList<Tile> tiles =freePieces;
            // A first myLines entry of one tile means a line holding only mark 1 apart from a
            // single empty cell, so taking that tile completes it.
            boolean winningLine = myLines.size()>0&& myLines.get(0).size()==1;

            // Easy (difficulty 0) takes the winning tile when there is one; otherwise it picks one
            // of the two open lines of player 0 with the fewest empty tiles, at random.
            if(Game.difficulty==0){
                if(enemyLines.size()!=0 || winningLine) {
                    if(winningLine){
                        tiles =myLines.get(0);
                    }else {

                        // With enemyLines sized [1, 2, 3] this draws nextInt(2), so the line with
                        // the single blocking tile is chosen half the time; with one line,
                        // nextInt(1) always gives index 0.
                        tiles = enemyLines.get(Game.random.nextInt((enemyLines.size() > 1) ? 2 : enemyLines.size()));
                    }
                }

            }
            else if(Game.difficulty==1) {
                if(enemyLines.size()!=0 || winningLine) {

                    if(winningLine){
                        tiles = myLines.get(0);
                    }else {
                        tiles = enemyLines.get(0);
                    }
                }
            }else{return;}
            // A random tile from the chosen set; for a line, those are exactly its empty cells.
            Tile current = tiles.get(Game.random.nextInt(tiles.size()));
            highlightPiece(current);

                }
                // Returning here keeps the human-turn setup below from enabling the board during
                // the computer's turn; for modes other than 0 and 1 it ends the call with no
                // effect.
                return;
            }
        }

            // Human turn: reset both icons and any status-label animation, pulse the active
            // player's icon with a faster 0.12 s and 0.2 s animation, show whose turn it is, then
            // open the board to touches.
            playerOneIcon.clearActions();
            playerOneIcon.setScaleX(1f);
            playerOneIcon.setScaleY(1f);
            playerTwoIcon.clearActions();
            playerTwoIcon.setScaleX(1f);
            playerTwoIcon.setScaleY(1f);
            playerOneIcon.setRotation(0);
            playerTwoIcon.setRotation(0);
            statusLabel.clearActions();

            if(turn==0){
                playerOneIcon.addAction(Engine.parallel(
                        Engine.sequence(
                                Engine.parallel(Engine.scaleTo(1.21f,1.21f,0.12f), Engine.rotateTo(90f,0.12f)),
                                Engine.parallel(Engine.scaleTo(1f,1f,0.2f), Engine.rotateTo(-90f,0.12f))
                        )
                ));
                // Single-player mode shows "Your Turn" and two-player mode "User 1 Turn", placed
                // near the top icon.
                statusLabel.setText((Game.playerMode==0 ? "Your" : "User 1") + " Turn ");
                statusLabel.setPosition(Game.width*0.65f,Game.height*0.77f);
            }else if(Game.playerMode==1 && turn==1){
                playerTwoIcon.addAction(Engine.parallel(
                        Engine.sequence(
                                Engine.parallel(Engine.scaleTo(1.21f,1.21f,0.12f), Engine.rotateTo(90f,0.12f)),
                                Engine.parallel(Engine.scaleTo(1f,1f,0.2f), Engine.rotateTo(-90f,0.12f))
                        )
                ));
                statusLabel.setText(" User2 Turn ");
                statusLabel.setPosition(Game.width*0.1f,Game.height*0.12f);
            }
            // The board becomes touchable only here, at the end of a human turn's setup.
            boardGroup.setTouchable(Touchable.enabled);
            System.out.println(" your turn ");

        }
    }


    /**
     * Tests the anti-diagonal and returns true when none of its cells holds a mark other than
     * lastTurn. With countOnly true it also collects the tiles of the empty cells and passes them
     * to addLine. Example on 3x3 for lastTurn 0: cells [0, -1, 1] give 1 match plus 1 empty, 2
     * rather than 3, so the result is false.
     */
    public boolean checkAntiDiagonal(int lastTurn, boolean countOnly, ArrayList<ArrayList<Tile>> candidateList) {
        matchCount = 0;
        emptyCount =0;


                for (int j = rows-1; j >=0; j--) {
                    // j runs from rows-1 down to 0 and visits cell (rows-1-j, j); for rows 3 that
                    // is (2,0), (1,1), (0,2).
                    if(board[rows-1-j][j]==-1){
                        emptyCount++;
                    }
                   else if(board[rows-1-j][j] == lastTurn){
                        matchCount++;
                   }
                }

        // A line qualifies when every cell is empty or holds lastTurn's mark: for rows 3, [-1, 0,
        // -1] gives 1 + 2 = 3 and qualifies for 0, while [-1, 0, 1] gives 2 and does not.
        if((matchCount+emptyCount)==rows) {

            if(countOnly){
                candidates.clear();
                for (int j = rows-1; j >=0; j--) {

                    // For each empty anti-diagonal cell, it scans boardGroup's children for the
                    // Tile whose row and column fields match, so tiles are found by position
                    // rather than by their place in the group.
                    for (int k = 0; k < boardGroup.getChildren().b; k++) {
                        if(boardGroup.getChildren().get(k) instanceof Tile){
                            Tile tile = ((Tile) boardGroup.getChildren().get(k));
                            if(tile.row==rows -1 - j && board[rows-1-j][j]==-1&& tile.column==j ){
                                candidates.add(tile);
                            }
                        }
                    }

                }

                addLine(candidateList, candidates);

            }
            // True means the line is open, whether or not tiles were collected.
            return true;
        }
        return false;
    }


    /**
     * The back key, or key code 131, opens the exit dialog, which slides in from the right. It
     * returns false in every case, so the event is never marked handled.
     */
    @Override
    public boolean keyDown(int keycode) {

            //android back button
            if(Input.Keys.BACK==keycode||(131==keycode)){
                // While any dialog is open the key is ignored.
                if( dialogOpen){
                    return false;
                }else{
                    System.out.println("back pressed from " + Game.instance.toString());
                    // Built only when no exit dialog exists; dispose sets the field back to null.
                    if(exitDialog ==null) {
                        dialogOpen =true;
                        if (this.exitDialog == null) {
                            this.exitDialog = new Group();
                            this.stage.getRoot().addActor(exitDialog);
                            // Starts one scaled screen width to the right, so the moveTo below
                            // slides it to 0, 0 over 0.5 s.
                            this.exitDialog.setPosition(Game.width*Game.scale, 0);

                            // A touchable transparent image twice the scaled screen size, starting
                            // one screen below and to the left, covers the whole view so touches
                            // stop at the dialog. It is handed to EnableInputAction once the slide
                            // ends.
                            Image screenCover = Engine.createImage(this.exitDialog, Game.assetFolder + "" + "transparent.png",
                                    -Game.width*Game.scale, -Game.height*Game.scale, Game.width *(Game.scale*2), Game.scale*2*Game.height,
                                    1, 1, false, Touchable.enabled, game);
                            Engine.createImage(exitDialog,Game.assetFolder+""+"bg2.jpg",
                                    Game.width *0.035f,Game.height *0.45f,
                                    Game.width *0.93f,Game.width *0.3f,1,1,true,Touchable.enabled,game);


                            Engine.createTextBlock( this.exitDialog, "Do You End Current Progress ? ", Game.labelFont,
                                    Color.WHITE, Game.width *0.495f, Game.height *0.625f, Game.width*0.02f, Game.width *0.02f, true,Touchable.disabled,false,2);


                            String[] actions = {"Yes","Reset", "No"};
                            Actor actor ;// used to store current actor
                            // Three buttons spaced 0.31 of the width apart from 0.075: x = 0.075,
                            // 0.385 and 0.695 of the width, each 0.23 wide. Each button gets its
                            // lowercased label ("yes", "reset", "no") as its last argument.
                            for(byte i =0; i<actions.length; i++) {
                                actor=Engine.createButton(exitDialog, Game.assetFolder+""+"playbtn.png",
                                        Game.width * 0.31f * i + 0.075f * Game.width,
                                         (0.46f * Game.height),Game.width * 0.23f, Game.width *0.135f,1,true,
                                        Touchable.enabled,
                                        actions[i].toLowerCase(),game);
                                // The caption label, placed at 37.5% of the button's width and 60%
                                // of its height, is stored as the button's user object.
                                actor.setUserObject(Engine.createLabel(exitDialog, actions[i] ,Game.labelFont,
                                        Color.WHITE,actor.getX()+actor.getWidth()*0.375f,actor.getY() + actor.getHeight()*0.6f, Game.width * 0.05f,
                                        true, Touchable.disabled, false, 2, ""));
                            }
                            // EnableInputAction runs with the screen and the cover only after the
                            // slide has finished.
                            exitDialog.addAction(Engine.sequence(
                                            Engine.moveTo(0,0,0.5f,Interpolation.smooth),
                                            Engine.runAction(new EnableInputAction(this,screenCover)))
                            );
                        }
                    }

                }

            }

        // Always false, so the multiplexer sees the key as unhandled.
        return false;
    }

    /**
     * Tears the screen down: it resets labels and icons, empties each group and detaches it from
     * its stage, and clears the move lists. popup, backdrop and exitDialog are set to null so
     * their null checks elsewhere treat them as gone; backgroundGroup and boardGroup stay
     * referenced but detached.
     */
    @Override
    public void dispose() {

        resetLabels();
        if(this.backgroundGroup!=null){
            this.backgroundGroup.clear();
            if(this.backgroundGroup.getParent()!=null)backgroundGroup.getParent().removeActor(backgroundGroup,true);
        }
        if(this.boardGroup!=null){
            this.boardGroup.clear();
            if(this.boardGroup.getParent()!=null)boardGroup.getParent().removeActor(boardGroup,true);
        }
            if (popup != null) {
                popup.clear();
                if (this.popup.getParent() != null) this.popup.getParent().removeActor(this.popup, true);
                this.popup = null;
            }
        if (this.backdrop != null) {
            this.backdrop.clear();
            if (this.backdrop.getParent() != null) this.backdrop.getParent().removeActor(this.backdrop, true);
            this.backdrop = null;
        }
        if (this.exitDialog != null) {
            this.exitDialog.clear();
            if (this.exitDialog.getParent() != null) this.exitDialog.getParent().removeActor(this.exitDialog, true);
            this.exitDialog = null;
        }


        // These lists hold Tiles from the cleared boardGroup, so they are emptied too.
        freePieces.clear();
        enemyLines.clear();
        myLines.clear();

    }

    /**
     * Empties boardGroup of its tiles and board image, stops the timer and shows 00:00 with tick
     * back to 0, and returns both icons to scale 1 and rotation 0. Each label and icon is
     * null-checked, since show is what creates them.
     */
    public void resetLabels(){
        if(boardGroup!=null) {
            boardGroup.clear();

        }
        if(timerLabel!=null) {
            timerLabel.clearActions();
            timerLabel.setText("00:00");
        }
        tick =0;
        if(playerOneIcon!=null) {
            playerOneIcon.clearActions();
            playerOneIcon.setScaleX(1f);
            playerOneIcon.setScaleY(1f);
            playerOneIcon.setRotation(0);
        }
        if(playerTwoIcon!=null) {
            playerTwoIcon.clearActions();
            playerTwoIcon.setScaleX(1f);
            playerTwoIcon.setScaleY(1f);
            playerTwoIcon.setRotation(0);
        }



    }

    /**
     * Starts a fresh board: square size from Game.boardSize, a random first turn, every cell -1,
     * then cell size, gaps and origin derived from the screen size. It slides the board background
     * in from the left and runs StartRoundAction when that ends. statusLabel must already exist.
     */
    public void setupBoard() {
        rows = columns = Game.boardSize;
        // nextInt(2) gives 0 or 1, so either side may open the round.
        turn = Game.random.nextInt(2);
        statusLabel.setText("");
        board = new int[rows][columns];
        for (int i = 0; i < rows; i++)
            for (int j = 0; j < columns; j++)
                board[i][j] = -1; // empty



         // Cell size shrinks as the board grows: for 3 columns it is 0.6w / 3 = 0.2w, for 4 it is
         // (0.1w + 0.6w) / 4 = 0.175w. Cells are square.
         cellWidth = ((Game.width*0.05f*2*(columns-3)) + (Game.width*0.6f))/columns;
         cellHeight =cellWidth;

        // Horizontal gaps share 10% of the width over columns + 1 gaps and vertical ones 6% of the
        // height over rows + 1 gaps; for a 3-wide board gapX is 0.025w.
        gapX = (Game.width*0.1f)/(columns+1);
        gapY = (Game.height *0.06f)/(rows+1);

        // The left edge moves left by 0.05w per column beyond 3: 0.15w for 3 columns, 0.10w for 4.
        // With the background width w - 2*startX, this keeps the board centred horizontally.
        startX = (Game.width*0.15f)-(Game.width*0.05f)*(columns-3);
        // With S = 0.06h + cellHeight*rows this is S + (h - S)/2 - cellHeight, that is (h + S)/2 -
        // cellHeight, so the board's top edge at startY + cellHeight sits at (h + S)/2.
        startY = ((Game.height * 0.06f + (cellHeight)*rows)+( Game.height-(Game.height * 0.06f + ((cellHeight)*rows)))/2)-cellHeight;



        // The counters and the free-tile list start empty for the new round.
        freePieces.clear();
        pieceCountA = 0;
        pieceCountB =0;

        // The board background starts one screen width to the left at the board's top edge, with a
        // negative height so it spans downward over all rows and gaps. It moves to startX over 0.7
        // s while scaling to 1 over 0.85 s; the parallel ends with its longer action, so
        // StartRoundAction runs about 0.85 s after setup.
        Engine.createImage(this.boardGroup, Game.assetFolder+""+"bg2.jpg",
                -Game.width ,
                startY + cellHeight,
                Game.width -2*startX, -1*((cellHeight)*rows+gapY*(rows+1)),0, true, Touchable.disabled,this.game,"bg").addAction(Engine.sequence(


                        Engine.parallel(Engine.moveTo(startX,
                                startY+ cellHeight,
                                0.7f, Interpolation.smooth),
                                Engine.scaleTo(1f,1f,0.85f,Interpolation.pow2))
                       ,
                        Engine.runAction(
                                new StartRoundAction(this)),Engine.delay(0f)
                            ));


    }

    /**
     * If timerLabel exists and the guard on its actions passes, resets tick and adds a forever
     * sequence that waits 1 s and then runs UpdateTimerAction. This repeats until the label's
     * actions are cleared, as resetLabels and showEndDialog do.
     */
    public void startTimer() {

        if (timerLabel != null && timerLabel.getActions().b == 0) {
            this.tick = 0;

            timerLabel.addAction(
                    Engine.forever(

                            Engine.sequence(
                                    Engine.delay(1f),

                                    Engine.runAction(
                                            new UpdateTimerAction(this))
                            )

                    ));
        }
    }


    /**
     * Tests row i for openness to lastTurn and returns true when the row holds no other mark. With
     * countOnly true it also collects the row's empty-cell tiles into candidates and passes them
     * to addLine.
     */
    public boolean checkRow(int i, int j, int lastTurn, boolean countOnly, ArrayList<ArrayList<Tile>> candidateList) {

        matchCount = 0;
        emptyCount =0;
        candidates.clear();
        for (int k = 0; k < columns; k++) {
            if(board[i][k] == -1){
                emptyCount++;
            }else if(board[i][k]==lastTurn){
                matchCount++;
            }
        }

        // The total is compared with rows, which on the square board equals the row's length,
        // columns.
        if((matchCount+emptyCount)==rows) {

            if(countOnly){
                candidates.clear();
                for (int k = 0; k < columns; k++) {

                    for (int m = 0; m < boardGroup.getChildren().b; m++) {
                        if(boardGroup.getChildren().get(m) instanceof Tile){
                            Tile tile = ((Tile) boardGroup.getChildren().get(m));
                            // Keeps a tile only if it sits at row i, column k and that board cell
                            // is still empty.
                            if(tile.row==i && board[i][k]==-1&& tile.column==k ){
                                    candidates.add(tile);
                            }
                        }
                    }

                }

                addLine(candidateList, candidates);

            }
            return true;
        }
        return false;
    }

    /**
     * Updates the viewport without centring the camera, then sets the camera's position members a
     * and b to 240 and 400. camera.update() has to follow for the new position to take effect.
     */
    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height, false);
        stage.getViewport().getCamera().position.a =240;
        stage.getViewport().getCamera().position.b =400;
        stage.getViewport().getCamera().update();
    }

    /**
     * Same test as checkAntiDiagonal, applied to the main diagonal (0,0), (1,1) … (n-1,n-1); it
     * also prints the board first.
     */
    public boolean checkDiagonal(int lastTurn, boolean countOnly, ArrayList<ArrayList<Tile>> candidateList) {
        matchCount = 0;
        emptyCount =0;
        printBoard(board,"from diagonal ");
        System.out.println(" checking diagonally at 00 for "+lastTurn);
// check diagonal 0 , 0
        for (int j = 0; j < columns; j++) {
            if(board[j][j]==-1){
                emptyCount++;
            }
            else if(board[j][j] == lastTurn){
                matchCount++;
            }
        }

        // For 3x3 with diagonal [0, -1, 0] and lastTurn 0, 2 matches + 1 empty = 3, so the
        // diagonal is open and, with the flag true, only the (1,1) tile is collected.
        if((matchCount+emptyCount)==rows) {
            System.out.println(" found diagonal ");

            if(countOnly){
                candidates.clear();
                for (int j = 0; j < columns; j++) {

                    for (int k = 0; k < boardGroup.getChildren().b; k++) {
                        if(boardGroup.getChildren().get(k) instanceof Tile){
                            Tile tile = ((Tile) boardGroup.getChildren().get(k));
                            if(tile.row==j && board[j][j]==-1&& tile.column==j ){
                                candidates.add(tile);
                            }
                        }
                    }
                }

                addLine(candidateList, candidates);

            }

            return true;
        }

        return false;
    }

    /**
     * Tests column i, cells (0,i) … (n-1,i), and like checkRow collects its empty tiles when
     * countOnly is true; takeTurn's loop therefore checks row i and column i together.
     */
    public boolean checkColumn(int i, int j, int lastTurn, boolean countOnly, ArrayList<ArrayList<Tile>>candidateList) {
        matchCount = 0;
        emptyCount =0;
        candidates.clear();

       // the column checked is the one given by the first index
       for (int k = 0; k < columns; k++) {

            if(board[k][i] == -1){
                emptyCount++;
            }
           else if(board[k][i]==lastTurn){
                matchCount++;
            }
        }

        if((matchCount+emptyCount)==rows) {

            if(countOnly){
                candidates.clear();
                for (int k = 0; k < columns; k++) {

                    for (int l = 0; l < boardGroup.getChildren().b; l++) {
                           if(boardGroup.getChildren().get(l) instanceof Tile){
                               Tile tile = ((Tile) boardGroup.getChildren().get(l));
                               // Matches the tile at row k, column i whose board cell is still
                               // empty.
                               if(tile.row==k && board[k][i]==-1&& tile.column==i ){
                                   candidates.add(tile);
                               }
                           }
                    }

                }

                addLine(candidateList, candidates);

            }
            return true;
        }
        return false;
    }

    /**
     * Shows the end-of-round dialog: it stops the timer and icon animations, then grows a popup
     * from scale 0 to 1 over 0.5 s. The popup holds a full-screen cover, a panel with the message
     * in upper case, a random quote, and home, rate and retry images; after the grow,
     * ButtonSetupAction runs with the cover.
     */
    public void showEndDialog(String message){

        // Later calls do nothing until dispose sets popup back to null; a non-null popup also
        // makes takeTurn return at once.
        if(popup==null){

            popup=new Group();
            popup.setSize(Game.width,Game.height);
            popup.setOriginX(popup.getWidth() /2f);
            popup.setOriginY(popup.getHeight()/2f);
            // childrenOnly lets the popup's children receive touches while the group itself does
            // not.
            popup.setTouchable(Touchable.childrenOnly);
            this.stage.getRoot().addActor(popup);
            // Blocks the back-key exit dialog while the popup is up.
            dialogOpen =true;

            if(timerLabel!=null) timerLabel.clearActions();
            if(playerOneIcon!=null) {
                playerOneIcon.clearActions();
                playerOneIcon.setScaleX(1);
                playerOneIcon.setScaleY(1);
                playerOneIcon.setRotation(0);
            }
            if(playerTwoIcon!=null) {
                playerTwoIcon.clearActions();
                playerTwoIcon.setScaleX(1);
                playerTwoIcon.setScaleY(1);
                playerTwoIcon.setRotation(0);
            }
            // Scale 0 with the origin at the centre makes the popup grow out of the middle of the
            // screen.
            popup.setScaleX(0);
            popup.setScaleY(0);
            if(!Game.muted){Game.clickSound.b();}
        // A touch-disabled transparent cover twice the scaled screen size; its reference is passed
        // to ButtonSetupAction.
        Image actor = Engine.createImage(popup,
                Game.assetFolder+""+"transparent.png",-Game.width*Game.scale, -Game.height*Game.scale,
                Game.scale*2 * Game.width, Game.scale*2 * Game.height,1f,false,
                Touchable.disabled,game,"pf bg");

        Engine.createImage(popup, Game.assetFolder+""+"bg2.jpg",Game.width *0.05f,Game.height *0.25f,Game.width *0.9f, Game.height *0.5f,1f,true,Touchable.disabled,game,"pf bg");
        Engine.createLabel( message.toUpperCase(),Game.bodyFont,Color.WHITE,Game.width *0.48f,Game.height *0.705f,Game.width*0.05f,1, true, Touchable.disabled, popup);
        Engine.createTextBlock( popup, quotes[Game.random.nextInt(quotes.length )],Game.bodyFont, Color.WHITE ,Game.width *0.1f,Game.height *0.6425f,Game.width*0.8f,Game.width*0.1f,true, Touchable.disabled,true, 2);
            // The images named home, rate and retry sit at 0.1, 0.4 and 0.7 of the width and 30%
            // of the height, each 0.2w wide.
            Engine.createImage(popup,Game.assetFolder+""+"home.png",
                    Game.width *0.1f,Game.height *0.30f,
                    Game.width *0.2f,Game.width *0.11f,1,true,Touchable.enabled,game,"home");

            Engine.createImage(popup,Game.assetFolder+""+"rate.png",
                    Game.width *0.40f,Game.height *0.30f,
                    Game.width *0.2f,Game.width *0.11f,1,true,Touchable.enabled,game,"rate");
            Engine.createImage(popup,Game.assetFolder+""+"retry.png",
                    Game.width *0.70f,Game.height *0.30f,
                    Game.width *0.2f,Game.width *0.11f,1,true,Touchable.enabled,game,"retry");

            popup.addAction(Engine.sequence(Engine.scaleTo(1,1,0.5f, Interpolation.smooth),
                    Engine.runAction(new ButtonSetupAction(this,actor))));
        }
    }

    /**
     * Claims a tile: it becomes untouchable at once so it cannot be picked twice, then
     * MarkTileAction runs on it after a delay. The delay is zero for a human move (single-player
     * turn 0, or any turn in two-player mode) and 1.2 s for the computer, longer than its 1.04 s
     * icon pulse.
     */
    public void highlightPiece(Tile Tile) {

        Tile.setTouchable(Touchable.disabled);
        boardGroup.addAction(
                Engine.sequence(
                        Engine.delay(((Game.playerMode==0 && turn==0)|| Game.playerMode==1)?0:1.2f),
                        Engine.runAction(new MarkTileAction(this, Tile))
                )
        );

    }


    /**
     * Clears to opaque black and draws Game.stage, then this stage, so this stage's actors appear
     * on top; both stages then act.
     */
    @Override
    public void render(float delta) {
        Engine.gl.glClearColor(0, 0, 0, 1);
        Engine.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // While paused nothing is drawn, but act() still runs below, so timers and animations keep
        // advancing.
        if (!paused) {
            Game.stage.draw();
            stage.draw();
        }
        /* UPDATE ALL ACTORS IN THE STAGE */
        Game.stage.act();
        stage.act();
    }

    /**
     * Orders lines by tile count, fewest first, with a double loop that swaps whenever the j-th
     * list is smaller than the k-th. Example: sizes [1, 3, 2] pass through [3, 1, 2] and [1, 3, 2]
     * and end as [1, 2, 3].
     */
    public void sortLines(ArrayList<ArrayList<Tile>> list) {

        for (int j = 0; j < list.size(); j++) {
            for (int k = 0; k < list.size(); k++) {
                if (list.get(j).size() < list.get(k).size()) {
                    ArrayList<Tile> temp = list.get(j);
                    list.set(j, list.get(k));
                    list.set(k, temp);
                }
            }
        }

    }

    /**
     * Appends a copy of candidate to candidateList unless a stored list of the same size has every
     * one of its tiles in candidate. Repeated checks of the same row, or a row and a column that
     * leave the same single empty tile, therefore add one entry. A copy is needed because
     * candidate is the shared buffer that the next check clears.
     */
    public void addLine(ArrayList<ArrayList<Tile>> candidateList, ArrayList<Tile> candidate) {


        System.out.println(" inside addinlist " + candidate);
        containsCount=0;
        boolean addToList = true;
        if (candidateList.size() > 0) {
                for (int z = 0; z < candidateList.size(); z++) {
                    if (candidate.size() == candidateList.get(z).size()) {
                        System.out.println(z+"   " + candidate + "    at z    " + candidateList.get(z));

                        if(containsCount == candidate.size()){
                            break;
                        }else{
                            containsCount =0;
                        }
                        // Counts how many tiles of the stored line also appear in candidate.
                        for (int x = 0; x < candidate.size(); x++) {
                            if (candidate.contains(candidateList.get(z).get(x))) {
                                System.out.println(" contains " + candidateList.get(z).get(x));
                                containsCount++;
                                addToList = false;
                            }
                        }
                        // A partial overlap keeps the candidate eligible and moves on to the next
                        // stored line; a full overlap rejects it and ends the search.
                        if(containsCount!=candidate.size()){
                            addToList=true;
                        }else{
                            // candidate matched
                            if(containsCount == candidate.size()){
                                addToList = false;
                                break;
                            }
                        }
                    }
                }
        } else if(candidateList.size()==0){
            System.out.println(" main list size is 0 so adding by default ");
        }
        if (addToList==true) {
            ArrayList<Tile> temp = new ArrayList<>();
            for (Tile obj : candidate) {
                temp.add(obj);
            }
            candidateList.add(temp);
            System.out.println(" new added in list " + candidateList);
        } else {
            System.out.println(" not added in list " );
        }

    }

    /**
     * Debug dump to standard output; it walks the static rows and columns rather than the
     * argument's own dimensions.
     */
    public void printBoard(int[][] board, String caller) {
        System.out.println(" matrix text  " + caller);
        for (int j = 0; j < rows; j++) {
            for (int k = 0; k < columns; k++) {
                System.out.print(board[j][k] + "  ");
            }
            System.out.println();
        }
    }

    /**
     * Only sets the flag; render reads it.
     */
    @Override
    public void pause() {
        this.paused =true;
    }

    @Override
    public void resume() {
        this.paused =false;
    }

    @Override
    public void hide() {
        // Leaving the screen takes its groups off the shared stages.
        dispose();
    }

    @Override
    public void show() {
        // Builds the screen's fixed art and labels, then the board, the ad banner and input. The
        // art is a full-screen backdrop on Game.stage, plus header and footer strips (bg.png under
        // a transparent overlay) at 79.5% and 14.5% of the height. Each player's icon file is
        // named by Game.codeA and Game.codeB.
        Engine.createImage(backdrop,Game.assetFolder+""+"bg2.jpg",
                0 ,
                0,
                 Game.width, Game.height,1,
                true,Touchable.disabled,this.game,"bg");

        Engine.createImage(backgroundGroup,Game.assetFolder+""+"bg.png",0 ,Game.height *0.795f-Game.width*0.01f, Game.width , Game.width*0.125f,1,
                true,Touchable.disabled,this.game,"bg");
        Engine.createImage(backgroundGroup,Game.assetFolder+""+"transparent.png",0 ,Game.height *0.795f-Game.width*0.01f, Game.width , Game.width*0.125f,1,
                true,Touchable.disabled,this.game,"bg");
        playerOneIcon =Engine.createImage(backgroundGroup,Game.assetFolder+""+""+Game.codeA+".png",
                Game.width *0.1f,Game.height *0.797f,
                Game.width *0.1f,Game.width *0.1f,1,
                true,Touchable.disabled,game,"bg");
        Engine.createImage(backgroundGroup,Game.assetFolder+""+"bg.png",0 ,Game.height *0.145f-Game.width*0.01f, Game.width , Game.width*0.125f,1,
                true,Touchable.disabled,this.game,"bg");
        Engine.createImage(backgroundGroup,Game.assetFolder+""+"transparent.png",0 ,Game.height *0.145f-Game.width*0.01f, Game.width , Game.width*0.125f,1,
                true,Touchable.disabled,this.game,"bg");

        playerTwoIcon =Engine.createImage(backgroundGroup,Game.assetFolder+""+""+Game.codeB+".png",Game.width *0.8f,Game.height *0.147f,Game.width *0.1f,Game.width *0.1f,1,
                true,Touchable.disabled,game,"bg");

        // The caption labels are faded to 40% alpha; the values under them stay opaque.
        Engine.createLabel("Time", Game.titleFont, Color.WHITE, Game.width * 0.15f, 	 Game.height*0.95F ,Game.width*0.05f, 1, true, 	Touchable.disabled, backgroundGroup).addAction(Engine.sequence(
                Engine.alpha(0.4f)));

        // Replaces the static timerLabel; startTimer adds its ticking actions to this label.
        timerLabel= Engine.createLabel("00:00",
                Game.labelFont,
                Color.WHITE,
                Game.width * 0.15f,
                Game.height*0.92F,
                Game.width*0.05f,
                1,
                true,
                Touchable.disabled,
                backgroundGroup);
        // statusLabel starts empty; takeTurn sets its text and moves it to the active player's
        // strip.
        statusLabel= Engine.createLabel("",
                Game.labelFont,
                Color.WHITE,
                Game.width *0.5f,
                Game.height*0.8F,
                Game.width*0.25f,
                1,
                true,
                Touchable.disabled,
                backgroundGroup);

        Engine.createLabel("Mode", Game.titleFont, Color.WHITE, Game.width * 0.75f, 	 Game.height*0.95F ,Game.width*0.05f, 1,
                true, 	Touchable.disabled, backgroundGroup).addAction(Engine.sequence(
                Engine.alpha(0.4f)));


        // Only difficulty 0 shows Easy; every other value shows Hard.
        final String mode = (Game.difficulty==0?"Easy":"Hard");
        Engine.createLabel(mode, Game.labelFont, Color.WHITE, Game.width * 0.75f, 	 Game.height*0.92F, Game.width*0.05f, 1, true, 	Touchable.disabled, backgroundGroup);
        // setupBoard calls statusLabel.setText, so it has to come after the label is created
        // above.
        setupBoard();
        // The banner is shown only when the game has an AdHandler.
        AdHandler adHandler = Game.instance.adHandler;
        if(adHandler!=null){
            adHandler.showBanner(false,true);
        }
        GameScreen screen = this;
        // The stage comes first, so its actors get each event before this screen's keyDown does.
        nextScreen = new InputMultiplexer(this.stage, screen);
        // Catching the back key lets keyDown receive BACK instead of the platform handling it.
        Engine.input.setCatchBackKey(true);
        Engine.input.setInputProcessor(nextScreen);
    }

}
