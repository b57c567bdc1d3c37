// Stand-in for com.obromex.android.sdk.TrueProfile of the (renamed) Truecaller SDK (not served by
// any registry): the profile the Truecaller app shares, with the signed payload the backend checks.
package com.obromex.android.sdk;

public class TrueProfile {
    public String firstName;
    public String email;
    public String phoneNumber;
    public String countryCode;
    public String payload;
    public String signature;
    public String signatureAlgorithm;
}
