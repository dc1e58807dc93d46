/*
 * Static helpers: one places a banner view into a given container, the other runs the ad network's
 * interstitial call and then starts an activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The app's ad helpers: the banner in a screen's container, and opening a screen.
 */
public class BannerAdLoader {

    /**
     * Puts the ad network's banner into container; without an ad the container stays empty.
     */
    public static void loadBanner(Activity activity, LinearLayout container) {
        View banner = AdNetwork.loadBanner(activity);
        // A null banner leaves the container's current children untouched.
        if (banner != null) {
            // Old children are removed first, so reloading never stacks two banners.
            container.removeAllViews();
            container.addView(banner);
        }
    }

    /**
     * Opens the screen. An interstitial ad from the ad network would be shown first.
     */
    public static void openActivity(Activity activity, Intent intent) {
        // The interstitial call comes first. The target screen is started right after, whatever
        // that call does.
        AdNetwork.showInterstitial(activity);
        activity.startActivity(intent);
    }
}
