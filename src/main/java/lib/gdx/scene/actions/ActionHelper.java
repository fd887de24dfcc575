package lib.gdx.scene.actions;

/** The project's scene helpers, b.a.d.a.v, under the name these screens use. */
public class ActionHelper extends b.a.d.a.v {
}
