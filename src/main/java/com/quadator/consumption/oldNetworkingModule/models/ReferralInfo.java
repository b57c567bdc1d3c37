/*
 * Plain holder for a referral code, its link and a plus_referral string.
 */
package com.quadator.consumption.oldNetworkingModule.models;

public class ReferralInfo {
    public String code;
    public String link;
    public String plus_referral;
}
