/*
 * Stand-in for the Audience Network ad SDK (com.facebook.ads): no ad server can be reached here,
 * so every load fills at once with one plain test ad.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }
}
