/*
 * Lists fifty-four static int ids of type 0x07. Each value equals 0x7f070000 (2131165184) plus the
 * last four hex digits of the field's name. The class is abstract and has no methods, so callers
 * only read these fields through the class name.
 */
package resourceids;

/**
 * Resource ids of type 0x07.
 */
public abstract class MiscIds {
	/**
	 * For example, 0x24d is 589, and 2131165184 + 589 gives 2131165773. The entries after it, up
	 * to 0x251, each rise by one.
	 */
	public static int id7f07024d = 2131165773;
	public static int id7f07024e = 2131165774;
	public static int id7f07024f = 2131165775;
	public static int id7f070250 = 2131165776;
	public static int id7f070251 = 2131165777;
	public static int id7f070255 = 2131165781;
	public static int id7f070256 = 2131165782;
	public static int id7f070285 = 2131165829;
	public static int id7f070286 = 2131165830;
	public static int id7f070288 = 2131165832;
	public static int id7f07028c = 2131165836;
	public static int id7f07028d = 2131165837;
	public static int id7f07028e = 2131165838;
	public static int id7f07029a = 2131165850;
	public static int id7f07029b = 2131165851;
	public static int id7f07029c = 2131165852;
	public static int id7f07029d = 2131165853;
	public static int id7f07029e = 2131165854;
	public static int id7f0702b4 = 2131165876;
	public static int id7f0702b6 = 2131165878;
	public static int id7f0702c8 = 2131165896;
	public static int id7f0702d3 = 2131165907;
	public static int id7f0702f5 = 2131165941;
	public static int id7f070302 = 2131165954;
	public static int id7f07030f = 2131165967;
	public static int id7f070310 = 2131165968;
	/**
	 * Declaration order is not numeric order: 0x06f (2131165295) is declared after 0x310, so
	 * nothing can rely on a field's position to find ranges or gaps.
	 */
	public static int id7f07006f = 2131165295;
	public static int id7f070311 = 2131165969;
	public static int id7f070073 = 2131165299;
	public static int id7f070312 = 2131165970;
	public static int id7f070074 = 2131165300;
	public static int id7f070079 = 2131165305;
	public static int id7f070088 = 2131165320;
	public static int id7f070089 = 2131165321;
	public static int id7f07008f = 2131165327;
	public static int id7f0700bd = 2131165373;
	public static int id7f0700be = 2131165374;
	public static int id7f0700c1 = 2131165377;
	public static int id7f0700c2 = 2131165378;
	public static int id7f0700c3 = 2131165379;
	/**
	 * 0x0fe is 254 and the next entry, 0x100, is 256, so the value jumps by two, matching the
	 * suffix 0x0ff that is not declared.
	 */
	public static int id7f0700fe = 2131165438;
	public static int id7f070100 = 2131165440;
	public static int id7f070102 = 2131165442;
	public static int id7f070103 = 2131165443;
	public static int id7f07015e = 2131165534;
	public static int id7f070238 = 2131165752;
	public static int id7f070239 = 2131165753;
	public static int id7f07023a = 2131165754;
	public static int id7f070240 = 2131165760;
	public static int id7f070248 = 2131165768;
	public static int id7f070249 = 2131165769;
	public static int id7f07024a = 2131165770;
	public static int id7f07024b = 2131165771;
	public static int id7f07024c = 2131165772;
}
