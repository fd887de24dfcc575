// Stand-in for libGDX's ParticleEmitter, under the field and method names the app's
// ParticleEffectGroup drives it by. An emitter is read from "key: values" lines up to a blank
// line or the end of the file (image, count, delay, duration, continuous, emission, life,
// xScale, yScale, velocityX, velocityY, angle, rotation, wind, gravity, additive). Particles are
// spawned at the emitter's position and move, turn and fall over their life; drawing shows nothing.
package com.badlogic.gdx.graphics.g2d;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ParticleEmitter {
	public static class RangedNumericValue {
		/** lowMin, lowMax */
		public float c_3, d;

		float random(Random random) {
			return c_3 + (d - c_3) * random.nextFloat();
		}
	}

	/** A value picked between highMin (g) and highMax (h_3), scaled by a constant 1 over time. */
	public static class ScaledNumericValue extends RangedNumericValue {
		public float g, h_3;

		/** getScale */
		public float a(float percent) {
			// Always 1; libGDX's getScale interpolates the value's timeline at percent.
			return 1;
		}

		@Override
		float random(Random random) {
			return g + (h_3 - g) * random.nextFloat();
		}
	}

	public static class Particle extends Sprite {
		public float x, y, width, height, rotation;
		public float velocityX, velocityY, spin, wind, gravity;
		public int currentLife;

		public Particle(Sprite sprite) {
			super(sprite.a);
		}

		/** draw */
		public void a(Batch batch) {
			((SpriteBatch) batch).a(this, x, y, width, height);
		}

		/** translate */
		public void c(float xAmount, float yAmount) {
			x += xAmount;
			y += yAmount;
		}
	}

	private final Random random = new Random();
	/** imagePath */
	public String A;
	/** sprite */
	public Sprite t;
	/** particles and which of them are active */
	public Particle[] u;
	public boolean[] C;
	/** minParticleCount, maxParticleCount, activeCount, emissionDelta */
	public int v, w, B, K;
	/** accumulator, delay, delayTimer, duration, durationTimer, emission, emissionDiff, x, y */
	public float s_2, V, W, T, U, I, J, x, y;
	/** firstUpdate, allowCompletion, continuous, attached, additive, premultipliedAlpha,
	 * cleansUpBlendFunction */
	public boolean D, H, Y, X = true, aa, ba, ca = true;
	/** emission value; xScale, yScale; velocityY, velocityX; wind, gravity */
	public final ScaledNumericValue e = new ScaledNumericValue(), f_3 = new ScaledNumericValue(),
			h_3 = new ScaledNumericValue(), j = new ScaledNumericValue(), k = new ScaledNumericValue(),
			p = new ScaledNumericValue(), q = new ScaledNumericValue();
	/** angle, rotation */
	public final RangedNumericValue n = new RangedNumericValue(), o = new RangedNumericValue();
	private final ScaledNumericValue life = new ScaledNumericValue();

	public ParticleEmitter(BufferedReader reader) throws IOException {
		Map<String, float[]> values = new HashMap<>();
		for (String line = reader.readLine(); line != null && !line.trim().isEmpty(); line = reader.readLine()) {
			String[] parts = line.split(":", 2);
			String value = parts[1].trim();
			if (parts[0].trim().equals("image")) {
				A = value;
			} else if (value.equals("true") || value.equals("false")) {
				values.put(parts[0].trim(), new float[] {value.equals("true") ? 1 : 0});
			} else {
				String[] numbers = value.split("\\s+");
				float[] read = new float[numbers.length];
				for (int i = 0; i < numbers.length; i++) {
					read[i] = Float.parseFloat(numbers[i]);
				}
				values.put(parts[0].trim(), read);
			}
		}
		float[] count = values.getOrDefault("count", new float[] {0, 20});
		v = (int) count[0];
		w = (int) count[count.length - 1];
		V = values.getOrDefault("delay", new float[] {0})[0];
		T = values.getOrDefault("duration", new float[] {1000})[0];
		Y = values.getOrDefault("continuous", new float[] {0})[0] == 1;
		aa = values.getOrDefault("additive", new float[] {0})[0] == 1;
		float[] emission = values.getOrDefault("emission", new float[] {20});
		I = emission[0];
		J = emission[emission.length - 1] - emission[0];
		set(e, emission);
		set(life, values.getOrDefault("life", new float[] {500}));
		set(f_3, values.getOrDefault("xScale", new float[] {8}));
		set(h_3, values.getOrDefault("yScale", values.getOrDefault("xScale", new float[] {8})));
		set(k, values.getOrDefault("velocityX", new float[] {0}));
		set(j, values.getOrDefault("velocityY", new float[] {0}));
		set(p, values.getOrDefault("wind", new float[] {0}));
		set(q, values.getOrDefault("gravity", new float[] {0}));
		set(n, values.getOrDefault("angle", new float[] {0}));
		set(o, values.getOrDefault("rotation", new float[] {0}));
		C = new boolean[w];
		u = new Particle[w];
		e();
	}

	private static void set(RangedNumericValue value, float[] range) {
		value.c_3 = range[0];
		value.d = range[range.length - 1];
		if (value instanceof ScaledNumericValue) {
			((ScaledNumericValue) value).g = value.c_3;
			((ScaledNumericValue) value).h_3 = value.d;
		}
	}

	/** setSprite */
	public void a(Sprite sprite) {
		t = sprite;
		for (int i = 0; i < u.length; i++) {
			u[i] = new Particle(sprite);
		}
	}

	/** getSprite */
	public Sprite a() {
		return t;
	}

	/** activateParticle: a new particle at the emitter. */
	public void a(int index) {
		Particle particle = u[index];
		particle.currentLife = (int) life.random(random);
		particle.width = f_3.random(random);
		particle.height = h_3.random(random);
		particle.x = x - particle.width / 2;
		particle.y = y - particle.height / 2;
		particle.rotation = n.random(random);
		particle.spin = o.random(random);
		particle.velocityX = k.random(random);
		particle.velocityY = j.random(random);
		particle.wind = p.random(random);
		particle.gravity = q.random(random);
	}

	/** addParticles: activates up to count idle particles. */
	public void b(int count) {
		for (int i = 0; i < C.length && count > 0; i++) {
			if (!C[i]) {
				a(i);
				C[i] = true;
				B++;
				count--;
			}
		}
	}

	/** updateParticle: false once the particle's life is over. */
	public boolean a(Particle particle, float delta, int deltaMillis) {
		particle.currentLife -= deltaMillis;
		if (particle.currentLife <= 0) {
			return false;
		}
		particle.velocityX += particle.wind * delta;
		particle.velocityY += particle.gravity * delta;
		particle.c(particle.velocityX * delta, particle.velocityY * delta);
		particle.rotation += particle.spin * delta;
		return true;
	}

	/** isComplete */
	public boolean c() {
		if (Y && !H || W < V) {
			return false;
		}
		return U >= T && B == 0;
	}

	/** restart: the delay and the duration begin again. */
	public void d() {
		W = 0;
		U = 0;
		K = 0;
	}

	/** start */
	public void e() {
		D = true;
		H = false;
		d();
	}
}
