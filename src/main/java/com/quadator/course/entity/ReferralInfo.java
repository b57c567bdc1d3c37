/*
 * Plain holder for a referral code, link and plus_referral string, kept unsaved on PublicUser.
 */
package com.quadator.course.entity;

public class ReferralInfo {

    public String code;

    public String link;
    public String plus_referral;
}
