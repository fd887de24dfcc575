/*
 * Runs one screen of a block-placement puzzle on a 12 by 12 byte grid, where 0 marks an empty cell
 * and a placed piece writes its pieceId into every cell it covers. show() must run first: it
 * builds the layout, the texture pool, the list of allowed shape ids and the three tray pieces,
 * then routes input through this screen and the stage. spawnPiece fills a tray. canPlace,
 * placePiece and fillCells all map a shape onto the grid the same way: the shape's last row sits
 * on the given row, earlier rows go upward, and columns go right from the given column. findCell
 * turns a touch point into hoverRow and hoverCol, pieceUsed refills the trays once all three are
 * empty, and the back key opens a confirmation menu that hide() tears down.
 */
package app.screen;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;

import app.actors.Game;
import app.piece.Cell;
import app.piece.Piece;
import b.a.d.a.v;

import com.badlogic.gdx.graphics.GL20;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Extends InputAdapter so it can be placed ahead of the stage in the InputMultiplexer built in
 * show(); only keyDown is overridden, so every other input event gets the adapter's default false
 * and carries on to the stage.
 */
public class Board extends InputAdapter implements com.badlogic.gdx.Screen{
  public ArrayList<Cell> clearedCells = new ArrayList<Cell>();
  public com.badlogic.gdx.scenes.scene2d.Stage stage;
  public com.badlogic.gdx.assets.AssetManager game;
  public com.badlogic.gdx.scenes.scene2d.Group mainGroup;
  public com.badlogic.gdx.scenes.scene2d.Group overlayGroup;
  public com.badlogic.gdx.scenes.scene2d.Group hudGroup;
  public com.badlogic.gdx.scenes.scene2d.Group boardGroup;
  /** Tile textures ten0.png to ten5.png */
  public com.badlogic.gdx.graphics.g2d.Sprite[] digitTextures;
  public com.badlogic.gdx.scenes.scene2d.ui.Label bestLabel;
  public com.badlogic.gdx.scenes.scene2d.ui.Label scoreLabel;
  public int pieceCount;
  /**
   * Textures waiting to be handed to new pieces; spawnPiece removes each one it uses and refills
   * the list from digitTextures once it is empty.
   */
  public ArrayList<com.badlogic.gdx.graphics.g2d.Sprite> shapePool;
  /**
   * Shape ids that spawnPiece may pick from; it picks at random without removing, so the same id
   * can repeat.
   */
  public ArrayList<Byte> shapeIds;
  public Piece previewBoard;
  /** The 3 playable piece trays */
  public Piece[] trays;
  /**
   * Set when the back-key menu is built, which blocks a second menu until hide() clears it.
   */
  public boolean menuOpen;
  /** The game grid dimensions */
  public byte rows;
  public byte cols;
  /**
   * Indexed [row][col], with row 0 at the top of the board because rows are drawn further down as
   * row grows.
   */
  public byte[][] grid;
  /** Currently hovered grid cell (-1 if none) */
  public byte hoverRow;
  public byte hoverCol;
  /**
   * Read by canPlace and findCell as a mode flag, where 0 and nonzero take different branches;
   * nothing in this class assigns it.
   */
  public byte placing;
  /** Layout constants */
  public float margin;
  public float boardTop;
  public float cellSize;
  public float cellGap;
  /**
   * Set by pause() and cleared by resume(); render() reads it to skip the per-frame h() calls.
   */
  public boolean paused;
  public com.badlogic.gdx.graphics.Color bgColor;
  /**
   * Holds the most recently drawn shape id, which is overwritten by each call to spawnPiece.
   */
  public byte nextShape;
  public com.badlogic.gdx.scenes.scene2d.Group menuGroup; // overlay menu
  public com.badlogic.gdx.scenes.scene2d.Group backdropGroup; // overlay bg

