/*
 * Pairs an image string with an int type code, both set by the constructor.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class KYCImageUpload {
    public KYCImageUpload(String image, int type){
        this.image=image;
        this.type=type;
    }
    public String image;
    public int type;
}
