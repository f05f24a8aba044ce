// Plain stand-in of the Audience Network ad service: no network, every load succeeds at once.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Does nothing; the library initializes its SDK here.
     */
    public static void initialize(Context context) {
    }
}
