/*
 * Pairs a phone number with its country code, and the constructor stores both exactly as given.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class PhoneAddRequest {

    public String phone;
    public String country_code;

    public PhoneAddRequest(String phone, String country_code) {
        this.phone = phone;
        this.country_code = country_code;
    }
}
