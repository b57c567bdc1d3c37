/*
 * Billing and bank details model. One constructor fills the account and PAN fields; the other
 * carries only an image and sets a type.
 */
package com.quadator.consumption.oldNetworkingModule.models;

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

    /**
     * Leaves type at 0 and both image and pan_photo_url null.
     */
    public BillingInfoResponse(String name, String account, String ifsc, String bank, String pan, String branch,
                               int pan_photo) {
        this.name = name;
        this.account = account;
        this.ifsc = ifsc;
        this.bank = bank;
        this.pan = pan;
        this.branch = branch;
        this.pan_photo = pan_photo;
    }

    /**
     * Image-only variant that leaves every account field null and sets type to 10.
     */
    public BillingInfoResponse(String image) {
        this.pan_photo = pan_photo;
        this.type = 10;
        this.image = image;
    }
}
