/*
 * Plain mutable holder pairing an effect label with two int values, a button id and an image.
 * Fields are package-visible and stay null or 0 until set.
 */
package com.prirara.slowmotionvideomaker.model;

public class Imagemotion {

    String effectText;
    int buttonId;
    int image;

    public String getEffectText() {
        return this.effectText;
    }

    public void setEffectText(String effectText) {
        this.effectText = effectText;
    }

    public int getButtonId() {
        return this.buttonId;
    }

    public void setButtonId(int buttonId) {
        this.buttonId = buttonId;
    }

    public int getImage() {
        return this.image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
