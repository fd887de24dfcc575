// Stand-in for libGDX's BitmapFont, the engine's built-in font; text is kept, not rendered.
package com.badlogic.gdx.graphics.g2d;

public class BitmapFont {
}
