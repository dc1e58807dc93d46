package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the ad network's SDK, an ad service that can't be had here. It serves no ad: there
 * is never a banner, and no interstitial is shown.
 */
public final class AdNetwork {

    public static View loadBanner(Activity activity) {
        return null;
    }

    public static boolean showInterstitial(Activity activity) {
        return false;
    }
}
