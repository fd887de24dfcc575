package engine.scene.ui.tools;

/** The project's scene helpers, b.a.d.a.v, under the name these screens use. */
public class SceneHelper extends b.a.d.a.v {
}
