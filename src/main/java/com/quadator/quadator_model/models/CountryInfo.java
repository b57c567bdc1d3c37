/*
 * Plain holder for a country's code, name, phone code and flag icon URL.
 */
package com.quadator.quadator_model.models;

public class CountryInfo {

    public String code;

    public String name;

    public String phone_code;

    public String flag_icon_url;

}
