// Stand-in for the Tapjoy offerwall SDK (not served by the registry; an ad service not rebuilt
// here). Tapjoy never connects on this machine, so it reports itself not connected and its
// placements never fill.
package com.tapjoy;

import android.app.Activity;

public class Tapjoy {
    public static boolean isConnected() {
        return false;
    }

    public static TJPlacement getPlacement(String placementName, TJPlacementListener listener) {
        return new TJPlacement(placementName, listener);
    }

    public static void setUserID(String userId) {
    }

    public static void onActivityStart(Activity activity) {
    }

    public static void onActivityStop(Activity activity) {
    }
}
