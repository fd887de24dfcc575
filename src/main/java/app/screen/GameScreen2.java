/*
 * Loading screen. It first registers three textures and calls assets.h() and k() on them, builds
 * the background, a frame, a ProgressSprite and a percent label from them, and then registers
 * every name in IMAGE_FILES. Each render reads assets.i() as a fraction, shows it as a percent and
 * moves the bar to match. The first render where that fraction is 1 sets loaded and queues
 * ShowLevelTask, which switches to a MenuScreen on the same stage and assets. Input runs through a
 * multiplexer holding the stage and then this screen.
 */
package app.screen;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.GL20;

public class GameScreen2 extends InputAdapter implements com.badlogic.gdx.Screen {

    /**
     * Set by pause and cleared by resume. While it is set, render skips h() on both stages and
     * assets.k(), but it still calls j() and refreshes the label.
     */
    public boolean paused;
    public InputMultiplexer inputMultiplexer;
    public com.badlogic.gdx.scenes.scene2d.Group backgroundGroup;
    public com.badlogic.gdx.scenes.scene2d.Stage stage;
    public com.badlogic.gdx.assets.AssetManager assets;
    public com.badlogic.gdx.scenes.scene2d.Group rootGroup;
    /**
     * Ensures ShowLevelTask is queued only once, even though render keeps seeing a fraction of 1
     * on later frames.
     */
    public boolean loaded;    
    public app.actors.ProgressSprite progressBar;
    /**
     * The last fraction read in render, used to place the bar.
     */
    public float progress;
    public com.badlogic.gdx.scenes.scene2d.ui.Label progressLabel;
    
    public GameScreen2(com.badlogic.gdx.assets.AssetManager assets, com.badlogic.gdx.scenes.scene2d.Stage stage) {
        this.stage = stage;
        this.assets = assets;
        this.rootGroup = new com.badlogic.gdx.scenes.scene2d.Group();
        // rootGroup goes on this screen's stage while backgroundGroup goes on the shared GameApp
        // stage. hide and keyDown remove both.
        this.stage.e.b(rootGroup);
        inputMultiplexer = new InputMultiplexer();
        inputMultiplexer.a(stage);
        inputMultiplexer.a(this);
        backgroundGroup = new com.badlogic.gdx.scenes.scene2d.Group();
        app.core.GameApp.stage.e.b(backgroundGroup);
    }
    
    /**
     * Static accessors through which ShowLevelTask reaches the stage and asset manager.
     */
    public static com.badlogic.gdx.scenes.scene2d.Stage getStage(GameScreen2 screen) {
        return screen.stage;
    }
    
    public static com.badlogic.gdx.assets.AssetManager getAssets(GameScreen2 screen) {
        return screen.assets;
    }
    
    @Override
    public void render(float delta) {
        // Clears to opaque black every frame, whether or not the screen is paused.
        b.a.d.a.v.o.glClearColor(0, 0, 0, 1);
        b.a.d.a.v.o.glClear(GL20.GL_COLOR_BUFFER_BIT);
        if (!paused) {
            app.core.GameApp.stage.h();
            stage.h();
            assets.k();
        }
        app.core.GameApp.stage.j();
        stage.j();
        progress = assets.i();
        if(progressLabel != null) {
            // The cast truncates, so a fraction of 0.457 shows as "45 % ".
            progressLabel.a(new StringBuilder("")
                    .append((int)(assets.i()*100)).append(" % ")
                    .toString());
            // The bar only moves when the label exists, since show creates both together. The
            // offset is the fraction times barWidth: half loaded with a barWidth of 200 gives 100.
            if(progressBar != null) {
                progressBar.setOffset(progress * progressBar.barWidth, progressBar.startY);
            }
        }
        // The exact comparison with 1 combines with loaded so the switch happens on the first
        // frame loading is complete.
        if(assets.i() == 1 && !loaded) {
            loaded = true;
            stage.e.a(b.a.d.a.v.b(b.a.d.a.v.d(0.5f), 
                b.a.d.a.v.a(new ShowLevelTask(this)), 
                b.a.d.a.v.c(0.5f)));
        }
    }

    @Override
    public void resize(int width, int height) {
        stage.b_4.a(width, height, false);
        com.badlogic.gdx.graphics.Camera camera = stage.b_4.a;
        com.badlogic.gdx.math.Vector3 res = camera.a;
        // The fixed values 240 and 400 do not depend on the new width or height, so they stay the
        // same at every window size.
        res.a = 240;
        res.b = 400;
        camera.a();
    }
    
    @Override
    public void pause() {
        paused = true;
    }
    
    @Override
    public void resume() {
        paused = false;
    }
    
    @Override
    public void hide() {
        // Detaches both groups but keeps the references. keyDown, by contrast, also sets them to
        // null.
        if(rootGroup != null) {
            rootGroup.x();
            removeFromParent(rootGroup);
        }
        if(backgroundGroup != null) {
            backgroundGroup.x();
            removeFromParent(backgroundGroup);
        }
    }

    // detaches the group from its parent, if any
    private static void removeFromParent(com.badlogic.gdx.scenes.scene2d.Actor group) {
        com.badlogic.gdx.scenes.scene2d.Group parentGroup = group.b_4;
        if (parentGroup != null) {
            parentGroup.a(group, true);
        }
    }
    
