/*
 * Three public, reassignable static int view identifiers kept in a class that cannot be
 * instantiated.
 */
package ids;

public abstract class ExtraViewIds {
    public static int first = 2131296578;
    public static int second = 2131297074;
    public static int third = 2131297174;
}
