/*
 * Decides the current player's move after a dice roll on a Board. It first shifts frozen[1] into
 * frozen[0] and stores diceRoll in frozen[1]. On the user's turn it either activates a piece
 * without input or re-enables input and returns so the player can tap one. It activates a piece
 * without input when width is 1 and the roll is not 6, when every movable active token shares one
 * pathIndex, when exactly one activePlayers flag is set, or when a single stuck token remains. On
 * the other side's turn, it hands the piece from pickMovablePiece to a CallbackAction queued on
 * objectImage. When pickMovablePiece returns null, the turn passes with advanceTurn(true).
 */
package app.dice;

public class TurnRunner implements Runnable {

    public final Board game;

    public TurnRunner(Board game) {
        this.game = game;
    }

    @Override
    public void run() {
        Tile tile;
        // frozen[0] takes the old frozen[1] before diceRoll overwrites it; swapping these two
        // lines would copy diceRoll into both slots.
        game.players[game.currentTurn].frozen[0] = game.players[game.currentTurn].frozen[1];
        game.players[game.currentTurn].frozen[1] = game.diceRoll;

        if (game.checkUserTurn()) {
            // When width is not 1 or a 6 was rolled, the code looks for a move it can make on the
            // user's behalf. Otherwise the else branch disables the player and activates
            // pickMovablePiece's result directly.
            if (game.players[game.currentTurn].width != 1 || game.diceRoll == 6) {
                System.out.println(" user turn >1 active or none active  ");
                if (game.pickMovablePiece(game.players[game.currentTurn]) != null) {
                    // With no stuckFlags set, the move is chosen from activePlayers; with any flag
                    // set, the stuck branch below runs.
                    if (!game.stuckFlags[0] && !game.stuckFlags[1] && !game.stuckFlags[2] && !game.stuckFlags[3]) {
                        tile = null;
                        boolean moveGroup = false;
                        if (game.activePlayers[0] || game.activePlayers[1] || game.activePlayers[2] || game.activePlayers[3]) {
                            // Moves on its own when every movable active token stands on the same position.
                            byte groupPosition = -1;
                            byte sameCount = 0;
                            byte otherCount = 0;
                            // activePlayers is indexed by tile index. For example, active tokens 0
                            // and 2 on board, not frozen, at pathIndex 14, with token 1 inactive:
                            // groupPosition becomes 14, sameCount is 2 and otherCount is 0, so
                            // moveGroup is true and tile is token 2, the last match.
                            for (byte index = 0; index < game.players[game.currentTurn].tiles.length; index = (byte) (index + 1)) {
                                Tile candidate = game.players[game.currentTurn].tiles[index];
                                if (game.activePlayers[index] && candidate.onBoard && !candidate.frozen && groupPosition == -1) {
                                    groupPosition = (byte) candidate.pathIndex;
                                }
                                if (game.activePlayers[index] && candidate.onBoard && !candidate.frozen && candidate.pathIndex == groupPosition) {
                                    sameCount++;
                                    tile = candidate;
                                } else if (game.activePlayers[index] && candidate.onBoard && !candidate.frozen && candidate.pathIndex != groupPosition) {
                                    otherCount++;
                                }
                            }
                            System.out.println(groupPosition + " ttcount and other count " + sameCount + "  " + otherCount);
                            // A single active token on the board gives sameCount 1, so moveGroup
                            // stays false and the single-flag checks below pick it.
                            moveGroup = sameCount > 1 && otherCount == 0 && tile != null;
                        }
                        if (!moveGroup) {
                            // Exactly one activePlayers flag picks that token, so {false, true,
                            // false, false} chooses tiles[1]. Any other mix, including no flag
                            // set, re-enables boardGroup and the player and returns so the user
                            // can tap.
                            if (game.activePlayers[0] && !game.activePlayers[1] && !game.activePlayers[2] && !game.activePlayers[3]) {
                                tile = game.players[game.currentTurn].tiles[0];
                            } else if (game.activePlayers[1] && !game.activePlayers[0] && !game.activePlayers[2] && !game.activePlayers[3]) {
                                tile = game.players[game.currentTurn].tiles[1];
                            } else if (game.activePlayers[2] && !game.activePlayers[0] && !game.activePlayers[1] && !game.activePlayers[3]) {
                                tile = game.players[game.currentTurn].tiles[2];
                            } else if (game.activePlayers[3] && !game.activePlayers[0] && !game.activePlayers[1] && !game.activePlayers[2]) {
                                tile = game.players[game.currentTurn].tiles[3];
                            } else {
                                game.boardGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.enabled;
                                game.players[game.currentTurn].setState(com.badlogic.gdx.scenes.scene2d.Touchable.enabled);
                                return;
                            }
                        }
                    } else {
                        // anyActive and anyCandidate record whether activePlayers or
                        // candidateFlags has any true entry.
                        boolean anyActive = false;
                        for (byte index = 0; index < game.activePlayers.length; index = (byte) (index + 1)) {
                            if (game.activePlayers[index]) {
                                anyActive = true;
                                break;
                            }
                        }
                        boolean anyCandidate = false;
                        for (byte index = 0; index < game.candidateFlags.length; index = (byte) (index + 1)) {
                            if (game.candidateFlags[index]) {
                                anyCandidate = true;
                                break;
                            }
                        }
                        // Only with blockedCount 1 and no active or candidate token is the first
                        // stuck token taken, so stuckFlags {false, false, true, false} picks
                        // tiles[2].
                        if (game.blockedCount == 1 && !anyActive && !anyCandidate) {
                            System.out.println(" only 1 remaining so activating it ");
                            int stuckIndex = -1;
                            for (byte index = 0; index < game.stuckFlags.length; index = (byte) (index + 1)) {
                                if (game.stuckFlags[index]) {
                                    stuckIndex = index;
                                    break;
                                }
                            }
                            if (stuckIndex > -1) {
                                tile = game.players[game.currentTurn].tiles[stuckIndex];
                            } else {
                                // If no stuck flag is found, the method returns without activating
                                // a piece or advancing the turn.
                                return;
                            }
                        } else {
                            System.out.println(" someone is non active and having 6");
                            game.boardGroup.g_3 = com.badlogic.gdx.scenes.scene2d.Touchable.enabled;
                            game.players[game.currentTurn].setState(com.badlogic.gdx.scenes.scene2d.Touchable.enabled);
                            return;
                        }
                    }
                    // Every path that reaches this line has set tile: the shared-position case,
                    // the single-flag case or the stuck index.
                    tile.activate();
                    return;
                }
            } else {
                System.out.println(" user MODE  and only one active active and finish " + game.players[game.currentTurn].width + "  " + game.players[game.currentTurn].height);
                // Input is disabled before the piece is moved for the user; a null pick falls
                // through to advanceTurn.
                game.players[game.currentTurn].setState(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
                tile = game.pickMovablePiece(game.players[game.currentTurn]);
                if (tile != null) {
                    tile.activate();
                    return;
                }
            }
        } else {
            if (game.checkUserTurn()) {
                return;
            }
            game.objectImage.o();
            tile = game.pickMovablePiece(game.players[game.currentTurn]);
            if (tile != null) {
                // The chosen tile goes to CallbackAction as the last part of the action queued on
                // objectImage, so it is not activated here.
                game.objectImage.a(b.a.d.a.v.b(b.a.d.a.v.b(0.5f), b.a.d.a.v.a(new CallbackAction(this, tile))));
                return;
            }
        }
        // Reached when pickMovablePiece returns null on the user path or the other path.
        game.advanceTurn(true);
    }
}
