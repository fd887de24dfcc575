package app.dice;

/**
 * Actor wyświetlający animację.
 */
public class AnimationActor extends com.badlogic.gdx.scenes.scene2d.Actor {

    /**
     * Animacja która jest wyświetlana w metodzie rysującej.
     */
    public com.badlogic.gdx.graphics.g2d.Animation<? extends com.badlogic.gdx.graphics.g2d.TextureRegion> animation;

    /**
     * Czas, który upłynął od rozpoczęcia animacji. Przekazywany do animacji w celu
     * wyliczenia aktualnej klatki.
     */
    public float elapsedTime;

    /**
     * Pozycja x miejsca wyświetlania actora.
     */
    public float drawX;

    /**
     * Pozycja y miejsca wyświetlania actora.
     */
    public float drawY;

    /**
     * Szerokość obszaru który ma zajmować wyświetlane obrazy animacji.
     */
    public float drawWidth;

    /**
     * Wysokość obszaru który ma zajmować wyświetlane obrazy animacji.
     */
    public float drawHeight;

    /**
     * Flaga określająca czy animacja w trybie NORMAL ma być wyświetlana w metodzie
     * {@link #a(com.badlogic.gdx.graphics.g2d.Batch, float)}.
     */
    public boolean active;


    /**
     * Konstruktor. Tworzy nowy obiekt animacji i dodaje go do grupy.
     * @param group grupa, do której actor zostaje dodany
     * @param regions tablica z regionami obrazów
     * @param frameDuration czas trwania jednej klatki animacji
     * @param playMode tryb odtwarznia animacji
     * @param x pozycja x miejsca wyświetlania
     * @param y pozycja y miejsca wyświetlania
     * @param drawWidth szerokość obszaru który może zajmować wyświetlany obraz
     * @param drawHeight wysokość obszaru który może zajmować wyświetlany obraz
     */
    public AnimationActor( com.badlogic.gdx.scenes.scene2d.Group group, com.badlogic.gdx.graphics.g2d.TextureRegion[] regions, float frameDuration,
        com.badlogic.gdx.graphics.g2d.Animation.PlayMode playMode, float x, float y, float drawWidth, float drawHeight ) {
        super();
        // The animation is built from the given regions and frame duration, and the play mode is
        // set right after, so the draw method sees the chosen mode from the first frame.
        this.animation = new com.badlogic.gdx.graphics.g2d.Animation( frameDuration, regions );
        this.animation.e = playMode;
        this.drawX = x;
        this.drawY = y;
        this.drawWidth = drawWidth;
        this.drawHeight = drawHeight;

        // The actor is added to the group before the flag is cleared, so a NORMAL-mode animation
        // stays hidden until something sets active to true.
        group.b(this);
        active = false;
    }


    /**
     * A frame is drawn only while a frame exists and the animation is not finished. NORMAL mode
     * also needs active, and LOOP mode draws regardless of it. Other play modes are never drawn.
     */
    @Override
    public void draw( com.badlogic.gdx.graphics.g2d.Batch batch, float parentAlpha ) {
        // animacja w trybie LOOP jest rysowana niezależnie od flagi active
        if ( active && animation.a(
            elapsedTime) != null && !animation.b(
            elapsedTime) && com.badlogic.gdx.graphics.g2d.Animation.PlayMode.NORMAL == animation.e
            || animation.a(
            elapsedTime) != null && !animation.b(
            elapsedTime) && com.badlogic.gdx.graphics.g2d.Animation.PlayMode.LOOP == animation.e ) {
            com.badlogic.gdx.graphics.g2d.TextureRegion kf = animation.a(elapsedTime);
            ((com.badlogic.gdx.graphics.g2d.SpriteBatch) batch).a( kf, drawX, drawY, drawWidth, drawHeight );
        }
    }

    /**
     * Time is advanced by the value read from the shared source, not by the delta passed in, so
     * the delta argument has no effect here.
     */
    @Override
    public void act( float delta ) {
        elapsedTime += b.a.d.a.v.j.b();
    }

}
