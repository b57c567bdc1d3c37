/*
 * Holds five profile links, which Gson maps from numeric JSON keys rather than from field names;
 * isEmpty is true only when all five are null or empty, and clear sets each to an empty string so
 * that isEmpty then returns true.
 */
package com.quadator.quadator_model.models;

import com.google.gson.annotations.SerializedName;

public class ProfileLinks {

    public ProfileLinks() {

    }

    /**
     * The keys follow a different order from the fields: website 0, facebook 1, twitter 2, youtube
     * 3, linkedin 4.
     */
    @SerializedName("1")
    public String facebook;
    @SerializedName("2")
    public String twitter;
    @SerializedName("4")
    public String linkedin;
    @SerializedName("3")
    public String youtube;
    @SerializedName("0")
    public String website;


    public boolean isEmpty() {
        return isNullOrEmpty(facebook)
                && isNullOrEmpty(youtube)
                && isNullOrEmpty(linkedin)
                && isNullOrEmpty(website)
                && isNullOrEmpty(twitter);
    }

    public void clear() {
        facebook = "";
        youtube = "";
        linkedin = "";
        website = "";
        twitter = "";
    }

    private static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }
}
