// Stand-in for libGDX's scene2d Actor: position, size, origin, scale, rotation, colour, name,
// visibility, touchability, user object, actions and input listeners, with the members this app
// calls under each name it calls them by (one name does the work and the other calls it; act, draw
// and remove, which actors override, are the real names). Nothing is rendered.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

public class Actor {
	/** x, y, width, height, originX, originY, scaleX, scaleY, rotation. */
	public float j, k, l, m_2, n_2, o, p_2 = 1, q = 1, r;
	/** color */
	public final Color s_2 = new Color(1, 1, 1, 1);
	/** name */
	public String f_3;
	/** touchable */
	public Touchable g_3 = Touchable.enabled;
	/** visible */
	public boolean h_3 = true;
	/** userObject */
	public Object t;
	/** The parent group, set by the engine under both names. */
	public Group b_4, parent;
	/** actions */
	public final Array<Action> e = new Array<>();
	public final Array<InputListener> listeners = new Array<>();

	/** Called by the stage each frame: advances the actions; a finished one is removed. */
	public void act(float delta) {
		for (int i = 0; i < e.b; i++) {
			Action action = e.get(i);
			if (action.act(delta)) {
				int at = e.indexOf(action);
				if (at >= 0) {
					e.removeIndex(at);
					action.setActor(null);
					if (at <= i) {
						i--;
					}
				}
			}
		}
	}

	/** Called by the stage's draw. */
	public void draw(Batch batch, float parentAlpha) {
	}

	/** addAction */
	public void a(Action action) {
		action.setActor(this);
		e.add(action);
	}

	public void addAction(Action action) {
		a(action);
	}

	/** getActions */
	public Array<Action> getActions() {
		return e;
	}

	/** clearActions */
	public void o() {
		for (Action action : e) {
			action.setActor(null);
		}
		e.clear();
	}

	public void clearActions() {
		o();
	}

	/** addListener */
	public void a(InputListener listener) {
		// Unlike libGDX, which skips a listener already added, a duplicate is added again and is
		// called twice per touch.
		listeners.add(listener);
	}

	public void addListener(InputListener listener) {
		a(listener);
	}

	/** clearListeners */
	public void p() {
		listeners.clear();
	}

	public void clearListeners() {
		p();
	}

	/** clear: actions and listeners (a Group also drops its children). */
	public void x() {
		o();
		p();
	}

	public void clear() {
		x();
	}

	/** setColor */
	public void a(Color color) {
		s_2.b(color);
	}

	public void setColor(Color color) {
		a(color);
	}

	public Color getColor() {
		return s_2;
	}

	/** setUserObject */
	public void a(Object userObject) {
		t = userObject;
	}

	public void setUserObject(Object userObject) {
		a(userObject);
	}

	public Object getUserObject() {
		return t;
	}

	/** setVisible */
	public void b(boolean visible) {
		h_3 = visible;
	}

	public void setVisible(boolean visible) {
		b(visible);
	}

	/** setPosition */
	public void b(float x, float y) {
		j = x;
		k = y;
	}

	public void setPosition(float x, float y) {
		b(x, y);
	}

	public float getX() {
		return j;
	}

	public float getY() {
		return k;
	}

	/** setSize */
	public void c(float width, float height) {
		l = width;
		m_2 = height;
	}

	public void setSize(float width, float height) {
		c(width, height);
	}

	public float getWidth() {
		return l;
	}

	/** getHeight */
	public float r() {
		return m_2;
	}

	public float getHeight() {
		return r();
	}

	/** setRotation */
	public void c(float degrees) {
		r = degrees;
	}

	public void setRotation(float degrees) {
		c(degrees);
	}

	public void setScaleX(float scaleX) {
		p_2 = scaleX;
	}

	public void setScaleY(float scaleY) {
		q = scaleY;
	}

	public void setOriginX(float originX) {
		n_2 = originX;
	}

	public void setOriginY(float originY) {
		o = originY;
	}

	/** getName */
	public String s() {
		return f_3;
	}

	public String getName() {
		return s();
	}

	public void setName(String name) {
		f_3 = name;
	}

	public void setTouchable(Touchable touchable) {
		g_3 = touchable;
	}

	public Group getParent() {
		return b_4;
	}

	/** getZIndex: the place among the parent's children, -1 without a parent. */
	public int t() {
		return b_4 == null ? -1 : b_4.v.indexOf(this);
	}

	/** Moves the actor to the end of its parent's children, so it is drawn last. */
	public void toFront() {
		if (b_4 != null) {
			b_4.v.removeValue(this);
			b_4.v.add(this);
		}
	}

	/** Takes the actor out of its parent; false without one. */
	public boolean remove() {
		return b_4 != null && b_4.a(this, true);
	}

	public boolean u() {
		return remove();
	}

	/** hit: this actor if the point, in its own coordinates, is inside it and it can be hit. */
	public Actor a(float x, float y, boolean touchable) {
		if (touchable && g_3 != Touchable.enabled || !h_3) {
			return null;
		}
		return x >= 0 && x < l && y >= 0 && y < m_2 ? this : null;
	}

	public Actor hit(float x, float y, boolean touchable) {
		return a(x, y, touchable);
	}

	/** Turns a point in the parent's coordinates into this actor's, through position, origin,
	 * scale and rotation. */
	public void parentToLocal(float[] point) {
		float x = point[0] - j - n_2, y = point[1] - k - o;
		if (r != 0) {
			float cos = MathUtils.b(r), sin = MathUtils.e(r);
			float rx = x * cos + y * sin;
			y = -x * sin + y * cos;
			x = rx;
		}
		point[0] = x / p_2 + n_2;
		point[1] = y / q + o;
	}

	/** Turns a point in stage coordinates into this actor's. */
	public void stageToLocal(float[] point) {
		if (b_4 != null) {
			b_4.stageToLocal(point);
		}
		parentToLocal(point);
	}
}
