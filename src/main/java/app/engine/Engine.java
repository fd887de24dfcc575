package app.engine;

/** The project's scene helpers, b.a.d.a.v, under the name these screens use. */
public class Engine extends b.a.d.a.v {
}
