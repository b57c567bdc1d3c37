/*
 * Display item pairing a label and a type string with a Drawable object held in img_id.
 */
package com.quadator.consumption.unacademyapp.models;

import android.graphics.drawable.Drawable;

public class LinkItem {

    public String label;
    public String type;
    public Drawable img_id;

    public LinkItem(String label, String type, Drawable img_id) {
        this.label = label;
        this.type = type;
        this.img_id = img_id;
    }
}
