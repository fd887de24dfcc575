package engine.ui.scene.actions;

/** The project's scene helpers, b.a.d.a.v, under the name these screens use. */
public class ActionFactory extends b.a.d.a.v {
}
