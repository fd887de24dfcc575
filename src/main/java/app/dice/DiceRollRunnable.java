/*
 * Rolls the die for the piece whose turn it is, records the roll in that piece's two-roll history,
 * swaps the die picture and then either starts a move or passes the turn. A move starts only when
 * the target square stays below 100. A user's piece also opens pieceGroup to touches and returns,
 * while a computer's piece moves straight away. When neither branch returns, game.nextTurn(true)
 * ends the turn.
 */
package app.dice;

import app.actors.Game;

/**
 * Losuje wynik rzutu kostką, ustawia obraz kostki, a następnie rozpoczyna ruch
 * pionka albo przekazuje turę.
 */
public class DiceRollRunnable implements Runnable {
    /**
     * Referencja na obiekt ekranu gry zawierający listę stage.
     */
    public final MatchScreen game;

    /**
     * Konstruktor.
     * @param game referencja na obiekt ekranu gry zawierający listę stage
     */
    public DiceRollRunnable( MatchScreen game ) {
        this.game = game;
    }


    @Override
    public void run() {
        // nextInt(6) gives 0 to 5, so the value is 1 to 6.
        game.diceValue = (byte) (1 + Game.random.nextInt( 6));

        PlayerToken[] pieces = game.pieces;
        byte index = game.currentTurn;
        PlayerToken current = pieces[index];

        // trzecia szóstka z rzędu jest losowana ponownie z zakresu 1-5
        if ( current.lastRolls[0] == 6 && current.lastRolls[1] == 6
            && game.diceValue == 6 ) {
            game.diceValue = (byte) (1 + Game.random.nextInt( 5));
        }

        // The history is shifted left using the final, possibly rerolled value: after [6, 6], a
        // reroll giving 4 leaves [6, 4].
        current.lastRolls[0] = current.lastRolls[1];
        current.lastRolls[1] = game.diceValue;

        System.out.println( "dice animation finished " + game.diceValue );


        if ( game.diceValue < 1 || game.diceValue > 6 ) {
            game.diceValue = 1;
        }

        System.out.println( "dice final " + game.diceValue );

        game.animationActor.h_3 = true;

        // The picture is replaced only when game.assets.e returns true for a name such as the
        // prefix plus "4.png"; otherwise the previous picture stays.
        if ( game.assets.e(
            Game.diceImagePrefix + game.diceValue + ".png" ) ) {

            game.animationActor.a(
                new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(
                    new com.badlogic.gdx.graphics.g2d.Sprite(
                        b.a.d.a.v.h(
                            Game.diceImagePrefix + game.diceValue +
                                ".png" ) ) ) );
        }

        if ( game.isUserPiece( game.currentTurn ) ) { // user
            current = game.pieces[game.currentTurn];
            // Example: square 97 with a roll of 3 gives 100, which fails, so control reaches
            // nextTurn. A piece at -1 with a 6 gives 5 and moves, but its highlight is skipped.
            if ( current.squareIndex + game.diceValue < 100 ) {
                if ( current.squareIndex >= 0 ) {
                    game.highlightDice( current );
                }

                game.pieces[game.currentTurn].a(
                    b.a.d.a.v.b(
                        b.a.d.a.v.a(
                            b.a.d.a.v.b(
                                b.a.d.a.v.b( 1.1F,
                                    1.1F, 0.15F ),
                                b.a.d.a.v.b( 1.0F,
                                    1.0F, 0.15F ) ) ) ) );

                game.movePiece( game.pieces[game.currentTurn], game.diceValue );
                // Only the user branch opens pieceGroup to touches, because the move then waits
                // for the player's touch.
                game.pieceGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.enabled;
                System.out.println(
                    game.currentTurn + "  waiting for user touch to move " );
                return;
            }
        }
        if ( !game.isUserPiece( game.currentTurn ) ) { // komputer
            current = game.pieces[game.currentTurn];
            if ( current.squareIndex + game.diceValue < 100 ) {
                if ( current.squareIndex >= 0 ) {
                    game.highlightDice(
                        current );
                }
                game.pieces[game.currentTurn].a(
                    b.a.d.a.v.b(
                        b.a.d.a.v.a(
                            b.a.d.a.v.b(
                                b.a.d.a.v.b( 1.1F,
                                    1.1F, 0.15F ),
                                b.a.d.a.v.b( 1.0F,
                                    1.0F, 0.15F ) ) ) ) );
                System.out.println( " system movement automatic not waiting " );
                game.movePiece( game.pieces[game.currentTurn], game.diceValue );
                return;
            }
        }
        // ruch nie jest możliwy, tura przechodzi dalej
        game.nextTurn( true );
    }
}