  /**
   * Only creates the groups; the grid, the layout values, the pools and the trays stay null or
   * zero until show() runs.
   */
  public Board(final com.badlogic.gdx.scenes.scene2d.Stage stage, final com.badlogic.gdx.assets.AssetManager game) {
    this.stage = stage;
    this.game = game;
    this.mainGroup = new com.badlogic.gdx.scenes.scene2d.Group();
    this.stage.e.b(this.mainGroup);
    this.hudGroup = new com.badlogic.gdx.scenes.scene2d.Group();
    this.stage.e.b(this.hudGroup);
    this.boardGroup = new com.badlogic.gdx.scenes.scene2d.Group();
    this.stage.e.b(this.boardGroup);
    this.backdropGroup = new com.badlogic.gdx.scenes.scene2d.Group();
    // backdropGroup is attached through Game.sharedStage rather than this screen's stage, so
    // render() handles it in the sharedStage calls.
    Game.sharedStage.e.b(this.backdropGroup);
  }
  
  /**
   * Scans boardGroup's children in order and returns the first Cell whose row and column both
   * match. Children that are not Cells are skipped, and the method returns null when nothing
   * matches.
   */
  public Cell findPieceAt(final byte row, final byte col) {
    int index = 0;
    while (true) {
      final com.badlogic.gdx.utils.Array children = this.boardGroup.v;
      if (index >= children.b) {
        return null;
      }
      final com.badlogic.gdx.scenes.scene2d.Actor actor = (com.badlogic.gdx.scenes.scene2d.Actor)children.get(index);
      if (actor != null && actor instanceof Cell) {
        final Cell cell = (Cell)actor;
        if (cell.row == row && cell.column == col) {
          return cell;
        }
      }
      ++index;
    }
  }
  
  @Override
  public void resize(final int width, final int height) {
    // After the stage call, the camera position is reset to the fixed values 240 and 400, so the
    // view centre does not change with width and height.
    this.stage.b_4.a(width, height, false);
    final com.badlogic.gdx.graphics.Camera camera = this.stage.b_4.a;
    final com.badlogic.gdx.math.Vector3 position = camera.a;
    position.a = 240.0f;
    position.b = 400.0f;
    camera.a();
  }
  
  /**
   * tray is 1-based (1 to 3) and is stored at trays[tray - 1], so 0 or 4 throws. Needs show() to
   * have set up shapeIds, shapePool, trays and the layout values first.
   */
  public void spawnPiece(final byte tray) {
    this.nextShape = this.shapeIds.get(Game.random.nextInt(this.shapeIds.size())).byteValue();
    System.out.println(this.shapeIds.size() + " gen shape is " + this.nextShape);
    // Drawing without replacement: the six textures come out one by one, and only after all six
    // are used is the pool refilled and shuffled. So any six spawns in a row within one refill
    // cycle never repeat a texture.
    if (this.shapePool.size() == 0) {
      for (byte i = 0; i < this.digitTextures.length; ++i) {
        this.shapePool.add(this.digitTextures[i]);
      }
      Collections.shuffle(this.shapePool);
    }
    final com.badlogic.gdx.graphics.g2d.Sprite texture = this.shapePool.get(Game.random.nextInt(this.shapePool.size()));
    // Removing the texture by object keeps the pool from handing out the same sprite twice in one
    // cycle.
    this.shapePool.remove(texture);
    // The grid size and layout values are passed in so the piece can size and position itself in
    // the same units the board uses.
    this.trays[tray - 1] = new Piece(this.boardGroup, texture, com.badlogic.gdx.graphics.Color.c_3, tray, this.nextShape, 1.0f, true, com.badlogic.gdx.scenes.scene2d.Touchable.enabled, this.rows, this.cols, this.cellSize, this.cellGap, this.margin);
    this.trays[tray - 1].animate();
  }
  
