/*
 * Holds an unlocked flag, false by default, and a referral code.
 */
package com.quadator.quadator_model.models;

@SuppressWarnings({"UnusedDeclaration", "PointlessBooleanExpression"})
public class PlatformUnlock {
    public boolean is_platform_unlocked = false;

    public String referral_code;
}
