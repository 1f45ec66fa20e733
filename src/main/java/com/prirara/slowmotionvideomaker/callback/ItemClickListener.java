/*
 * Callback reporting a click on a view at a list position, flagging long clicks.
 */
package com.prirara.slowmotionvideomaker.callback;

import android.view.View;

public interface ItemClickListener {
    void onClick(View view, int position, boolean isLongClick);
}
