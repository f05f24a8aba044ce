// Plain stand-in of the Audience Network ad service: no network, every load succeeds at once.
package com.facebook.ads;

public enum AdSize {
    /**
     * The library has more sizes, such as BANNER_HEIGHT_90.
     */
    BANNER_HEIGHT_50(50);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
