/*
 * Holds forty-four static int ids of type 0x09. Each value is 0x7f090000 (2131296256) plus the
 * last four hex digits of the field's name. The fields are not final, so they are not compile-time
 * constants and cannot serve as switch case labels.
 */
package resourceids;

/**
 * Resource ids of type 0x09.
 */
public abstract class ViewIds {
	public static int id7f090253 = 2131296851;
	public static int id7f090255 = 2131296853;
	public static int id7f090256 = 2131296854;
	public static int id7f09025a = 2131296858;
	public static int id7f09025c = 2131296860;
	public static int id7f090260 = 2131296864;
	/**
	 * 0x312 is 786, which gives 2131296256 + 786 = 2131297042. That is a jump of 178 from the
	 * entry above, because no suffix between 0x260 and 0x312 is declared.
	 */
	public static int id7f090312 = 2131297042;
	public static int id7f09032b = 2131297067;
	public static int id7f09032c = 2131297068;
	public static int id7f090368 = 2131297128;
	public static int id7f090369 = 2131297129;
	public static int id7f09036b = 2131297131;
	public static int id7f09036c = 2131297132;
	public static int id7f09036d = 2131297133;
	public static int id7f09036e = 2131297134;
	public static int id7f09036f = 2131297135;
	public static int id7f090370 = 2131297136;
	public static int id7f090387 = 2131297159;
	/**
	 * Declaration order restarts lower here: 0x084 (2131296388) follows 0x387, so the values are
	 * not sorted by their position in the class.
	 */
	public static int id7f090084 = 2131296388;
	public static int id7f090099 = 2131296409;
	public static int id7f09009b = 2131296411;
	public static int id7f0900a3 = 2131296419;
	public static int id7f0900c2 = 2131296450;
	public static int id7f0900c3 = 2131296451;
	public static int id7f090144 = 2131296580;
	public static int id7f090172 = 2131296626;
	public static int id7f09022d = 2131296813;
	public static int id7f09022e = 2131296814;
	public static int id7f09022f = 2131296815;
	public static int id7f090232 = 2131296818;
	public static int id7f090234 = 2131296820;
	public static int id7f090235 = 2131296821;
	public static int id7f090237 = 2131296823;
	public static int id7f09023e = 2131296830;
	public static int id7f090243 = 2131296835;
	public static int id7f090245 = 2131296837;
	public static int id7f090246 = 2131296838;
	public static int id7f090247 = 2131296839;
	public static int id7f090248 = 2131296840;
	public static int id7f09024c = 2131296844;
	public static int id7f09024d = 2131296845;
	public static int id7f09024e = 2131296846;
	public static int id7f09024f = 2131296847;
	/**
	 * 0x250 is 592, so this last entry is 2131296848, one more than 0x24f above it.
	 */
	public static int id7f090250 = 2131296848;
}
