// Stand-in for libGDX's Net; a(String) is openURI.
package com.badlogic.gdx;

public interface Net {
	boolean openURI(String uri);

	default boolean a(String uri) {
		return openURI(uri);
	}
}
