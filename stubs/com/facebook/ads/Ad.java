// Plain stand-in of the Audience Network ad service: no network, every load succeeds at once.
package com.facebook.ads;

public interface Ad {
    /** The unit id that the ad was made with. */
    String getPlacementId();
}
