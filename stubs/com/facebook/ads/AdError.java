/*
 * Stand-in for the Audience Network ad SDK (com.facebook.ads): no ad server can be reached here,
 * so every load fills at once with one plain test ad.
 */
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }
}
