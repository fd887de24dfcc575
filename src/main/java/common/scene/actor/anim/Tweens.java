package common.scene.actor.anim;

/** The project's scene helpers, b.a.d.a.v, under the name these screens use. */
public class Tweens extends b.a.d.a.v {
}
