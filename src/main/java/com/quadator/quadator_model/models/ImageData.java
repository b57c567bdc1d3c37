/*
 * Wraps one avatar string, set by the constructor.
 */
package com.quadator.quadator_model.models;

public class ImageData {
    public ImageData(String avatar) {
        this.avatar = avatar;
    }

    public String avatar;
}
