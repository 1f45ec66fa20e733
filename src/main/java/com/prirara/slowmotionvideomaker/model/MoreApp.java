/*
 * Mutable holder for five string properties of a listed app: name, description, ID, app ID and
 * icon. Every field starts as an empty string, so a getter returns null only after its setter was
 * given null.
 */
package com.prirara.slowmotionvideomaker.model;

public class MoreApp {
    private String Name = "";
    private String Description = "";
    private String ID = "";
    private String AppID = "";
    private String Icon = "";

    public String getName() {
        return this.Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getDescription() {
        return this.Description;
    }

    public void setDescription(String description) {
        this.Description = description;
    }

    public String getID() {
        return this.ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getAppID() {
        return this.AppID;
    }

    public void setAppID(String appID) {
        this.AppID = appID;
    }

    public String getIcon() {
        return this.Icon;
    }

    public void setIcon(String icon) {
        this.Icon = icon;
    }
}
