package com.quadator.consumption.oldNetworkingModule.models;

/**
 * Holds contact fields that default to empty strings, with send_otp true unless cleared and
 * otp_type zero.
 */
public class UserCheckData {
    public String country_code = "";
    public String email = "";
    public String phone = "";
    public String app_hash = "";
    public Boolean  send_otp = true;
    public int otp_type;
}
