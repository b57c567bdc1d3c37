package com.quadator.consumption.oldNetworkingModule.models;

/**
 * Wraps one avatar string set through the constructor.
 */
public class ImageData {
    public String avatar;

    public ImageData(String avatar) {
        this.avatar = avatar;
    }
}
