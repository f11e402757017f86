/*
 * Holds ten static int ids of type 0x08. Each value, written in hex, equals the name's suffix: for
 * example 0x7f0800b9 is 2131230905.
 */
package resourceids;

/**
 * Resource ids of type 0x08.
 */
public abstract class DrawableIds {
	public static int id7f0800b9 = 2131230905;
	public static int id7f080109 = 2131230985;
	public static int id7f08010b = 2131230987;
	public static int id7f080113 = 2131230995;
	public static int id7f080114 = 2131230996;
	public static int id7f080115 = 2131230997;
	public static int id7f08011e = 2131231006;
	public static int id7f08011f = 2131231007;
	public static int id7f080121 = 2131231009;
	public static int id7f080137 = 2131231031;
}