  /**
   * The order of steps matters: the layout values (margin, cellGap, cellSize, boardTop) have to
   * exist before the frame lines, the background tiles and spawnPiece use them.
   */
  @Override
  public void show() {
    // The ad handler is optional, so this step is skipped when Game.instance has none.
    if (Game.instance.adHandler != null) {
      Game.instance.adHandler.update(false, true);
    }
    this.bgColor = new com.badlogic.gdx.graphics.Color(0.16470589f, 0.09019608f, 0.105882354f, 1.0f);
    v.a(this.backdropGroup, Game.assetPath + "white.png", this.bgColor, 0.0f, 0.0f, Game.width, Game.height, 1.0f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, this.game);
    v.a(this.mainGroup, Game.assetPath + "panel.png", 0.0f, Game.height * 0.91f, Game.width, Game.width * 0.165f, 1.0f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, this.game);
    this.digitTextures = new com.badlogic.gdx.graphics.g2d.Sprite[6];
    for (byte i = 0; i < this.digitTextures.length; ++i) {
      this.digitTextures[i] = v.a(Game.assetPath + "ten" + i + ".png", this.game);
    }
    // Starts the pool full and shuffled, so the first three spawns draw from all six textures.
    this.shapePool = new ArrayList<com.badlogic.gdx.graphics.g2d.Sprite>();
    this.shapePool.clear();
    for (byte i = 0; i < this.digitTextures.length; ++i) {
      this.shapePool.add(this.digitTextures[i]);
    }
    Collections.shuffle(this.shapePool);
    final String[] array = { "Back" };
    for (byte i = 0; i < array.length; ++i) {
      final com.badlogic.gdx.scenes.scene2d.Actor button = v.a(this.mainGroup, Game.assetPath + "playbtn.png", Game.width * (0.82f + i * 0.82f), Game.height * 0.93f, Game.width * 0.18f, Game.width * 0.1f, 1.0f, true, com.badlogic.gdx.scenes.scene2d.Touchable.enabled, array[i].toLowerCase(), this.game);
      button.t = v.a(this.mainGroup, array[i], Game.titleFont, com.badlogic.gdx.graphics.Color.c_3, button.j + button.l * 0.34f, button.k + button.m_2 * 0.5f, Game.width * 0.05f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2, "");
    }
    this.mainGroup.a(new PlayButtonTouchDownListener(this));
    this.rows = 12;
    this.cols = 12;
    this.grid = new byte[this.rows][this.cols];
    this.margin = Game.width * 0.01f;
    // The cast truncates the gap to whole units. For a width of 480: 480 * 0.05 / 13 ≈ 1.85, which
    // becomes 1. Any width below 260 gives a gap of 0.
    this.cellGap = (int)(Game.width * 0.05f / (this.cols + 1));
    // The width left after both margins and the 13 gaps is split evenly. For a width of 480: (480
    // - 9.6 - 13) / 12 ≈ 38.12 per cell.
    this.cellSize = (Game.width - this.margin * 2.0f - this.cellGap * (this.cols + 1)) / this.cols;
    this.boardTop = Game.height * 0.85f;
    final com.badlogic.gdx.scenes.scene2d.ui.Label bestTitle = v.a(this.mainGroup, "Best", Game.titleFont, com.badlogic.gdx.graphics.Color.c_3, Game.width * 0.66f, Game.height * 1.0f, Game.width * 0.02f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2);
    bestTitle.a(v.b(v.a(0.5f, 0.0f)));
    (this.bestLabel = v.a(this.mainGroup, "" + Game.highScore, Game.numberFont, com.badlogic.gdx.graphics.Color.c_3, Game.width * 0.66f, Game.height * 0.98f, Game.width * 0.02f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2)).a((CharSequence)(((Game.highScore < 10) ? "000" : ((Game.highScore < 100) ? "00" : ((Game.highScore < 1000) ? "0" : ""))) + "" + Game.highScore));
    final com.badlogic.gdx.scenes.scene2d.ui.Label scoreTitle = v.a(this.mainGroup, "Score", Game.titleFont, com.badlogic.gdx.graphics.Color.c_3, Game.width * 0.28f, Game.height * 1.0f, Game.width * 0.02f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2);
    scoreTitle.a(v.b(v.a(0.5f, 0.0f)));
    this.scoreLabel = v.a(this.mainGroup, "0000", Game.numberFont, com.badlogic.gdx.graphics.Color.c_3, Game.width * 0.28f, Game.height * 0.98f, Game.width * 0.02f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2);
    v.a(this.mainGroup, Game.assetPath + "v.png", this.margin + (this.cellSize + this.cellGap) * this.cols + this.margin * 0.12f, Game.height * 0.1f, this.margin, Game.height * 0.8025f, 1.0f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, this.game);
    v.a(this.mainGroup, Game.assetPath + "h.png", 0.0f, this.boardTop + this.cellSize, Game.width, this.margin, 1.0f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, this.game);
    v.a(this.mainGroup, Game.assetPath + "h.png", 0.0f, this.boardTop - (this.cellSize + this.cellGap) * this.cols + this.cellSize - this.margin, Game.width, this.margin, 1.0f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, this.game);
    v.a(this.mainGroup, Game.assetPath + "v.png", this.margin + (this.cellSize + this.cellGap) * this.cols + this.margin * 0.12f, Game.height * 0.1f, this.margin, Game.height * 0.8f, 1.0f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, this.game);
    v.a(this.mainGroup, Game.assetPath + "v.png", -1.0f, Game.height * 0.1f, this.margin, Game.height * 0.8f, 1.0f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, this.game);
    v.a(this.mainGroup, Game.assetPath + "h.png", 0.0f, Game.height * 0.11f - this.margin * 2.0f, Game.width, this.margin, 1.0f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, this.game);
    v.a(this.mainGroup, Game.assetPath + "h.png", 0.0f, Game.height * 0.11f + (this.cellSize + this.cellGap) * 3.0f + this.margin, Game.width, this.margin, 1.0f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, this.game);
    v.a(this.mainGroup, Game.assetPath + "v.png", this.margin + (this.cellSize + this.cellGap) * 3.0f + this.cellSize * 0.625f + this.cellGap, Game.height * 0.11f - this.margin, this.margin, this.margin * 2.0f + (this.cellSize + this.cellGap) * 3.0f, 1.0f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, this.game);
    v.a(this.mainGroup, Game.assetPath + "v.png", this.margin + (this.cellSize + this.cellGap) * 7.0f + this.cellSize * 1.25f + this.cellGap, Game.height * 0.11f - this.margin, this.margin, this.margin * 2.0f + (this.cellSize + this.cellGap) * 3.0f, 1.0f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, this.game);
    // Clears the grid so the loop below draws every cell.
    for (byte row = 0; row < this.rows; ++row) {
      for (byte col = 0; col < this.cols; ++col) {
        this.grid[row][col] = 0;
      }
    }
    for (byte row = 0; row < this.rows; ++row) {
      for (byte col = 0; col < this.cols; ++col) {
        // Every entry is 0 at this point, so all 144 background tiles are drawn. A cell's x is
        // margin + col * cellSize + (col + 1) * cellGap, so col 0 with a width of 480 gives 4.8 +
        // 1 = 5.8.
        if (this.grid[row][col] >= 0) {
          v.a(this.mainGroup, Game.assetPath + "bb0.png", com.badlogic.gdx.graphics.Color.d, this.margin + col * this.cellSize + (col + 1) * this.cellGap, this.boardTop - row * this.cellSize - this.cellGap * (row + 1), this.cellSize, this.cellSize, 1.0f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, this.game);
        }
      }
    }
    this.shapeIds = new ArrayList<Byte>();
    this.shapeIds.clear();
    // Ids 0 to 97 are checked, and the 54 listed in the condition are dropped, leaving 44 ids
    // (including 96 and 97) for spawnPiece to pick from.
    for (byte id = 0; id < 98; ++id) {
      if (id != 0 && id != 14 && id != 16 && id != 18 && id != 27 && id != 28 && id != 30 && id != 32 && id != 35 && id != 36 && id != 37 && id != 40 && id != 41 && id != 43 && id != 45 && id != 47 && id != 48 && id != 49 && id != 50 && id != 51 && id != 53 && id != 54 && id != 55 && id != 58 && id != 59 && id != 60 && id != 61 && id != 62 && id != 63 && id != 64 && id != 65 && id != 66 && id != 67 && id != 70 && id != 68 && id != 74 && id != 75 && id != 76 && id != 77 && id != 78 && id != 79 && id != 80 && id != 81 && id != 82 && id != 83 && id != 85 && id != 86 && id != 88 && id != 89 && id != 91 && id != 92 && id != 93 && id != 94 && id != 95) {
        this.shapeIds.add(id);
      }
    }
    Collections.shuffle(this.shapeIds);
    // Trays are numbered 1 to 3 in spawnPiece and pieceUsed, while the array is indexed 0 to 2.
    this.trays = new Piece[3];
    for (byte tray = 1; tray < 4; ++tray) {
      this.spawnPiece(tray);
    }
    this.boardGroup.a(new BlockDragListener(this));
    // This screen comes before the stage in the multiplexer, so keyDown sees key events first.
    // Because keyDown returns false, the stage still receives them.
    v.l.a(new InputMultiplexer(this, this.stage));
    v.l.a(true);
  }
  
