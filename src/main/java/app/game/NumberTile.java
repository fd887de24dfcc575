/*
 * A board tile image that carries a grid position and a power-of-two value, plus a value label and
 * an optional badge built on the group passed in as stage. The value drives three things: the
 * label font, chosen by size at construction and again in setValue; the tint, through updateTier
 * and Game.tierColors; and the short label text, through updateLabel. Each act(dt) call copies the
 * tile's p_2, q and r onto the label and badge and repositions them relative to the tile. remove()
 * handles the label together with the tile.
 */
package app.game;

import app.actors.Game;
import b.a.d.a.v;

public class NumberTile extends com.badlogic.gdx.scenes.scene2d.ui.Image {

	public com.badlogic.gdx.scenes.scene2d.Group stage;
	public byte row ;
	public byte col ;
	public int value;
	/**
	 * Holds the value as of the last setValue call or construction. setValue compares digit counts
	 * against it to decide whether to rebuild the label.
	 */
	public int previousValue ;
	/**
	 * Scratch copies that setValue divides down to count digits.
	 */
	public int workPrevious; 
	public int workValue ;
	public byte valueDigits ;
	public byte previousDigits ;
	public com.badlogic.gdx.scenes.scene2d.ui.Container valueLabel;
	public com.badlogic.gdx.scenes.scene2d.ui.Image badge;
	public com.badlogic.gdx.graphics.Color tint;
	/**
	 * Ranges from 0 to 18 and indexes Game.tierColors; updateTier sets it.
	 */
	public byte tier;

	public NumberTile(com.badlogic.gdx.scenes.scene2d.Group stage, com.badlogic.gdx.graphics.g2d.Sprite region, com.badlogic.gdx.graphics.Color t_i_l_e, byte row, byte col, int value, float x,
			float y, float width, float height,float origin, boolean b, com.badlogic.gdx.scenes.scene2d.Touchable touchable) {
		super(region);
		this.row = row ;
		this.col = col ;
		this.value = value ;
		this.previousValue = value;
		this.tint = t_i_l_e;
		this.stage = stage ;

		b(x, y);
		c(width, height);
		n_2 = l / 2f;
		o = m_2 / 2f;
		p_2 = origin;
		q = origin;
		h_3 = b;
		g_3 = touchable;
		s_2.b(tint);
		stage.b(this);

		com.badlogic.gdx.graphics.g2d.BitmapFont labelStyle;
		// The font is picked by size: 1 digit, 2, 3, 4, or 5 and more. setValue uses the same
		// cut-offs when it rebuilds the label.
		if (value < 10 )
			labelStyle = Game.Font_4_6;
		else if (value < 100 )
			labelStyle = Game.Font_8_16;
		else if (value < 1000 )
			labelStyle = Game.Font_3_digit;
		else if (value < 10000 )
			labelStyle = Game.Font_16_32;
		else
			labelStyle = Game.Font_32_64;

		// value label
		valueLabel = v.a(stage, value + "", labelStyle, com.badlogic.gdx.graphics.Color.c_3, 
				j + l * 0.40f, k + m_2 * 0.95f, l * 0.05f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2, "");

		// updateLabel casts the content of valueLabel, so it must run after the label is built
		// above.
		updateTier();
		updateLabel();

	}

	@Override
	public void act(float dt) {
		super.act(dt);
		NumberTile actor = this;

		if(valueLabel!= null){
			valueLabel.p_2 = actor.p_2;
			valueLabel.q = actor.q;
			valueLabel.c(r);
			// The label offset depends on the value range: under 10 and under 100 each get their
			// own height, 10000 to 99999 sits lowest at 0.7, and everything else, including 100000
			// and up, uses 0.75.
			if (value < 10) {
				valueLabel.b(j + l * 0.45f, k + m_2 * 0.825f);

			}

			else if (value < 100) {
				valueLabel.b(j + l * 0.45f, k + m_2 * 0.8f);

			}

			else if (value < 10000 || value >= 100000) {
				valueLabel.b(j + l * 0.44f, k + m_2 * 0.75f);

			} else {
				valueLabel.b(j + l * 0.44f, k + m_2 * 0.7f);

			}

		}

		if(badge != null){
			badge.c(r);
			badge.p_2 = actor.p_2;
			badge.q = actor.q;
			badge.b(j + l * 0.40f, k + m_2 * 0.95f);
		}

	}

