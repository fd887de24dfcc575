package app.ui;

/** The project's scene helpers, b.a.d.a.v, under the name these screens use. */
public class TintButtons extends b.a.d.a.v {
}