  /**
   * Writes pieceId only into grid cells that are still 0, and skips shape cells that fall above
   * row 0 or past the last column. It does not check that the space is free; canPlace does that.
   */
  public void placePiece(final Cell cell, final byte row, final byte col) {
    final Piece piece = cell.piece;
    piece.row = row;
    piece.col = col;
    piece.placed = true;
    final float margin = this.margin;
    final float cellSize = this.cellSize;
    final float cellGap = this.cellGap;
    final float boardTop = this.boardTop;
    final byte[][] shape = piece.shape;
    // The y value is the background-tile y of the shape's top row, row - (height - 1). For a
    // height of 3 at row 5, that is row 3: boardTop - 4 * cellGap - 3 * cellSize.
    piece.setGridPosition(row, col, margin + col * cellSize + (col + 1) * cellGap, boardTop - cellGap * (row - (shape.length - 1) + 1) - cellSize * (row - (shape.length - 1)));
    final Piece placed = cell.piece;
    // Makes each cell of the placed piece untouchable, so a piece cannot be dragged again once it
    // is on the board.
    for (byte i = 0; i < placed.cells.size(); ++i) {
      placed.cells.get(i).g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
    }
    byte offset = 0;
    // Shape rows are walked from the last to the first, and offset lifts each one a row higher.
    // Example: shape {{1,0},{1,1}} at (5,2) fills (5,2) and (5,3), then (4,2).
    for (byte shapeRow = (byte)(cell.piece.shape.length - 1); shapeRow >= 0; --shapeRow) {
      for (byte shapeCol = 0; shapeCol < cell.piece.shape[shapeRow].length; ++shapeCol) {
        final int targetRow = row - offset;
        if (targetRow >= 0) {
          final int targetCol = col + shapeCol;
          // Cells that are 0 in the shape leave the grid untouched, so gaps in a shape never
          // overwrite a neighbour.
          if (targetCol < this.cols && cell.piece.shape[shapeRow][shapeCol] > 0 && this.grid[targetRow][targetCol] == 0) {
            this.grid[targetRow][targetCol] = cell.piece.pieceId;
          }
        }
      }
      ++offset;
    }
  }
  