	@Override
	public boolean remove() {
		NumberTile actor = this;
		boolean done = false;
		// The result comes only from the tile's own b_4 call; with no b_4 it stays false, though
		// the label is still handled below.
		if(actor.b_4 != null){
			done =  actor.b_4.a(actor, true);
		}

		// the value label lives in the parent group, remove it as well
		if(valueLabel != null){
			if(valueLabel.b_4 != null)
				valueLabel.b_4.a(valueLabel, true);
		}
		return done;
	}

	/**
	 * The badge is created in stage at 20% of the tile width; the next act(dt) call moves it onto
	 * the tile.
	 */
	public void addBadge(){

		com.badlogic.gdx.scenes.scene2d.Group stage = this.stage;
		com.badlogic.gdx.graphics.g2d.Sprite region = PuzzleScreen.starTexture;
		com.badlogic.gdx.graphics.Color t_i_l_e = com.badlogic.gdx.graphics.Color.c_3;
		float x = 0;
		float y = 0;
		// Both sides are 0.2*l, e.g. 20 when l is 100.
		float width = l * 0.2f;
		float height = l * 0.2f;
		float r = 1f;
		boolean b = true;
		com.badlogic.gdx.scenes.scene2d.Touchable touchable  = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;

		badge = v.a(stage, region, t_i_l_e, x, y, width, height, r, b, touchable);
	}

	/**
	 * The tier is the smallest k with value <= 2^(k+1), capped at 18: 2 gives 0, 48 gives 5 and
	 * 2048 gives 10. Game.tierColors therefore needs 19 entries.
	 */
	public void updateTier(){
		// get tier
		if (value <= 2  )
			tier = 0 ;
		else if (value <= 4  )
			tier = 1 ;
		else if (value <= 8  )
			tier = 2 ;
		else if (value <= 16  )
			tier = 3 ;
		else if (value <= 32  )
			tier = 4 ;
		else if (value <= 64 )
			tier = 5;
		else if (value <= 128   )
			tier = 6;
		else if (value <= 256   )
			tier = 7;
		else if (value <= 512   )
			tier = 8;
		else if (value <= 1024  )
			tier = 9;
		else if (value <= 2048  )
			tier = 10;
		else if (value <= 4096  )
			tier = 11;
		else if (value <= 8192  )
			tier = 12; 
		else if (value <= 16384  )
			tier = 13; 
		else if (value <= 32768  )
			tier = 14;  
		else if (value <= 65536  )
			tier = 15; 
		else if (value <= 131072  )
			tier = 16;
		else if (value <= 262144  )
			tier = 17;
		else 
			tier = 18;

		tint = Game.tierColors[tier];
		s_2.b(tint );
	}

	/**
	 * Values under 1000 show in full. Above that, each power of two maps to a short K label, with
	 * the cut-offs set just above it: 1024 shows 1K, 4096 shows 4K, 65536 shows 65K, and 263000 or
	 * more shows 524K.
	 */
	public void updateLabel(){

		com.badlogic.gdx.scenes.scene2d.ui.Container li = valueLabel;
		// Assumes the label cell holds a com.badlogic.gdx.scenes.scene2d.ui.Label; any other content fails the cast.
		com.badlogic.gdx.scenes.scene2d.ui.Label label = (com.badlogic.gdx.scenes.scene2d.ui.Label)li.E;

		if(value < 1000 )
			label.a("" + value);
		else if(value < 1100 )
			label.a("1K");
		else if(value < 2100  )
			label.a("2K");
		else if(value < 5000 )
			label.a("4K");
		else if(value < 8200  )
			label.a("8K");
		else if(value < 17000 )
			label.a("16K");
		else if(value < 33000 )
			label.a("32K");
		else if(value < 66000 )
			label.a("65K");
		else if(value < 132000 )
			label.a("131K");
		else if(value < 263000 )
			label.a("262K");
		else 
			label.a("524K");

	}

