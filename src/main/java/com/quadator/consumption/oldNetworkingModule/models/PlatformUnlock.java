/*
 * An unlock flag that stays false until it is set, alongside a referral code.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class PlatformUnlock {
    public boolean is_platform_unlocked = false;
    public String referral_code;
}
