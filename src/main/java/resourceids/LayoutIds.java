/*
 * Holds eighteen static int ids of type 0x0c. Each value is 0x7f0c0000 (2131492864) plus the last
 * four hex digits of the field's name.
 */
package resourceids;

/**
 * Resource ids of type 0x0c.
 */
public abstract class LayoutIds {
	/**
	 * For example, 0x4f is 79, so 2131492864 + 79 gives 2131492943. Any new entry must keep its
	 * name and value matched this way.
	 */
	public static int id7f0c004f = 2131492943;
	public static int id7f0c0050 = 2131492944;
	public static int id7f0c0051 = 2131492945;
	public static int id7f0c0070 = 2131492976;
	public static int id7f0c0071 = 2131492977;
	public static int id7f0c0072 = 2131492978;
	public static int id7f0c0074 = 2131492980;
	public static int id7f0c0075 = 2131492981;
	public static int id7f0c0076 = 2131492982;
	public static int id7f0c0089 = 2131493001;
	public static int id7f0c008a = 2131493002;
	public static int id7f0c008b = 2131493003;
	public static int id7f0c008d = 2131493005;
	public static int id7f0c008f = 2131493007;
	public static int id7f0c0092 = 2131493010;
	public static int id7f0c0093 = 2131493011;
	public static int id7f0c0098 = 2131493016;
	public static int id7f0c0099 = 2131493017;
}
