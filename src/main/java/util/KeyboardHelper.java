/*
 * Shows or hides the soft keyboard for a given view through the system InputMethodManager.
 */
package util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 顯示或隱藏軟鍵盤。
 */
public final class KeyboardHelper {

    /**
     * visible 為 true 時讓 view 取得焦點並顯示鍵盤，否則隱藏 view 所在視窗的鍵盤。
     */
    public void setKeyboardVisible(final View view, final boolean visible) {
        final InputMethodManager imm =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (visible) {
            // The view takes focus first because showSoftInput acts on the view that has input
            // focus.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            // Hiding goes through the window token, so any view in the same window can close the
            // keyboard.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
