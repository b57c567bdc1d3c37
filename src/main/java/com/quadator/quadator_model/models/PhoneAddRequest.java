/*
 * Holds a phone number and country code, both set by the constructor.
 */
package com.quadator.quadator_model.models;

public class PhoneAddRequest {
    public String phone;
    public String country_code;

    public PhoneAddRequest(String phone, String country_code) {
        this.phone = phone;
        this.country_code = country_code;
    }
}
