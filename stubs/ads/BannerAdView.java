package ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for an ad SDK's banner view: the ad service is not rebuilt and no network is reached;
 * loadAd() only shows a placeholder label where the banner would be.
 */
public class BannerAdView extends TextView {

    public BannerAdView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd() {
        setText("Ad");
    }
}
