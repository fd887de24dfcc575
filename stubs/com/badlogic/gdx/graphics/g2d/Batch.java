// Stand-in for libGDX's Batch, the type draw callbacks receive.
package com.badlogic.gdx.graphics.g2d;

public interface Batch {
}
