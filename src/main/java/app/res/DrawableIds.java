/*
 * Holds twelve drawable identifiers as public static int fields. They are not final, so any code
 * can reassign them, and the class is abstract, so it cannot be instantiated directly.
 */
package app.res;

public abstract class DrawableIds {
    public static int drawableA = 2131230886;
    public static int drawableB = 2131230888;
    public static int drawableC = 2131230889;
    public static int drawableD = 2131230890;
    public static int drawableE = 2131230956;
    public static int drawableF = 2131230964;
    public static int drawableG = 2131230966;
    public static int drawableH = 2131230967;
    public static int drawableI = 2131230968;
    public static int drawableJ = 2131230969;
    public static int drawableK = 2131230970;
    public static int drawableL = 2131230971;
}