    @Override
    public void show() {
        b.a.d.a.v.l.a(inputMultiplexer);
        b.a.d.a.v.l.a(true);
        // These three textures are registered and assets.h() and k() are called before the actors
        // that use them are built below.
        assets.c(app.core.GameApp.assetPrefix+"bg2.jpg", com.badlogic.gdx.graphics.Texture.class);
        assets.c(app.core.GameApp.assetPrefix+"b1.png", com.badlogic.gdx.graphics.Texture.class);
        assets.c(app.core.GameApp.assetPrefix+"b2.png", com.badlogic.gdx.graphics.Texture.class);
        assets.h();
        assets.k();
        // Sizes are fractions of GameApp width and height. With a width of 480, the frame starts
        // at x 122.4 and is 235.2 wide, while the fill starts at 124.8 and is 230.4 wide, just
        // inside the frame.
        b.a.d.a.v.a(backgroundGroup, app.core.GameApp.assetPrefix+"bg2.jpg", 0, 0, app.core.GameApp.width, 
                app.core.GameApp.height, 1, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, assets);
        b.a.d.a.v.a(rootGroup, app.core.GameApp.assetPrefix+"b1.png", 
                app.core.GameApp.width*0.255f, 
                app.core.GameApp.height*0.18f, 
                app.core.GameApp.width*0.49f, 
                app.core.GameApp.width*0.08f, 1, 1, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, assets);
        progressBar = new app.actors.ProgressSprite(rootGroup, 
                b.a.d.a.v.b(app.core.GameApp.assetPrefix+"b2.png", assets), 
                app.core.GameApp.width*0.26f, 
                app.core.GameApp.height*0.182f, 
                app.core.GameApp.width*0.48f, 
                app.core.GameApp.width*0.073f);
        progressLabel = b.a.d.a.v.a(rootGroup, "0 %", 
                app.core.GameApp.font, com.badlogic.gdx.graphics.Color.c_3, 
                app.core.GameApp.width*0.5f, 
                app.core.GameApp.height*0.185f, 
                app.core.GameApp.width*0.02f, 
                app.core.GameApp.width*0.2f, true, 
                com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2);
        // The long image list is registered only after the loading actors exist, so its files are
        // left to the assets.k() calls in render.
        for(int i=0; i<IMAGE_FILES.length; i++) {
            assets.c(app.core.GameApp.assetPrefix + IMAGE_FILES[i], com.badlogic.gdx.graphics.Texture.class);
        }        
    }
    
    @Override
    public boolean keyDown(int keyCode) {
        // back or escape key
        if (keyCode == Input.Keys.BACK || keyCode == 131) {
            if(rootGroup != null) {
                rootGroup.x();
                removeFromParent(rootGroup);
                // Setting the references to null makes the null checks in hide and in later key
                // presses skip these groups. This method does not change the screen.
                rootGroup = null;
            }
            if(backgroundGroup != null) {
                backgroundGroup.x();
                removeFromParent(backgroundGroup);
                backgroundGroup = null;
            }
        }
        // Returning false leaves the key unhandled by this screen.
        return false;
    }
    
    /**
     * Each name is registered as a Texture under GameApp.assetPrefix at the end of show.
     */
    public static String[] IMAGE_FILES = new String[]{ 
        "transparent.png", "arrow.png",
        "00.png", "01.png", "02.png", "10.png",
        "11.png", "12.png", "snake.png",
        "tictac.png", 
        "sholo.png", "rate.png",
        "su0.png", "su1.png", "su2.png", "su3.png", 
        "sa0.png", "sa1.png", "sa2.png", "sa3.png",
        "title.png", 
        "nothing.png", "cup.png", "inside.png", 
        "trans.png", "crown.png", "snakebg.jpg", 
        "sholo.png", "white.png", "home.png", "retry.png",
        "cross.png", "outline.png", "playbtn.png", "son.png", "soff.png", "ludo.png", "bg.png", 
        "0.png", "1.png", "2.png", "3.png", "4.png", "5.png", "6.png",
        "spr0.png", "spr1.png", "spr2.png", "spr3.png", "spr4.png", "spr5.png",
        "p1.png", "p2.png", "p3.png", "p0.png", "rect.png", "user1.png", "user2.png", "robot.png", "check.png", "close.png", 
        "obj.png", "in1.png", "line.png", "circle.png",
        "ds0.png", "ds1.png", "ds2.png", "ds3.png",
        "d01.png", "d02.png", "d03.png", "d04.png", "d05.png", "d06.png",
        "d11.png", "d12.png", "d13.png", "d14.png", "d15.png", "d16.png",
        "d21.png", "d22.png", "d23.png", "d24.png", "d25.png", "d26.png",
        "d31.png", "d32.png", "d33.png", "d34.png", "d35.png", "d36.png", "indicate.png",
        "ten0.png", "ten1.png", "ten2.png", "ten3.png", "ten4.png", "ten5.png", "panel.png", "h.png", "v.png", 
        "bb0.png", "ten.png", "tfe.png", "rectn.png", "rectr.png", "hori.png", "vert.png", 
        "star.png", "cir.png", "b1.png", "b2.png", "shuf.png", "del.png", "swap.png", "popup.png", "hand.png"};
}
