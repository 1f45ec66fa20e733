package com.prirara.slowmotionvideomaker.utils;

/**
 * Keys of the stored ad settings, and the ads type value that turns facebook ads on.
 */
public class ConstantFlag {
    public static final String Priority = "Priority";
    public static final String adsType = "adsType";
    public static final String facebook = "facebook";
}
