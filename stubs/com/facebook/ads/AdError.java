// Plain stand-in of the Audience Network ad service: no network, every load succeeds at once.
package com.facebook.ads;

/**
 * The library's AdError also carries an error code and message.
 */
public class AdError {
}
