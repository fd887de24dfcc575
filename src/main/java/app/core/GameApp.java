package app.core;

/** The application under the name some screens use for it. */
public class GameApp extends app.actors.Game {
}