	/**
	 * Snaps to a power of two: zero or less gives 2, 3 through 7 give 4, 24 gives 16, 300 gives
	 * 256, and anything from 262144 up gives 262144. With label true it rebuilds the label only
	 * when the digit count changes; otherwise the text is left to updateLabel.
	 */
	public void setValue(final int proposedValue, boolean label) {
		// snap to a power of two between 2 and 262144
		if (proposedValue <= 2 )
			value = 2;
		else if (proposedValue < 8  )
			value = 4;
		else if (proposedValue < 16  )
			value = 8; 
		else if (proposedValue < 32  )
			value = 16; 
		else if (proposedValue < 64  )
			value = 32;
		else if (proposedValue < 128  )
			value = 64;
		else if (proposedValue < 256  )
			value = 128;
		else if (proposedValue < 512  )
			value = 256;
		else if (proposedValue < 1024  )
			value = 512;
		else if (proposedValue < 2048  )
			value = 1024;
		else if (proposedValue < 4096  )
			value = 2048;
		else if (proposedValue < 8192  )
			value = 4096;
		else if (proposedValue < 16384  )
			value = 8192;
		else if (proposedValue < 32768  )
			value = 16384;
		else if (proposedValue < 65536  )
			value = 32768;
		else if (proposedValue < 131072  )
			value = 65536;
		else if (proposedValue < 262144  )
			value = 131072;
		else 
			value = 262144;

		if(label){

			// count digits of new and previous value
			workValue = value;
			workPrevious =  previousValue;
			valueDigits = 0 ;
			previousDigits = 0 ;

			// Repeated division by 10 counts digits; 128 becomes 12, then 1, then 0, which is
			// three digits.
			while (workValue != 0){
				workValue = workValue / 10;
				valueDigits ++ ;
			}

			while (workPrevious != 0){
				workPrevious = workPrevious / 10;
				previousDigits ++ ;
			}

			System.out.println(" digit of both value temp  "+ value  + "   "+ previousValue  +   "   now  digits of each is "
					+ valueDigits + "  " + previousDigits );

			// digit count changed, rebuild the label with a fitting font
			if (valueDigits != previousDigits  ) {  

				com.badlogic.gdx.scenes.scene2d.ui.Container labelCell = valueLabel ;
				// The old label goes through the same b_4 call that remove() uses before it is
				// replaced, e.g. when 64 becomes 128.
				if(labelCell.b_4 != null){
					labelCell.b_4.a(labelCell, true);
				}

				com.badlogic.gdx.graphics.g2d.BitmapFont labelStyle;
				if (value < 10 )
					labelStyle = Game.Font_4_6;
				else if (value < 100 )
					labelStyle = Game.Font_8_16;
				else if (value < 1000 )
					labelStyle = Game.Font_3_digit;
				else if (value < 10000 )
					labelStyle = Game.Font_16_32;
				else
					labelStyle = Game.Font_32_64;	

				// The new label starts at the construction offset and is realigned on the next
				// act(dt) call.
				valueLabel = v.a(stage, value + "", labelStyle, com.badlogic.gdx.graphics.Color.c_3, 
					j + l * 0.40f, k + m_2 * 0.95f, l * 0.05f, true, com.badlogic.gdx.scenes.scene2d.Touchable.disabled, false, 2, "");
			}

		}

		// This is updated even when label is false, so the next digit comparison is made against
		// this value.
		previousValue = value ;

		System.out.println(" update score " + value);


	}

	@Override
	public String toString(){

		// Row and col are joined with no separator: row 1, col 2, value 8 gives "12 8".
		return "" +row +""+ col + " " + value  ;

	}

}
