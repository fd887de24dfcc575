package base.scene.display.util;

/** The project's scene helpers, b.a.d.a.v, under the name these screens use. */
public class SceneActions extends b.a.d.a.v {
}
