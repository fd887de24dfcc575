// Stand-in for libGDX's scene2d Label: an actor holding its text (C), font, colour and scale.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Label extends Actor {
	public static class LabelStyle {
		public BitmapFont font;
		public Color fontColor;

		public LabelStyle(BitmapFont font, Color fontColor) {
			this.font = font;
			this.fontColor = fontColor;
		}
	}

	/** text */
	public final StringBuilder C = new StringBuilder();
	public LabelStyle style;
	public float fontScale = 1;
	public boolean wrap;
	public int align;

	public Label(CharSequence text, LabelStyle style) {
		this.style = style;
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
		this.fontScale = fontScale;
	}

	public void setWrap(boolean wrap) {
		this.wrap = wrap;
	}

	public void setAlignment(int align) {
		this.align = align;
	}
}
