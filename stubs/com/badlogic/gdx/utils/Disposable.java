// Stand-in for libGDX's Disposable; a() is dispose.
package com.badlogic.gdx.utils;

public interface Disposable {
	void a();
}
