// Stand-in for libGDX's scene2d Container: a group holding one actor (E).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class Container<T extends Actor> extends Group {
	/** actor */
	public T E;

	public Container(T actor) {
		E = actor;
		b(actor);
	}

	public T getActor() {
		return E;
	}
}