  /**
   * Uses the row and column saved on the piece by placePiece and writes value over the piece's
   * footprint whatever is there. Calling it with value 0, for example, empties those cells.
   */
  public void fillCells(final Cell cell, final byte value) {
    final Piece piece = cell.piece;
    final byte row = piece.row;
    final byte col = piece.col;
    // A negative saved row or column skips all writes.
    if (row > -1 && col > -1) {
      System.out.println(" inside blank " + (int)row + (int)col);
      byte offset = 0;
      for (byte shapeRow = (byte)(cell.piece.shape.length - 1); shapeRow >= 0; --shapeRow) {
        for (byte shapeCol = 0; shapeCol < cell.piece.shape[shapeRow].length; ++shapeCol) {
          final int targetRow = row - offset;
          if (targetRow >= 0) {
            final int targetCol = col + shapeCol;
            if (targetCol < this.cols && cell.piece.shape[shapeRow][shapeCol] > 0) {
              this.grid[targetRow][targetCol] = value;
            }
          }
        }
        ++offset;
      }
    }
  }
  
  /**
   * row and col must be inside the grid, because grid[row][col] is read before any bounds check.
   */
  public boolean canPlace(final Cell cell, final byte row, final byte col) {
    final byte[][] grid = this.grid;
    byte placing;
    if (grid[row][col] == 0 || (placing = this.placing) == 0 || (grid[row][col] > 0 && placing == 0)) {
      byte offset = 0;
      for (byte shapeRow = (byte)(cell.piece.shape.length - 1); shapeRow >= 0; --shapeRow) {
        for (byte shapeCol = 0; shapeCol < cell.piece.shape[shapeRow].length; ++shapeCol) {
          final int targetRow = row - offset;
          if (targetRow >= 0) {
            final int targetCol = col + shapeCol;
            // Any shape cell, filled or empty, that lands above row 0 or past the last column
            // falls through to return false. So the shape's whole bounding box must fit on the
            // board: a 3-wide shape at col 10 reaches col 12 and fails.
            if (targetCol < this.cols) {
              if (cell.piece.shape[shapeRow][shapeCol] > 0 && this.grid[targetRow][targetCol] == 0) {
                continue;
              }
              if (cell.piece.shape[shapeRow][shapeCol] == 0 && (this.grid[targetRow][targetCol] == 0 || this.grid[targetRow][targetCol] > 0)) {
                continue;
              }
              if (cell.piece.shape[shapeRow][shapeCol] == 0) {
                continue;
              }
            }
          }
          // Reached when a filled shape cell meets a nonzero grid cell, or when a cell is out of
          // bounds.
          System.out.println(" no space found at " + targetRow + " " + (col + shapeCol));
          return false;
        }
        ++offset;
      }
    }
    System.out.println(" found space at " + (int)row + (int)col);
    return true;
  }
  
