package app.util;

import android.app.Activity;
import android.widget.Toast;

/** Stand-in for the ad network: no ad is fetched; a plain placeholder notice shows where an ad would. */
public final class AppUtils {
    public static void showAd(Activity activity) {
        Toast.makeText(activity, "Advertisement", Toast.LENGTH_SHORT).show();
    }
}
