/*
 * Billing details holder with two constructors. One fills the bank, PAN and pan_photo fields. The
 * other sets only image and a type of 10.
 */
package com.quadator.quadator_model.models;

public class BillingInfoResponse {
    public String name;

    public String account;

    public String ifsc;

    public String bank;

    public String pan;

    public String branch;

    public int pan_photo;

    public int type;

    public String image;

    public String pan_photo_url;

    public BillingInfoResponse(String name, String account, String ifsc, String bank, String pan, String branch, int pan_photo) {
        this.name = name;
        this.account = account;
        this.ifsc = ifsc;
        this.bank = bank;
        this.pan = pan;
        this.branch = branch;
        this.pan_photo = pan_photo;
    }

    public BillingInfoResponse(String image) {
        // The bank-details constructor leaves type at the int default of 0, so type tells which
        // constructor built the object.
        this.type = 10;
        this.image = image;
    }
}
