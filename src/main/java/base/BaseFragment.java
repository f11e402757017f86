/*
 * Gives fragments a shared place for their current dialog, a keyboard helper, toast messages and
 * banner loading. The dialog slot is only a reference: setting it neither shows nor dismisses
 * anything.
 */
package base;

import android.app.Dialog;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import ads.BannerAdView;

import util.KeyboardHelper;

/**
 * Fragment 共用基底：目前的對話視窗、訊息、鍵盤與橫幅廣告。
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 目前顯示的對話視窗，沒有時為 null。
     */
    private Dialog dialog;

    /**
     * One per fragment; KeyboardHelper has no fields, so its calls never affect one another.
     */
    private final KeyboardHelper keyboardHelper = new KeyboardHelper();

    public Dialog getDialog() {
        return dialog;
    }

    public void setDialog(final Dialog dialog) {
        this.dialog = dialog;
    }

    public KeyboardHelper getKeyboardHelper() {
        return keyboardHelper;
    }

    /**
     * 以 Toast 顯示訊息；shortDuration 為 false 時顯示較久。
     */
    public void showMessage(final String message, final boolean shortDuration) {
        // requireContext() throws IllegalStateException when the fragment is not attached, so call
        // this only while it is attached.
        Toast.makeText(requireContext(), message,
                shortDuration ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }

    /**
     * 載入橫幅廣告。
     */
    public void loadBannerAd(final BannerAdView adView) {
        adView.loadAd();
    }
}
