package app.dice;

/**
 * Actor wyświetlający animację.
 */
public class AnimationActor extends c.b.a.g.a.b_2 {

    /**
     * Animacja która jest wyświetlana w metodzie rysującej.
     */
    public c.b.a.e.a.a_2<? extends c.b.a.e.a.o> animation;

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
     * {@link #a(c.b.a.e.a.b_2, float)}.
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
    public AnimationActor( c.b.a.g.a.e group, c.b.a.e.a.o[] regions, float frameDuration,
        c.b.a.e.a.a_2.a_3 playMode, float x, float y, float drawWidth, float drawHeight ) {
        super();
        // The animation is built from the given regions and frame duration, and the play mode is
        // set right after, so the draw method sees the chosen mode from the first frame.
        this.animation = new c.b.a.e.a.a_2( frameDuration, regions );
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
    public void a( c.b.a.e.a.b_2 batch, float parentAlpha ) {
        // animacja w trybie LOOP jest rysowana niezależnie od flagi active
        if ( active && animation.a(
            elapsedTime) != null && !animation.b(
            elapsedTime) && c.b.a.e.a.a_2.a_3.NORMAL == animation.e
            || animation.a(
            elapsedTime) != null && !animation.b(
            elapsedTime) && c.b.a.e.a.a_2.a_3.LOOP == animation.e ) {
            c.b.a.e.a.o kf = animation.a(elapsedTime);
            ((c.b.a.e.a.l) batch).a( kf, drawX, drawY, drawWidth, drawHeight );
        }
    }

    /**
     * Time is advanced by the value read from the shared source, not by the delta passed in, so
     * the delta argument has no effect here.
     */
    @Override
    public void a( float delta ) {
        elapsedTime += ((c.b.a.c.a.l) b.a.d.a.v.j).b();
    }

}
