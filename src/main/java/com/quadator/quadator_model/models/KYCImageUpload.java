/*
 * Pairs an image string with an int type code, both set by the constructor.
 */
package com.quadator.quadator_model.models;

public class KYCImageUpload {

    public String image;

    public int type;

    public KYCImageUpload(String image, int type) {
        this.image = image;
        this.type = type;
    }
}
