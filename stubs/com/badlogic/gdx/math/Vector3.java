// Stand-in for libGDX's Vector3: a and b are x and y.
package com.badlogic.gdx.math;

public class Vector3 {
	public float a, b;
}
