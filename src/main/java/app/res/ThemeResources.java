/*
 * Holds the dialog style id in one assignable static field.
 */
package app.res;

import vic.tools.random.pick.contain.R;

/**
 * Style resource ids, public static and not final like ViewIds.
 */
public abstract class ThemeResources {
    public static int dialogTheme = R.style.DialogTheme;
}
