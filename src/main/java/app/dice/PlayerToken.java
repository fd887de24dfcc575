package app.dice;

/**
 * Pionek wyświetlany na planszy.
 */
public class PlayerToken extends com.badlogic.gdx.scenes.scene2d.ui.Image {
    /**
     * Numer pionka.
     */
    public byte playerIndex;
    public String label;
    /**
     * Indeks pola, na którym stoi pionek; -1 oznacza brak pola.
     */
    public int squareIndex;
    /**
     * Ostatnie dwa rzuty kostką.
     */
    public int[] lastRolls;
    public float speed;
    public byte moveSteps;
    public boolean selected;


    /**
     * Konstruktor.
     * @param group grupa, do której pionek zostaje dodany
     * @param region tekstura pionka
     * @param playerIndex numer pionka
     * @param x pozycja x miejsca wyświetlania
     * @param y pozycja y miejsca wyświetlania
     * @param width szerokość wyświetlanego obrazu
     * @param height wysokość wyświetlanego obrazu
     * @param scale skala w poziomie i w pionie
     * @param visible flaga określająca czy obiekt ma być wyświetlany
     * @param touch tryb interakcji użytkownika z obiektem
     */
    public PlayerToken( com.badlogic.gdx.scenes.scene2d.Group group, com.badlogic.gdx.graphics.Texture region,
        byte playerIndex, float x, float y, float width,
        float height, float scale, boolean visible, com.badlogic.gdx.scenes.scene2d.Touchable touch ) {
        super(region);

        // The value -1 means the piece is not yet on any square, so squareIndex plus the roll can
        // be compared with 100.
        moveSteps = -1;
        this.label = "";
        squareIndex = -1;

        b( x, y );
        this.playerIndex = playerIndex;
        c( width, height );
        this.p_2 = scale;
        this.q = scale;

        super.h_3 = visible;
        super.g_3 = touch;

        group.b(this);

        // This holds the last two rolls, oldest first, and is used to cap the number of sixes in a
        // row.
        lastRolls = new int[2];
        speed = 1;
    }

    /**
     * Zwraca opis obiektu.
     * @return opis obiektu
     */
    @Override
    public String toString() {
        return "[ " +
                playerIndex + "  " + squareIndex +
                "]";
    }
}
