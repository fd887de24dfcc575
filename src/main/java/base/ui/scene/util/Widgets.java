package base.ui.scene.util;

/** The project's scene helpers, b.a.d.a.v, under the name these screens use. */
public class Widgets extends b.a.d.a.v {
}
