/*
 * Static helpers that screens reach through this class and its subclasses: textures, images and
 * labels built onto a group, particle effects, slide and hop moves, frame animation and an exit
 * listener. Each family has one worker that does the real work: place for images, newLabel for
 * labels, b for textures from the asset manager. The many other names pass their arguments on to
 * it, reordered or defaulted, so a change to a worker reaches every alias. Extending Actions is
 * what gives the move helpers moveTo and sequence. The only static fields are z and listener.
 */
package b.a.d.a;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import app.actors.Game;
import app.dice.ParticleEffectGroup;

/**
 * The project's scene helpers: images and labels added to a group, textures loaded, frame and
 * slide animations, and the engine's action factories and statics that it inherits. Each shape is
 * written once; the other names the screens call it by hand on to it. Its other class names are
 * subclasses.
 */
public class v extends Actions {

	/** Scratch shape that the block puzzle's pieces are built from. */
	public static byte[][] z;

	// ---- textures

	/** A loaded texture from the asset manager, filtered linearly. */
	public static Texture b(String path, AssetManager assets) {
		// Every helper below that takes a path and an AssetManager, sprites and images alike, gets
		// its texture through this method. A change to how textures are fetched or filtered here
		// changes all of them.
		Texture texture = assets.a(path, Texture.class);
		texture.a(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		return texture;
	}

	/** A texture read from the assets folder without the asset manager. */
	public static Texture h(String path) {
		// Reads the file straight from the internal assets, with no pixel format given and no
		// mipmaps. The asset manager never sees this texture, so the caller owns it and has to
		// dispose it.
		return new Texture(Gdx.files.internal(path), null, false);
	}

	/** A sprite of a loaded texture. */
	public static Sprite a(String path, AssetManager assets) {
		return new Sprite(b(path, assets));
	}

	/**
	 * An alias for b. The one-argument overload below goes to h instead, so leaving out the
	 * manager also changes where the texture comes from and skips b's filter step.
	 */
	public static Texture loadTexture(String path, AssetManager assets) {
		return b(path, assets);
	}

	public static Texture loadTexture(String path) {
		return h(path);
	}

	// ---- images

	/** An image of the region at x, y with the given size, scaled about its centre. */
	public static Image a(Group group, TextureRegion region, Color color, float x, float y, float width, float height,
			float scale, boolean visible, Touchable touchable) {
		// A region needs no texture loading. The single scale is passed as both the x and the y
		// scale, and no name is set.
		return place(group, new Image(region), color, x, y, width, height, scale, scale, visible, touchable, null);
	}

	/**
	 * Every image overload ends here. It sets position, size, the centre values taken from half
	 * the width and height, both scales, visibility, touchable and name on the image, in that
	 * order, then tints it and attaches it to the group.
	 */
	private static Image place(Group group, Image image, Color color, float x, float y, float width, float height,
			float scaleX, float scaleY, boolean visible, Touchable touchable, String name) {
		image.b(x, y);
		image.c(width, height);
		image.n_2 = width / 2;
		image.o = height / 2;
		image.p_2 = scaleX;
		image.q = scaleY;
		image.h_3 = visible;
		image.g_3 = touchable;
		image.f_3 = name;
		// A null colour skips the tint step and leaves the image's colour as it was after
		// construction.
		if (color != null) {
			image.s_2.b(color);
		}
		// The group is touched only here, at the end. A null group throws NullPointerException
		// after every other field has been set.
		group.b(image);
		return image;
	}

	/** An image of a loaded texture, tinted and named. */
	public static Image a(Group group, String path, Color color, float x, float y, float width, float height,
			float scale, boolean visible, Touchable touchable, String name, AssetManager assets) {
		return place(group, new Image(b(path, assets)), color, x, y, width, height, scale, scale, visible, touchable,
				name);
	}

	/**
	 * The same as the named overload, with a null name.
	 */
	public static Image a(Group group, String path, Color color, float x, float y, float width, float height,
			float scale, boolean visible, Touchable touchable, AssetManager assets) {
		return a(group, path, color, x, y, width, height, scale, visible, touchable, null, assets);
	}

	public static Image a(Group group, String path, float x, float y, float width, float height, float scale,
			boolean visible, Touchable touchable, String name, AssetManager assets) {
		return a(group, path, null, x, y, width, height, scale, visible, touchable, name, assets);
	}

	/**
	 * Takes the same arguments as the overload above with assets and name swapped. Either order
	 * compiles, and both end in the same call.
	 */
	public static Image a(Group group, String path, float x, float y, float width, float height, float scale,
			boolean visible, Touchable touchable, AssetManager assets, String name) {
		return a(group, path, null, x, y, width, height, scale, visible, touchable, name, assets);
	}

	public static Image a(Group group, String path, float x, float y, float width, float height, float scale,
			boolean visible, Touchable touchable, AssetManager assets) {
		return a(group, path, null, x, y, width, height, scale, visible, touchable, null, assets);
	}

	/** An image with separate x and y scales. */
	public static Image a(Group group, String path, float x, float y, float width, float height, float scaleX,
			float scaleY, boolean visible, Touchable touchable, AssetManager assets) {
		// Unlike the single-scale overloads, it never tints: the colour passed is always null.
		return place(group, new Image(b(path, assets)), null, x, y, width, height, scaleX, scaleY, visible, touchable,
				null);
	}

	/**
	 * Each alias from here on passes its arguments straight through, so it behaves like the a
	 * overload of the same shape.
	 */
	public static Image addImage(Group group, TextureRegion region, Color color, float x, float y, float width,
			float height, float scale, boolean visible, Touchable touchable) {
		return a(group, region, color, x, y, width, height, scale, visible, touchable);
	}

	public static Image createImage(Group group, TextureRegion region, Color color, float x, float y, float width,
			float height, float scale, boolean visible, Touchable touchable) {
		return a(group, region, color, x, y, width, height, scale, visible, touchable);
	}

	public static Image addImage(Group group, String path, Color color, float x, float y, float width, float height,
			float scale, boolean visible, Touchable touchable, String name, AssetManager assets) {
		return a(group, path, color, x, y, width, height, scale, visible, touchable, name, assets);
	}

	public static Image addTintedImage(Group group, String path, Color color, float x, float y, float width,
			float height, float scale, boolean visible, Touchable touchable, String name, AssetManager assets) {
		return a(group, path, color, x, y, width, height, scale, visible, touchable, name, assets);
	}

	public static Image addColoredImage(Group group, String path, Color color, float x, float y, float width,
			float height, float scale, boolean visible, Touchable touchable, String name, AssetManager assets) {
		return a(group, path, color, x, y, width, height, scale, visible, touchable, name, assets);
	}

	public static Image add(Group group, String path, Color color, float x, float y, float width, float height,
			float scale, boolean visible, Touchable touchable, AssetManager assets, String name) {
		return a(group, path, color, x, y, width, height, scale, visible, touchable, name, assets);
	}

	public static Image addImage(Group group, String path, float x, float y, float width, float height, float scale,
			boolean visible, Touchable touchable, String name, AssetManager assets) {
		return a(group, path, x, y, width, height, scale, visible, touchable, name, assets);
	}

	public static Image addButton(Group group, String path, float x, float y, float width, float height, float scale,
			boolean visible, Touchable touchable, String name, AssetManager assets) {
		return a(group, path, x, y, width, height, scale, visible, touchable, name, assets);
	}

	public static Image createButton(Group group, String path, float x, float y, float width, float height,
			float scale, boolean visible, Touchable touchable, String name, AssetManager assets) {
		return a(group, path, x, y, width, height, scale, visible, touchable, name, assets);
	}

	public static Image addImage(Group group, String path, float x, float y, float width, float height, float scale,
			boolean visible, Touchable touchable, AssetManager assets, String name) {
		return a(group, path, x, y, width, height, scale, visible, touchable, assets, name);
	}

	public static Image createImage(Group group, String path, float x, float y, float width, float height,
			float scale, boolean visible, Touchable touchable, AssetManager assets, String name) {
		return a(group, path, x, y, width, height, scale, visible, touchable, assets, name);
	}

	public static Image addImage(Group group, String path, float x, float y, float width, float height, float scale,
			boolean visible, Touchable touchable, AssetManager assets) {
		return a(group, path, x, y, width, height, scale, visible, touchable, assets);
	}

	public static Image addImage(Group group, String path, float x, float y, float width, float height,
			float scaleX, float scaleY, boolean visible, Touchable touchable, AssetManager assets) {
		return a(group, path, x, y, width, height, scaleX, scaleY, visible, touchable, assets);
	}

	public static Image createImage(Group group, String path, float x, float y, float width, float height,
			float scaleX, float scaleY, boolean visible, Touchable touchable, AssetManager assets) {
		return a(group, path, x, y, width, height, scaleX, scaleY, visible, touchable, assets);
	}

	/** A named image whose user object is the given index (the dice images carry their colour). */
	public static Image createDiceImage(Group group, String path, float x, float y, float width, float height,
			float scaleX, float scaleY, boolean visible, Touchable touchable, AssetManager assets, String name,
			int index) {
		// The overload called here has no name or index parameter. Both are therefore set after
		// the image is already in the group.
		Image image = a(group, path, x, y, width, height, scaleX, scaleY, visible, touchable, assets);
		image.f_3 = name;
		image.t = index;
		return image;
	}

	public static Image loadImage(Group group, String path, float x, float y, float width, float height, float scale,
			boolean visible, Touchable touchable, AssetManager assets, String name) {
		return a(group, path, x, y, width, height, scale, visible, touchable, assets, name);
	}

	// ---- labels

	private static Label newLabel(Group group, String text, BitmapFont font, Color color, float x, float y,
			float width, float fontScale, boolean visible, Touchable touchable, boolean wrap, int align) {
		// The colour goes into the style and, when it is not null, is applied again below.
		Label label = new Label(text, new Label.LabelStyle(font, color));
		label.b(x, y);
		label.c(width, fontScale);
		label.setFontScale(fontScale);
		label.setWrap(wrap);
		label.setAlignment(align);
		if (color != null) {
			label.s_2.b(color);
		}
		label.h_3 = visible;
		label.g_3 = touchable;
		// Unlike place, this allows a null group. The label is then returned without a parent,
		// which the Container overload relies on.
		if (group != null) {
			group.b(label);
		}
		return label;
	}

	/** A label of the given width and font scale. */
	public static Label a(Group group, String text, BitmapFont font, Color color, float x, float y, float width,
			float fontScale, boolean visible, Touchable touchable, boolean wrap, int align) {
		return newLabel(group, text, font, color, x, y, width, fontScale, visible, touchable, wrap, align);
	}

	/** A label of the given font scale. */
	public static Label a(Group group, String text, BitmapFont font, Color color, float x, float y, float fontScale,
			boolean visible, Touchable touchable, boolean wrap, int align) {
		// Passes a width of 0.
		return newLabel(group, text, font, color, x, y, 0, fontScale, visible, touchable, wrap, align);
	}

	/** A label with its alignment, no wrapping. */
	public static Label a(Group group, String text, BitmapFont font, Color color, float x, float y, float fontScale,
			int align, boolean visible, Touchable touchable) {
		// Passes a width of 0 and never wraps. Here the alignment comes before visible and
		// touchable, which is the order that tells this overload apart from the one above.
		return newLabel(group, text, font, color, x, y, 0, fontScale, visible, touchable, false, align);
	}

	/** A label held in a named Container, as a button's caption. */
	public static Container<Label> a(Group group, String text, BitmapFont font, Color color, float x, float y,
			float fontScale, boolean visible, Touchable touchable, boolean wrap, int align, String name) {
		// The label sits at 0,0 and is always built visible, because the container carries the
		// position, name and visibility. Touchable is set on both the label and the container.
		Label label = newLabel(null, text, font, color, 0, 0, 0, fontScale, true, touchable, wrap, align);
		Container<Label> container = new Container<>(label);
		container.b(x, y);
		container.f_3 = name;
		container.h_3 = visible;
		container.g_3 = touchable;
		group.b(container);
		return container;
	}

	public static Label addLabel(Group group, String text, BitmapFont font, Color color, float x, float y,
			float fontScale, int align, boolean visible, Touchable touchable) {
		return a(group, text, font, color, x, y, fontScale, align, visible, touchable);
	}

	public static Label label(Group group, String text, BitmapFont font, Color color, float x, float y,
			float fontScale, int align, boolean visible, Touchable touchable) {
		return a(group, text, font, color, x, y, fontScale, align, visible, touchable);
	}

	public static Label label(Group group, String text, BitmapFont font, Color color, float x, float y, float width,
			float fontScale, boolean visible, Touchable touchable, boolean wrap, int align) {
		return a(group, text, font, color, x, y, width, fontScale, visible, touchable, wrap, align);
	}

	public static Label createLabel(String text, BitmapFont font, Color color, float x, float y, float fontScale,
			int align, boolean visible, Touchable touchable, Group group) {
		return a(group, text, font, color, x, y, fontScale, align, visible, touchable);
	}

	public static Label label(Group group, String text, BitmapFont font, Color color, float x, float y,
			float fontScale, boolean visible, Touchable touchable, boolean wrap, int align) {
		return a(group, text, font, color, x, y, fontScale, visible, touchable, wrap, align);
	}

	public static Label addLabel(Group group, String text, BitmapFont font, Color color, float x, float y,
			float width, float fontScale, boolean visible, Touchable touchable, boolean wrap, int align) {
		return a(group, text, font, color, x, y, width, fontScale, visible, touchable, wrap, align);
	}

	public static Label createLabel(Group group, String text, BitmapFont font, Color color, float x, float y,
			float width, float fontScale, boolean visible, Touchable touchable, boolean wrap, int align) {
		return a(group, text, font, color, x, y, width, fontScale, visible, touchable, wrap, align);
	}

	public static Label showLabel(Group group, String text, BitmapFont font, Color color, float x, float y,
			float width, float fontScale, boolean visible, Touchable touchable, boolean wrap, int align) {
		return a(group, text, font, color, x, y, width, fontScale, visible, touchable, wrap, align);
	}

	public static Label createTextBlock(Group group, String text, BitmapFont font, Color color, float x, float y,
			float width, float fontScale, boolean visible, Touchable touchable, boolean wrap, int align) {
		return a(group, text, font, color, x, y, width, fontScale, visible, touchable, wrap, align);
	}

	public static Container<Label> addLabel(Group group, String text, BitmapFont font, Color color, float x,
			float y, float fontScale, boolean visible, Touchable touchable, boolean wrap, int align, String name) {
		return a(group, text, font, color, x, y, fontScale, visible, touchable, wrap, align, name);
	}

	public static Container<Label> createLabel(Group group, String text, BitmapFont font, Color color, float x,
			float y, float fontScale, boolean visible, Touchable touchable, boolean wrap, int align, String name) {
		return a(group, text, font, color, x, y, fontScale, visible, touchable, wrap, align, name);
	}

	public static Container<Label> addCaption(Group group, String text, BitmapFont font, Color color, float x,
			float y, float fontScale, boolean visible, Touchable touchable, boolean wrap, int align, String name) {
		return a(group, text, font, color, x, y, fontScale, visible, touchable, wrap, align, name);
	}

	public static Container<Label> addButtonLabel(Group group, String text, BitmapFont font, Color color, float x,
			float y, float fontScale, boolean visible, Touchable touchable, boolean wrap, int align, String name) {
		return a(group, text, font, color, x, y, fontScale, visible, touchable, wrap, align, name);
	}

	public static Container<Label> addTextLabel(Group group, String text, BitmapFont font, Color color, float x,
			float y, float fontScale, boolean visible, Touchable touchable, boolean wrap, int align, String name) {
		return a(group, text, font, color, x, y, fontScale, visible, touchable, wrap, align, name);
	}

	public static Container<Label> createScaledLabel(Group group, String text, BitmapFont font, Color color,
			float x, float y, float fontScale, boolean visible, Touchable touchable, boolean wrap, int align,
			String name) {
		return a(group, text, font, color, x, y, fontScale, visible, touchable, wrap, align, name);
	}

	// ---- particles

	/** A particle effect read from the assets folder, placed, scaled, started and added. */
	public static ParticleEffectGroup createParticleEffect(String name, Group group, float x, float y, float scale) {
		ParticleEffectGroup effect = new ParticleEffectGroup(false);
		// Both the effect file and the folder its images are looked up in resolve under
		// Game.assetPath.
		effect.load(Gdx.files.internal(Game.assetPath + name),
				Gdx.files.internal(Game.assetPath));
		effect.setPosition(x, y);
		effect.scaleEffects(scale);
		// The effect is placed and scaled, then restarted, then added to the group, so it is
		// already running when the group first draws it.
		effect.restart();
		group.addActor(effect);
		return effect;
	}

	// ---- moves

	public static MoveToAction timedAction(float x, float y, float duration, Interpolation interpolation) {
		// Two names for moveTo with an interpolation. timedAction and slideTo return identical
		// actions.
		return moveTo(x, y, duration, interpolation);
	}

	public static MoveToAction slideTo(float x, float y, float duration, Interpolation interpolation) {
		return moveTo(x, y, duration, interpolation);
	}

	/** Slides the actor to x, y over the duration. */
	public static void b(float cellSize, float duration, float y, Actor actor, float x) {
		// Takes the same argument order as hop, so a caller can switch between a slide and a hop
		// just by changing the method name.
		actor.a(moveTo(x, y, duration));
	}

	public static void slideTo(float cellSize, float duration, float y, Actor actor, float x) {
		b(cellSize, duration, y, actor, x);
	}

	/** Jumps the actor to x, y: up a third of a cell on the way, down onto the spot. */
	public static void hop(float cellSize, float duration, float y, Actor actor, float x) {
		// Example: with cellSize 30, actor.j 100, x 130, actor.k 200 and y 200, the peak is at
		// (115, 210). Taking the higher of the two heights keeps the arc above both ends.
		float midX = (actor.j + x) / 2;
		float topY = Math.max(actor.k, y) + cellSize / 3;
		// Each leg takes half the duration and the legs run one after the other, so the whole hop
		// lasts the given duration. With 0.2, each leg lasts 0.1.
		actor.a(sequence(moveTo(midX, topY, duration / 2), moveTo(x, y, duration / 2)));
	}

	/** Shows the frames name0.png ... name(frames-1).png on an image, then its own image again. */
	public static Action animate(String name, int frames, AssetManager assets) {
		TemporalAction action = new TemporalAction() {
			private TextureRegionDrawable own;

			@Override
			protected void update(float percent) {
				// The action has to be attached to an Image. Any other target throws
				// ClassCastException on the first update.
				Image image = (Image) target;
				// The image's drawable is saved once, on the first update. Later frames cannot
				// overwrite it, so the last step can put it back.
				if (own == null) {
					own = image.drawable;
				}
				// Example with 4 frames: percent 0.6 gives frame 2 and shows name2.png. Percent
				// 1.0, reached at the end, gives 4, which is not below frames, so the saved
				// drawable comes back.
				int frame = (int) (percent * frames);
				// Each step builds a new sprite from the manager's texture for that frame's file
				// name, so every frame file has to be reachable through b.
				image.a(frame < frames ? new TextureRegionDrawable(new Sprite(b(name + frame + ".png", assets))) : own);
			}
		};
		// A tenth for each frame: 10 frames give 1.0, 4 frames give 0.4.
		action.d = frames * 0.1f;
		return action;
	}

	/** Told when the hub's exit dialog has faded out: the app ends. */
	public static final class ExitListener {
		public void notifyDone() {
			// Gdx.app.exit asks the application to end rather than stopping it at once. The call
			// returns, and the app closes afterwards.
			Gdx.app.exit();
		}
	}

	/**
	 * One shared instance. ExitListener has no fields, so every caller can use the same one.
	 */
	public static final ExitListener listener = new ExitListener();

	// ---- text

	public static String a(String text) {
		// Gives back the very string it was passed, null included.
		return text;
	}

	public static String a(String text, int number) {
		// Plain concatenation: ("Level ", 3) gives "Level 3", and a null text gives "null3".
		return text + number;
	}
}
