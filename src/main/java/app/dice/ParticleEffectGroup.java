/*
 * Drives a set of particle emitters as one stage actor. load reads emitters from an effect file
 * and gives each one its own texture. act advances their timers and emits and updates particles,
 * and draw renders the active particles of each unfinished emitter with its blend setting. When
 * every emitter reports done, a non-looping group removes itself and releases loaded textures,
 * while a looping group resets all emitters to run again. An empty effects array counts as done,
 * so act and draw then do nothing.
 */
package app.dice;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Element stage reprezentujący efekty cząstek które są wyświetlane
 */
public class ParticleEffectGroup extends com.badlogic.gdx.scenes.scene2d.Actor implements com.badlogic.gdx.utils.Disposable {

    /**
     * Czy tekstury efektów zostały wczytane przez
     * {@link #load(com.badlogic.gdx.files.FileHandle, com.badlogic.gdx.files.FileHandle)} i mają być zwalniane.
     */
    public boolean loaded;
    /**
     * Czy zakończone efekty mają być uruchamiane od nowa.
     */
    public boolean looping;
    /**
     * Lista emiterów cząstek.
     */
    public final com.badlogic.gdx.utils.Array<com.badlogic.gdx.graphics.g2d.ParticleEmitter> effects;

    /**
     * Konstruktor.
     * @param looping czy zakończone efekty mają być uruchamiane od nowa
     */
    public ParticleEffectGroup( boolean looping ) {
        this.looping = looping;
        this.effects = new com.badlogic.gdx.utils.Array<>( true, 8 );

        if ( effects.b > 0 ) {
            float w = effects.get( 0 ).T;
        }
    }



