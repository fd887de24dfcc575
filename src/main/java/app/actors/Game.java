package app.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.AndroidSound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import app.dice.Spacing;
import app.screen.GameScreen2;

/**
 * The application: builds the stages, the asset manager, the fonts and the sounds, then shows the
 * loading screen. It holds the state every screen reads; a value set once here is held under each
 * name the screens read it by.
 */
public class Game extends com.badlogic.gdx.Game {

	/** The running game. */
	public static Game instance;
	/** The platform's ad handler; the launcher sets it. */
	public AdHandler adHandler;
	/** A running turn timer, stopped before a screen changes. */
	public com.badlogic.gdx.utils.Timer turnTask;

	/** The 480x800 world and the "one screen away" factor, under each name read. */
	public static float width = 480, height = 800, screenWidth = width, screenHeight = height,
			unitWidth = width, unitHeight = height, moveDistance = width, slideDistance = width,
			cellSize = width;
	public static float scale = 1, widthScale = scale, slideSpeed = scale, margin = scale, unitScale = scale,
			slideFactor = scale, viewScale = scale, cellCount = scale;

	/** The folder of the images inside the assets, under each name read. */
	public static String assetPath = "", assetPrefix = assetPath, assetDir = assetPath, assetFolder = assetPath,
			diceImagePrefix = assetPath, imageDir = assetPath;

	/**
	 * One generator shared by every screen, so a seed set here would affect all of them.
	 */
	public static Random random = new Random();

	/** The shared background stage, drawn under each screen's own stage. */
	public static Stage stage, sharedStage, backgroundStage;
	public static AssetManager gameAssets;

	public static BitmapFont font, smallFont, mediumFont, fontRegular, fontBold, fontTitle, titleFont,
			labelFont, buttonFont, bodyFont, numberFont, dialogFont, largeFont, infoFont, startFont,
			Font_4_6, Font_8_16, Font_3_digit, Font_16_32, Font_32_64;

	public static AndroidSound sound, clickSound, touchSound, tapSound, animSound, snakeSound, ladderSound,
			captureSound, activateSound, scoreSound, gameOverSound, moveSound, pieceSound, dropSound, clearSound;

	/** The mute flag that every sound reads. */
	public static boolean muted;

	public static Color backgroundColor = new Color(0.16f, 0.09f, 0.11f, 1), iconColor = Color.c_3,
			textColor = Color.c_3;
	public static Color[] palette = {Color.c_3};
	/** The six piece colours the capture game's panel offers. */
	public static Color[] colors = {new Color(0.85f, 0.2f, 0.2f, 1), new Color(0.2f, 0.7f, 0.3f, 1),
			new Color(0.95f, 0.8f, 0.2f, 1), new Color(0.2f, 0.4f, 0.9f, 1), new Color(0.95f, 0.5f, 0.1f, 1),
			new Color(0.6f, 0.3f, 0.8f, 1)}, skins = colors;
	/** One tint per power of two of the number puzzle's tiles, round the colour wheel. */
	public static Color[] tierColors = new Color[20], tileColors = tierColors;

	static {
		// Each tier's hue is 47 degrees on from the last, modulo 360: tier 1 is 47 and tier 8
		// wraps to 16. Since 47 and 360 share no factor, the 20 tiers never repeat a hue.
		for (int i = 0; i < tierColors.length; i++) {
			int rgb = android.graphics.Color.HSVToColor(new float[] {i * 47 % 360, 0.6f, 0.9f});
			// HSVToColor packs alpha, red, green and blue into one int. The shifts take out each
			// byte and scale it to 0..1.
			tierColors[i] = new Color((rgb >> 16 & 255) / 255f, (rgb >> 8 & 255) / 255f, (rgb & 255) / 255f, 1);
		}
	}

	// Ludo and snakes and ladders
	public static int userCount = 1, secondDice, computerCount = 1, playerCount = 2;
	public static int boardRotation, startColor, playMode, slotIndex;
	public static float moveDuration = .14f;
	public static String[] playerSlots = new String[4], rankNames = playerSlots;
	/** Each seat's 57 cells: 51 round the board from its start, 5 up its home column, then home. */
	public static ArrayList<Spacing> firstPath = path(3), secondPath = path(0), thirdPath = path(1),
			fourthPath = path(2);
	/**
	 * Must equal the 57 cells that path builds, so change the two together.
	 */
	public static int maxStep = 57, trackLength = maxStep, pathLength = maxStep;
	/** The start and star cells, counted along each seat's own path, where no token is captured. */
	public static List<Integer> safeIndices = Arrays.asList(0, 8, 13, 21, 26, 34, 39, 47), blockedTiles = safeIndices;
	public static int totalMatches, wins, totalBattles, userWins, totalGames;

