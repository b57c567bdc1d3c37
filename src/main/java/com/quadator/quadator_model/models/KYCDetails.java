/*
 * Holds identity-check details: a name, a document number, image and video URLs, a rejection text,
 * a state code and the days remaining.
 */
package com.quadator.quadator_model.models;

public class KYCDetails {
    public String uid;

    public String pan;

    public String name;

    public String aadhar_front_url;

    public String aadhar_back_url;

    public String rejected_text;

    public String pan_photo_url;

    public String video_url;

    public int state;

    public int days_remaining;

}
