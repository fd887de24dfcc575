package app.support.text.util;

/** The project's scene helpers, b.a.d.a.v, under the name these screens use. */
public class Strings extends b.a.d.a.v {
}
