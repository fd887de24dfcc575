package lib.base.ui.util;

/** The project's scene helpers, b.a.d.a.v, under the name these screens use. */
public class UiKit extends b.a.d.a.v {
}
