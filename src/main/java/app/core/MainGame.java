package app.core;

/** The application under the name some screens use for it. */
public class MainGame extends app.actors.Game {
}
