/*
 * Generic three-argument callback; the implementer chooses the types of all three values.
 */
package com.prirara.slowmotionvideomaker.callback;

public interface SingleCallback<T, V, P> {
    void onSingleCallback(T t, V v, P position);
}