  /**
   * Writes its result into hoverRow and hoverCol rather than returning it. The column comes from x
   * and the row from y, each found separately, and each stays -1 when the point falls in a gap or
   * outside the board.
   */
  public void findCell(final float x, final float y) {
    this.hoverRow = -1;
    this.hoverCol = -1;
    for (byte pass = 0; pass < this.rows && this.hoverCol <= -1; ++pass) {
      for (byte col = 0; col < this.cols; ++col) {
        // Both bounds are strict, so a point exactly on a cell edge matches no column. With a
        // width of 480, column 0 covers x from 5.8 to about 43.92.
        if (x > this.cellGap * (col + 1) + (this.cellSize * col + this.margin) && x < this.cellGap * (col + 1) + this.cellSize + (col * this.cellSize + this.margin)) {
          this.hoverCol = col;
          break;
        }
        this.hoverCol = -1;
      }
    }
    for (byte row = 0; row < this.rows && this.hoverRow <= -1; ++row) {
      for (byte pass = 0; pass < this.cols; ++pass) {
        // This uses the same vertical formula as the background tiles, so row r covers y from
        // boardTop - r * cellSize - (r + 1) * cellGap up to one cellSize above that.
        if (y > this.boardTop - this.cellSize * row - this.cellGap * (row + 1) && y < this.boardTop - row * this.cellSize - this.cellGap * (row + 1) + this.cellSize) {
          this.hoverRow = row;
          break;
        }
        this.hoverRow = -1;
      }
    }
    final byte row = this.hoverRow;
    if (row > -1) {
      final byte col = this.hoverCol;
      if (col > -1) {
        // An empty cell keeps the hover. An occupied cell keeps it only when placing is 0.
        if (this.grid[row][col] == 0) {
          return;
        }
        final byte placing = this.placing;
        if (placing == 0 || (this.grid[row][col] > 0 && placing == 0)) {
          return;
        }
      }
    }
    // Reaching this line means an index is missing, or the cell is occupied while placing is
    // nonzero. Both indices are cleared, except when only the row missed and placing is 0, in
    // which case hoverCol keeps its value.
    if (this.hoverRow != -1 || this.hoverCol <= -1 || this.placing != 0) {
      this.hoverRow = -1;
      this.hoverCol = -1;
    }
  }
  
