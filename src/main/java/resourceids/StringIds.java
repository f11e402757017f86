/*
 * Holds sixteen static int ids of type 0x12. Every value is 0x7f120000 (2131886080) plus the last
 * four hex digits of the field's name.
 */
package resourceids;

/**
 * Resource ids of type 0x12.
 */
public abstract class StringIds {
	public static int id7f12019f = 2131886495;
	public static int id7f1202f9 = 2131886841;
	public static int id7f12033c = 2131886908;
	public static int id7f12033e = 2131886910;
	public static int id7f120343 = 2131886915;
	public static int id7f120344 = 2131886916;
	/**
	 * Here 0x3d2 is 978, so the value is 2131886080 + 978 = 2131887058.
	 */
	public static int id7f1203d2 = 2131887058;
	public static int id7f1203fd = 2131887101;
	public static int id7f120405 = 2131887109;
	public static int id7f120413 = 2131887123;
	public static int id7f12041d = 2131887133;
	public static int id7f12041e = 2131887134;
	public static int id7f120425 = 2131887141;
	public static int id7f120426 = 2131887142;
	public static int id7f120461 = 2131887201;
	public static int id7f120469 = 2131887209;
}
