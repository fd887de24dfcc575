/*
 * Sets h_3 on the given image, then adds a TouchListener to the screen's exit dialog, which must
 * already exist.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ImageTask implements Runnable {


    public final BoardScreen scene;
    public final Image image;

    public ImageTask(BoardScreen scene, Image image) {
        this.scene = scene;
        this.image = image;
    }

    @Override
    public void run() {
        this.image.h_3 = true;
        this.scene.exitDialog.addListener(new TouchListener(this));
    }
}
