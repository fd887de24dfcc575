package c.a.a.a;

/** The project's scene helpers, b.a.d.a.v, under the name these screens use. */
public class a_2 extends b.a.d.a.v {
}
