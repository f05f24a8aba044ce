// Plain stand-in of the Audience Network ad service: no network, every load succeeds at once.
package com.facebook.ads;

import android.content.Context;

/** A full-screen ad; showing it only tells its listener and marks it shown. */
public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean shown, destroyed;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public InterstitialLoadAdConfig buildLoadAdConfig() {
        return new InterstitialLoadAdConfig();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        listener.onAdLoaded(this);
    }

    /**
     * The library's show opens a full-screen ad and returns a boolean; this one only sets shown
     * and tells the listener.
     */
    public void show() {
        shown = true;
        listener.onInterstitialDisplayed(this);
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** Its own builder. */
    public static class InterstitialLoadAdConfig {
        InterstitialAdListener listener;

        public InterstitialLoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }
}
