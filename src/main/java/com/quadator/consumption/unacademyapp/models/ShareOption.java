/*
 * Pairs a share type and label with an Android Drawable icon, all set once by the constructor.
 */
package com.quadator.consumption.unacademyapp.models;

import android.graphics.drawable.Drawable;

public class ShareOption {
    public String type = "";
    public String label = "";
    public Drawable icon = null;

    public ShareOption(String type, String label, Drawable icon) {
        this.type = type;
        this.label = label;
        this.icon = icon;
    }
}