	// tic-tac-toe, the capture game and the block puzzle
	public static int boardSize = 3, difficulty, playerMode;
	/** The tic-tac-toe icon pair: player one's and player two's. */
	public static String codeA = "00", codeB = "10";
	public static String selectedUser = "user1";
	public static Color playerSkin = Color.z, opponentSkin = Color.n;
	public static int highScore, bestScore;

	// number-connect puzzle
	public static int rows = 5, cols = rows;
	public static int[][] grid, board, mergeGrid;
	public static int score, level, levelProgress, coins = 100;
	public static boolean showHelp = true;

	/**
	 * The path of the seat whose start is the given number of quarter turns clockwise from the
	 * top-left one, on the 15x15 board as Board lays it out (a cell's screen position is where
	 * TokenPositionRunnable puts a token).
	 */
	private static ArrayList<Spacing> path(int turns) {
		// One quarter of the board for the seat with no turn. Entries 0-12 are its 13 track cells;
		// entries 13-18 are its home column, ending at (7,6).
		int[][] quarter = {{6, 1}, {6, 2}, {6, 3}, {6, 4}, {6, 5}, {5, 6}, {4, 6}, {3, 6}, {2, 6}, {1, 6}, {0, 6},
				{0, 7}, {0, 8}, {7, 1}, {7, 2}, {7, 3}, {7, 4}, {7, 5}, {7, 6}};
		// width and height are read while the statics initialise, so they must stay declared above
		// the path fields or every position comes out from zero. With 480x800 the cell is 31.2,
		// the margin 6 and the top 640.
		float cell = width * .975f / 15, margin = (width * .025f) * .5f, top = height - ((height - width) * .5f);
		ArrayList<Spacing> path = new ArrayList<>();
		for (int j = 0; j < 57; j++) {
			// Track cells repeat the quarter every 13 steps. Cells 51-56 take entries 13-18, the
			// home column.
			int[] at = quarter[j < 51 ? j % 13 : j - 38];
			int row = at[0], column = at[1];
			// Track cells turn once more every 13 steps, but the home column turns only by the
			// seat's turns. With turns 0, cell 13 is (6,1) turned once, which is (1,8). Cell 50 is
			// (0,7) turned three times, which is (7,0), right beside the home column's (7,1).
			for (int k = j < 51 ? (turns + j / 13) % 4 : turns; k > 0; k--) {
				// A clockwise quarter turn of the 15x15 grid: (row, column) becomes (column, 14 -
				// row).
				int r = row;
				row = column;
				column = 14 - r;
			}
			// y grows upward, so a lower row gets a larger y offset subtracted. At 480x800, row 0
			// gives 640 - 31.2 - 3.12 = 605.68.
			path.add(new Spacing(row, column, margin + column * cell, top - row * cell - cell - cell * 0.1F));
		}
		return path;
	}

	@Override
	public void create() {
		// Set first, so anything create builds can already reach the running game.
		instance = this;
		// One Stage under three names: whatever is added or cleared through one name is seen
		// through all of them.
		stage = sharedStage = backgroundStage = new Stage(new Viewport(width, height));
		gameAssets = new AssetManager();
		// Every font name is the same BitmapFont, so a scale or colour set through one name shows
		// through every other.
		font = smallFont = mediumFont = fontRegular = fontBold = fontTitle = titleFont = labelFont = buttonFont
				= bodyFont = numberFont = dialogFont = largeFont = infoFont = startFont = Font_4_6 = Font_8_16
				= Font_3_digit = Font_16_32 = Font_32_64 = new BitmapFont();
		// Sounds share one instance per file in the same way, each read under assetPath.
		sound = clickSound = touchSound = tapSound = load("click.wav");
		animSound = load("dice.wav");
		moveSound = pieceSound = dropSound = load("move.wav");
		captureSound = activateSound = load("capture.wav");
		snakeSound = load("snake.wav");
		ladderSound = load("ladder.wav");
		gameOverSound = load("win.wav");
		scoreSound = clearSound = load("score.wav");
		// The first screen gets a stage of its own alongside the shared background stage.
		setScreen(new GameScreen2(gameAssets, new Stage(new Viewport(width, height))));
	}

	private static AndroidSound load(String name) {
		return new AndroidSound(Gdx.files.internal(assetPath + name));
	}
}
