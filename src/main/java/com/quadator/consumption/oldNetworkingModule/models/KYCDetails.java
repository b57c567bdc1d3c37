/*
 * Holds identity verification data: document numbers and image URLs, a video URL, a state code,
 * days remaining and any rejection text.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class KYCDetails {
    public String pan;
    public String aadhar_back_url;
    public String name;
    public String pan_photo_url;
    public String uid;
    public String video_url;
    public int state;
    public int days_remaining;
    public String rejected_text;
    public String aadhar_front_url;
}
