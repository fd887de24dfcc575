// Stand-in for libGDX's scene2d Label: an actor holding its text (C). Nothing is drawn, so its
// style, scale, wrap and alignment are not kept.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Label extends Actor {
	public static class LabelStyle {
		public LabelStyle(BitmapFont font, Color fontColor) {
		}
	}

	/** text */
	public final StringBuilder C = new StringBuilder();

	public Label(CharSequence text, LabelStyle style) {
		// The style is ignored here, even when null, which libGDX's Label rejects.
		a(text);
	}

	/** setText */
	public void a(CharSequence text) {
		C.setLength(0);
		C.append(text);
	}

	public void setText(CharSequence text) {
		a(text);
	}

	public StringBuilder getText() {
		return C;
	}

	public void setFontScale(float fontScale) {
	}

	public void setWrap(boolean wrap) {
	}

	public void setAlignment(int align) {
	}
}
