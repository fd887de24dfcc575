package toolkit.ui.scene.helpers;

/** The project's scene helpers, b.a.d.a.v, under the name these screens use. */
public class UiFactory extends b.a.d.a.v {
}
