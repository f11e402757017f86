/*
 * Rounds dp to px by adding 0.5 before truncating: 3 dp at density 2.75 is 8.25, then 8.75, then
 * 8.
 */
package util

import android.content.Context

/**
 * dp 與 px 的換算。
 */
class DensityUtil {

    companion object {

        /**
         * dp 換算為最接近的整數 px。
         */
        fun dpToPx(context: Context, dp: Float): Int =
            (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