  /**
   * count goes straight into the action chain given to scoreLabel, along with 0.01f and a
   * ScoreTicker that holds this board.
   */
  public void animateScore(final byte count) {
    this.scoreLabel.a(v.a(count, v.b(v.b(0.01f), v.a(new ScoreTicker(this)))));
  }
  
  @Override
  public boolean keyDown(final int keycode) {
    // Reacts to Input.Keys.BACK or keycode 131, and only while no menu is open.
    if ((keycode == Input.Keys.BACK || keycode == 131) && !this.menuOpen) {
      // The menu is built lazily and only once. menuGroup stays set until hide() nulls it, so
      // later presses add nothing.
      if (this.menuGroup == null) {
        this.menuOpen = true;
        (this.menuGroup = new com.badlogic.gdx.scenes.scene2d.Group()).b(Game.width * Game.scale, 0.0f);
        this.stage.e.b(this.menuGroup);
        final com.badlogic.gdx.scenes.scene2d.ui.Image backdrop = v.a(this.menuGroup, Game.assetPath + "transparent.png", -Game.width * Game.scale, -Game.height * Game.scale, Game.width * (Game.scale * 2.0f), Game.scale * 2.0f * Game.height, 1.0f, 1.0f, false, com.badlogic.gdx.scenes.scene2d.Touchable.enabled, this.game);
        v.a(this.menuGroup, Game.assetPath + "bg2.jpg", Game.width * 0.035f, Game.height * 0.45f, Game.width * 0.93f, Game.width * 0.3f, 1.0f, 1.0f, true, com.badlogic.gdx.scenes.scene2d.Touchable.enabled, this.game);
        v.a(this.menuGroup, "Do You End Current Progress ? ", Game.dialogFont, com.badlogic.gdx.graphics.Color.c_3, Game.width * 0.495f, Game.height * 0.625f, Game.width * 0.02f, Game.width * 0.02f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2);
        // Each label is lowercased and passed alongside its button, so the buttons carry "yes",
        // "reset" and "no".
        final String[] array = { "Yes", "Reset", "No" };
        for (byte i = 0; i < array.length; ++i) {
          final com.badlogic.gdx.scenes.scene2d.Actor button = v.a(this.menuGroup, Game.assetPath + "playbtn.png", Game.width * 0.31f * i + 0.075f * Game.width, Game.height * 0.46f, Game.width * 0.23f, Game.width * 0.135f, 1.0f, true, com.badlogic.gdx.scenes.scene2d.Touchable.enabled, array[i].toLowerCase(), this.game);
          button.t = v.a(this.menuGroup, array[i], Game.dialogFont, com.badlogic.gdx.graphics.Color.c_3, button.j + button.l * 0.375f, button.k + button.m_2 * 0.6f, Game.width * 0.05f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2, "");
        }
        this.menuGroup.a(v.b(v.a(0.0f, 0.0f, 0.5f, com.badlogic.gdx.math.Interpolation.d), v.a(new ShowHighlightTask(this, backdrop))));
      }
    }
    // Always returns false, so the key is never consumed and the stage receives it too.
    return false;
  }
  
