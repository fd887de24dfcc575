// Stand-in for libGDX's Touchable: whether an actor, or only its children, can be hit.
package com.badlogic.gdx.scenes.scene2d;

public enum Touchable {
	enabled, disabled, childrenOnly
}
