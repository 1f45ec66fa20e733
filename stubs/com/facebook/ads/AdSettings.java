/*
 * Stand-in for the Audience Network ad SDK (com.facebook.ads): no ad server can be reached here,
 * so every load fills at once with one plain test ad.
 */
package com.facebook.ads;

public class AdSettings {
    /**
     * No ad server marks test devices here.
     */
    public static void addTestDevice(String deviceIdHash) {
    }
}