    @Override
    public void act( float delta ) {
        // allEffectsDone is checked first so that a finished group does no work; the same check
        // after each emitter's update triggers the removal or reset.
        if ( !allEffectsDone() ) {
            int i, n = effects.b;
            for ( i = 0; i < n; i++ ) {
                com.badlogic.gdx.graphics.g2d.ParticleEmitter emitter = effects.get( i );
                // delta times 1000 is added to s_2, and only its whole part is used as emitCount,
                // leaving the fraction. Example: 0.3 plus 16.7 gives 17.0, so emitCount is 17 and
                // 0 remains.
                emitter.s_2 += delta * 1000.0F;
                // Below one whole unit, nothing else happens for this emitter this frame, not even
                // particle updates; the fraction carries over to the next act call.
                if ( !(emitter.s_2 < 1.0F) ) {
                    int emitCount = (int) emitter.s_2;
                    emitter.s_2 -= emitCount;

                    // While W is below V, only W advances, by emitCount. Emission is skipped, but
                    // existing particles are still updated below, and draw reports 0 percent in
                    // this phase.
                    if ( emitter.W < emitter.V ) {
                        emitter.W += emitCount;
                    }
                    else {
                        float percent;
                        // D works as a one-shot flag: it is cleared here and, if B differs from w,
                        // exactly one inactive slot in C is activated. restart sets it again.
                        if ( emitter.D ) {
                            emitter.D = false;
                            int activeCount = emitter.B;
                            if ( activeCount != emitter.w ) {
                                // aktywacja pierwszej nieaktywnej cząstki
                                boolean[] active = emitter.C;
                                int ii = 0, nn = active.length;
                                for ( ; ii < nn; ii++ ) {
                                    if ( !active[ii] ) {
                                        emitter.a( ii );
                                        active[ii] = true;
                                        activeCount++;
                                        emitter.B = activeCount;
                                        break;
                                    }
                                }
                            }
                        }

                        boolean done = false;
                        // U advances until it reaches T. After that, the emitter is done when Y is
                        // false or H is true; otherwise d() is called and emission continues.
                        if ( emitter.U < emitter.T ) {
                            emitter.U += emitCount;
                        }
                        else {
                            if ( !emitter.Y || emitter.H ) {
                                done = true;
                            }
                            else {
                                emitter.d();
                            }
                        }

                        if ( !done ) {
                            emitter.K += emitCount;
                            float emission = emitter.I;
                            float emissionDiff = emitter.J;
                            // Example: U 250 and T 1000 give percent 0.25, the value passed to
                            // e.a, whose result is scaled by J and added to I.
                            percent =
                                emitter.U / emitter.T;
                            emission += emitter.e.a(
                                percent ) * emissionDiff;
                            if ( emission > 0 ) {
                                // A positive value v becomes a spacing of 1000 / v in K's units.
                                // With v 50 the spacing is 20, so K 45 yields min(2, w - B)
                                // particles and K drops to 5. The modulo keeps K below one spacing
                                // even when the cap cuts count to 1, since 45 - 20 = 25 and 25 %
                                // 20 = 5.
                                emission = 1000.0F / emission;
                                if ( emitter.K >= emission ) {
                                    int count = Math.min(
                                        (int) ((float) emitter.K / emission),
                                        emitter.w - emitter.B );
                                    emitter.K = (int) ((float) emitter.K - (float) count * emission);
                                    emitter.K = (int) ((float) emitter.K % emission);
                                    emitter.b(
                                        count );
                                }
                            }
                            // Afterwards, B is raised to at least v by emitting the shortfall.
                            if ( emitter.B < emitter.v ) {
                                emitter.b( emitter.v - emitter.B );
                            }
                        }
                    }

                    // Each active slot is updated with delta and emitCount; a false result frees
                    // the slot, and the recounted total is written back to B once after the loop.
                    boolean[] active = emitter.C;
                    int activeCount = emitter.B;
                    com.badlogic.gdx.graphics.g2d.ParticleEmitter.Particle[] particles = emitter.u;
                    int p = 0, particleCount = active.length;
                    for ( ; p < particleCount; p++ ) {
                        if ( active[p] ) {
                            if ( !emitter.a( particles[p], delta,
                                emitCount ) ) {
                                active[p] = false;
                                activeCount--;
                            }
                        }
                    }
                    emitter.B = activeCount;
                }
                // Once every emitter is done, in non-looping mode the group detaches from its
                // parent and, if it loaded them, releases the textures once.
                if ( allEffectsDone() ) {
                    if ( !looping ) {
                        if ( b_4 != null ) {
                            b_4.a( this, true );
                        }
                        if ( loaded ) {
                            int ii = 0, nn = effects.b;
                            for ( ; ii < nn; ii++ ) {
                                effects.get( ii ).a().a.a();
                            }
                            // Clearing loaded also makes a() return early afterwards.
                            loaded = false;
                        }
                    }
                    else {
                        // Looping reset: K is zeroed, U is set to T, every slot in C is cleared
                        // and B is set to 0, so the flags and the count agree before e() is
                        // called.
                        int ii = 0, nn = effects.b;
                        for ( ; ii < nn; ii++ ) {
                            com.badlogic.gdx.graphics.g2d.ParticleEmitter e = effects.get( ii );
                            e.K = 0;
                            e.U = e.T;
                            boolean[] active = e.C;
                            for ( int p = 0, particleCount = active.length;
                                  p < particleCount; p++ ) {
                                active[p] = false;
                            }
                            e.B = 0;
                            e.e();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void draw( com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha ) {
        float percentComplete;
        if ( effects != null && !allEffectsDone() ) {
            int i, n = effects.b;
            for ( i = 0; i < n; i++ ) {
                com.badlogic.gdx.graphics.g2d.ParticleEmitter emitter = effects.get( i );
                // Example: U 750 and T 1000 give 75, so the emitter is drawn; once U reaches T the
                // value is 100 and it is skipped. While W is below V the value is 0, so it is
                // drawn.
                percentComplete = emitter.W < emitter.V ? 0.0F :
                    Math.min( 1.0F, emitter.U / emitter.T );
                float percentDone = percentComplete * 100.0F;
                if ( percentDone < 100.0F ) {
                    com.badlogic.gdx.graphics.g2d.ParticleEmitter e = effects.get( i );
                    // ba takes precedence over aa; without either, the batch gets the pair 770,
                    // 771.
                    if ( e.ba ) {
                        ((com.badlogic.gdx.graphics.g2d.SpriteBatch) batch).a( 1, 771 );
                    }
                    else if ( e.aa ) {
                        ((com.badlogic.gdx.graphics.g2d.SpriteBatch) batch).a( 770, 1 );
                    }
                    else {
                        ((com.badlogic.gdx.graphics.g2d.SpriteBatch) batch).a( 770, 771 );
                    }

                    com.badlogic.gdx.graphics.g2d.ParticleEmitter.Particle[] particles = e.u;
                    boolean[] active = e.C;
                    int ii = 0, nn = active.length;
                    for ( ; ii < nn; ii++ ) {
                        if ( active[ii] ) {
                            particles[ii].a( batch );
                        }
                    }
                    // When ca is set and a non-default pair was used, the pair 770, 771 is
                    // restored so that later draws on the batch do not inherit it.
                    if ( e.ca &&
                        (e.aa || e.ba ) ) {
                        ((com.badlogic.gdx.graphics.g2d.SpriteBatch) batch).a( 770, 771 );
                    }
                }
            }
        }
    }

    /**
     * Move by delta all the effects to the x and y position
     * @param x The new x position
     * @param y The new y position
     */
    @Override
    public void b( float x, float y ) {
        int i, n = effects.b;
        for ( i = 0; i < n; i++ ) {
            com.badlogic.gdx.graphics.g2d.ParticleEmitter emitter = effects.get( i );
            // Only emitters with X set drag their active particles along: an emitter at (10, 5)
            // moved to (14, 5) shifts each one by (4, 0). Every emitter stores the new position
            // either way.
            if ( emitter.X ) {
                float xAmount = x - emitter.x;
                float yAmount = y - emitter.y;
                boolean[] active = emitter.C;
                int ii = 0, nn = active.length;
                for ( ; ii < nn; ii++ ) {
                    if ( active[ii] ) {
                        emitter.u[ii].c( xAmount, yAmount );
                    }
                }
            }
            emitter.x = x;
            emitter.y = y;
        }
    }

    /**
     * Scale the size of every particles of every effect in the effects array.
     * @param scale New scale for the emitter.
     */
    public void scaleEffects( float scale ) {
        // sx and sxr name the same object, as do the other pairs, so each field is multiplied in
        // place. Two calls with 2 leave the values four times larger.
        for ( com.badlogic.gdx.graphics.g2d.ParticleEmitter emitter : effects ) {
            com.badlogic.gdx.graphics.g2d.ParticleEmitter.ScaledNumericValue sx = emitter.f_3;
            com.badlogic.gdx.graphics.g2d.ParticleEmitter.ScaledNumericValue sxr = emitter.f_3;
            sx.g = sxr.g * scale;
            sx.h_3 = sxr.h_3 * scale;
            sx.c_3 = sxr.c_3 * scale;
            sx.d = sxr.d * scale;
            com.badlogic.gdx.graphics.g2d.ParticleEmitter.ScaledNumericValue sy = emitter.h_3;
            com.badlogic.gdx.graphics.g2d.ParticleEmitter.ScaledNumericValue syr = emitter.h_3;
            sy.g = syr.g * scale;
            sy.h_3 = syr.h_3 * scale;
            sy.c_3 = syr.c_3 * scale;
            sy.d = syr.d * scale;
            com.badlogic.gdx.graphics.g2d.ParticleEmitter.ScaledNumericValue vx = emitter.k;
            com.badlogic.gdx.graphics.g2d.ParticleEmitter.ScaledNumericValue vxr = emitter.k;
            vx.g = vxr.g * scale;
            vx.h_3 = vxr.h_3 * scale;
            vx.c_3 = vxr.c_3 * scale;
            vx.d = vxr.d * scale;
            com.badlogic.gdx.graphics.g2d.ParticleEmitter.ScaledNumericValue vy = emitter.j;
            com.badlogic.gdx.graphics.g2d.ParticleEmitter.ScaledNumericValue vyr = emitter.j;
            vy.g = vyr.g * scale;
            vy.h_3 = vyr.h_3 * scale;
            vy.c_3 = vyr.c_3 * scale;
            vy.d = vyr.d * scale;
            com.badlogic.gdx.graphics.g2d.ParticleEmitter.ScaledNumericValue wind = emitter.p;
            com.badlogic.gdx.graphics.g2d.ParticleEmitter.ScaledNumericValue windr = emitter.p;
            wind.g = windr.g * scale;
            wind.h_3 = windr.h_3 * scale;
            wind.c_3 = windr.c_3 * scale;
            wind.d = windr.d * scale;
            com.badlogic.gdx.graphics.g2d.ParticleEmitter.ScaledNumericValue gravity = emitter.q;
            com.badlogic.gdx.graphics.g2d.ParticleEmitter.ScaledNumericValue gravityr = emitter.q;
            gravity.g = gravityr.g * scale;
            gravity.h_3 = gravityr.h_3 * scale;
            gravity.c_3 = gravityr.c_3 * scale;
            gravity.d = gravityr.d * scale;
            com.badlogic.gdx.graphics.g2d.ParticleEmitter.RangedNumericValue angle = emitter.n;
            com.badlogic.gdx.graphics.g2d.ParticleEmitter.RangedNumericValue angler = emitter.n;
            angle.c_3 = angler.c_3 * scale;
            angle.d = angler.d * scale;
            com.badlogic.gdx.graphics.g2d.ParticleEmitter.RangedNumericValue rota = emitter.o;
            com.badlogic.gdx.graphics.g2d.ParticleEmitter.RangedNumericValue rotar = emitter.o;
            rota.c_3 = rotar.c_3 * scale;
            rota.d = rotar.d * scale;
        }
    }

    public void restart() {
        int i = 0, n = effects.b;
        for ( ; i < n; i++ ) {
            com.badlogic.gdx.graphics.g2d.ParticleEmitter effect = effects.get( i );
            // Setting D re-arms the one-shot slot activation in act, and clearing H means the done
            // check there depends only on Y.
            effect.D = true;
            effect.H = false;
            effect.d();
        }
    }

    /**
     * Zwalnia tekstury efektów, jeśli zostały wczytane.
     */
    @Override
    public void a() {
        // Returns at once when load has not set loaded, or when act has already released the
        // textures and cleared it.
        if ( !loaded ) {
            return;
        }
        int i = 0, n = effects.b;
        for ( ; i < n; i++ ) {
            effects.get( i ).t.a.a();
        }
    }

    /**
     * Load an effect from the file and images in the directory
     * @param effectFile The file to load
     * @param imagesDir The directory containing the images needed by the effect
     */
    public void load( com.badlogic.gdx.files.FileHandle effectFile, com.badlogic.gdx.files.FileHandle imagesDir ) {

        BufferedReader reader = null;
        InputStream input = effectFile.j();

        // Existing emitters are dropped before parsing, so each call replaces the whole set.
        effects.clear();
        try {
            reader = new BufferedReader( new InputStreamReader( input ), 512 );
            while ( true ) {
                // Each ParticleEmitter reads its own section from the shared reader.
                com.badlogic.gdx.graphics.g2d.ParticleEmitter effect = new com.badlogic.gdx.graphics.g2d.ParticleEmitter( reader );
                effects.add(
                    effect );
                // Two lines are read between emitters; end of stream on either one stops the loop.
                if ( reader.readLine() == null || reader.readLine() == null ) {
                    break;
                }
            }
        }
        catch ( IOException ex ) {
            // On IOException, loaded stays unchanged and effects keeps any emitters parsed before
            // the failure.
            throw new com.badlogic.gdx.utils.GdxRuntimeException( "Error loading effect: " + effectFile, ex );
        }
        finally {
            com.badlogic.gdx.utils.StreamUtils.a(
                reader );
        }

        loaded = true;

        int i = 0, n = effects.b;
        for ( ; i < n; i++ ) {
            com.badlogic.gdx.graphics.g2d.ParticleEmitter effect = effects.get( i );
            String imagePath = effect.A;
            // Emitters without an image path get no sprite and are skipped.
            if ( imagePath == null ) {
                continue;
            }
            // Backslashes become slashes so that only the file name is kept; a path dir\spark.png
            // gives spark.png, which is then looked up in imagesDir.
            String imageName =
                new File( imagePath.replace( '\\', '/' ) ).getName();
            com.badlogic.gdx.files.FileHandle imageFile = imagesDir.a( imageName );
            // A new Texture is created for each emitter, even when two emitters name the same
            // image.
            com.badlogic.gdx.graphics.Texture texture = new com.badlogic.gdx.graphics.Texture( imageFile, null, false );
            com.badlogic.gdx.graphics.g2d.Sprite sprite = new com.badlogic.gdx.graphics.g2d.Sprite( texture );
            effect.a( sprite );
        }
    }

    /**
     * Returns true if all the effects in the array are not running
     * @return true if all the effects in the array are not running
     */
    public boolean allEffectsDone() {
        int i = 0, n = effects.b;
        for ( ; i < n; i++ ) {
            // An empty array returns true, so a group with no emitters counts as done.
            if ( !effects.get( i ).c() ) {
                return false;
            }
        }
        return true;
    }
}
