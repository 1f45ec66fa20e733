package com.prirara.slowmotionvideomaker.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's stored settings, kept in its default SharedPreferences.
 */
public class Preferenc {
    private SharedPreferences sharedPreferences;

    public Preferenc(Context context) {
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public int getInt(String key, int defValue) {
        return this.sharedPreferences.getInt(key, defValue);
    }

    /**
     * Gives "" for a key never stored, so callers can compare the result directly.
     */
    public String getString(String key) {
        return this.sharedPreferences.getString(key, "");
    }
}
