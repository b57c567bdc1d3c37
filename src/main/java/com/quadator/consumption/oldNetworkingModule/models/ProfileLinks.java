/*
 * Holds a user's five web and social links, mapped from the JSON keys "0" to "4", and can report
 * whether all of them are blank or reset them all.
 */
package com.quadator.consumption.oldNetworkingModule.models;

import com.google.gson.annotations.SerializedName;

public class ProfileLinks {
    @SerializedName("0")
    public String website;

    @SerializedName("1")
    public String facebook;

    /**
     * The keys do not follow the field order: twitter is "2", youtube "3" and linkedin "4".
     */
    @SerializedName("4")
    public String linkedin;

    @SerializedName("3")
    public String youtube;

    @SerializedName("2")
    public String twitter;

    /**
     * Returns true only when all five links are null or empty.
     */
    public boolean isEmpty() {
        return isNullOrEmpty(facebook) && isNullOrEmpty(youtube) && isNullOrEmpty(linkedin) && isNullOrEmpty(website) && isNullOrEmpty(twitter);
    }

    /**
     * Sets every link to an empty string rather than null, after which isEmpty returns true.
     */
    public void clear() {
        this.facebook = "";
        this.youtube = "";
        this.linkedin = "";
        this.website = "";
        this.twitter = "";
    }

    private static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
