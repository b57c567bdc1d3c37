/*
 * Pairs a referral code with its link; both user types hold one.
 */
package com.quadator.quadator_model.models;

public class ReferralInfo {

    public String code;
    public String link;
}