  @Override
  public void render(final float delta) {
    // The colour buffer is cleared to opaque black at the start of every frame, before either
    // stage is handled.
    v.o.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
    v.o.glClear(GL20.GL_COLOR_BUFFER_BIT);
    // While paused, only the h() calls are skipped; both j() calls still run every frame.
    // sharedStage is always handled before this.stage.
    if (!this.paused) {
      Game.sharedStage.h();
      this.stage.h();
    }
    Game.sharedStage.j();
    this.stage.j();
  }
  
  @Override
  public void hide() {
    // Resetting menuOpen, together with nulling menuGroup below, lets the back key build a fresh
    // menu the next time.
    this.menuOpen = false;
    if (this.mainGroup != null) {
      this.mainGroup.x();
      final com.badlogic.gdx.scenes.scene2d.Actor actor = this.mainGroup;
      final com.badlogic.gdx.scenes.scene2d.Group parent = actor.b_4;
      if (parent != null) {
        parent.a(actor, true);
      }
    }
    if (this.overlayGroup != null) {
      this.overlayGroup.x();
      final com.badlogic.gdx.scenes.scene2d.Actor actor = this.overlayGroup;
      final com.badlogic.gdx.scenes.scene2d.Group parent = actor.b_4;
      if (parent != null) {
        parent.a(actor, true);
      }
    }
    if (this.boardGroup != null) {
      this.boardGroup.x();
      final com.badlogic.gdx.scenes.scene2d.Actor actor = this.boardGroup;
      final com.badlogic.gdx.scenes.scene2d.Group parent = actor.b_4;
      if (parent != null) {
        parent.a(actor, true);
      }
    }
    if (this.hudGroup != null) {
      this.hudGroup.x();
      final com.badlogic.gdx.scenes.scene2d.Actor actor = this.hudGroup;
      final com.badlogic.gdx.scenes.scene2d.Group parent = actor.b_4;
      if (parent != null) {
        parent.a(actor, true);
      }
    }
    if (this.backdropGroup != null) {
      this.backdropGroup.x();
      final com.badlogic.gdx.scenes.scene2d.Actor actor = this.backdropGroup;
      final com.badlogic.gdx.scenes.scene2d.Group parent = actor.b_4;
      if (parent != null) {
        parent.a(actor, true);
      }
      // Only backdropGroup and menuGroup are nulled here. mainGroup, overlayGroup, boardGroup and
      // hudGroup keep their references after going through the same two steps.
      this.backdropGroup = null;
    }
    if (this.menuGroup != null) {
      this.menuGroup.x();
      final com.badlogic.gdx.scenes.scene2d.Actor actor = this.menuGroup;
      final com.badlogic.gdx.scenes.scene2d.Group parent = actor.b_4;
      if (parent != null) {
        parent.a(actor, true);
      }
      this.menuGroup = null;
    }
  }
  
  @Override
  public void pause() {
    // render() checks this flag every frame.
    this.paused = true;
  }
  
  @Override
  public void resume() {
    this.paused = false;
  }

  /** Frees the used tray; once all three are used, three new pieces come. */
  public void pieceUsed(final byte pieceId) {
    // pieceId is the 1-based tray number. For example, freeing trays 2 and 1 does nothing further,
    // and freeing tray 3 afterwards spawns all three trays again.
    this.trays[pieceId - 1] = null;
    if (this.trays[0] == null && this.trays[1] == null && this.trays[2] == null) {
      for (byte tray = 1; tray < 4; ++tray) {
        this.spawnPiece(tray);
      }
    }
  }
}
