/*
 * Mutable holder for one video entry: an id, a data string, a display name and a long duration.
 * Values come either all at once from the four-argument constructor or one by one through setters
 * after the empty constructor, which leaves the strings null and the duration 0.
 */
package com.prirara.slowmotionvideomaker.model;

public class VideoItem {
    String _ID;
    String DATA;
    String DISPLAY_NAME;
    long DURATION;

    public String get_ID() {
        return this._ID;
    }

    public void set_ID(String _ID) {
        this._ID = _ID;
    }

    public String getDATA() {
        return this.DATA;
    }

    public void setDATA(String DATA) {
        this.DATA = DATA;
    }

    public String getDISPLAY_NAME() {
        return this.DISPLAY_NAME;
    }

    public void setDISPLAY_NAME(String DISPLAY_NAME) {
        this.DISPLAY_NAME = DISPLAY_NAME;
    }

    public long getDURATION() {
        return this.DURATION;
    }

    public void setDURATION(long DURATION) {
        this.DURATION = DURATION;
    }

    public VideoItem(String id, String data, String displayName, long duration) {
        this._ID = id;
        this.DATA = data;
        this.DISPLAY_NAME = displayName;
        this.DURATION = duration;
    }

    public VideoItem() {
    }
}
