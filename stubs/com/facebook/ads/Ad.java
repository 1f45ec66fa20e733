/*
 * Stand-in for the Audience Network ad SDK (com.facebook.ads): no ad server can be reached here,
 * so every load fills at once with one plain test ad.
 */
package com.facebook.ads;

/**
 * A loaded ad, as passed to the listeners.
 */
public interface Ad {
}
