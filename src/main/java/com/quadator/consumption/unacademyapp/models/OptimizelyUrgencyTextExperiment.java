/*
 * Holds the chosen urgency_text variant and turns it into a short code string for callers.
 */
package com.quadator.consumption.unacademyapp.models;

public class OptimizelyUrgencyTextExperiment {

    public String experimentKey = EXPERIMENT_KEY;
    private String textToBeShown = DEFAULT_FEED;

    public void setTextToBeShown(String textToBeShown) {
        this.textToBeShown = textToBeShown;
    }

    /**
     * Maps old_variation to "0", new_variation_1 to "1" and new_variation_2 to "2"; anything else,
     * including the initial "-1", returns DEFAULT_FEED "-1". A null set through setTextToBeShown
     * throws NullPointerException here.
     */
    public String getExperimentType() {
        if (textToBeShown.equals(OLD_VARIATION)) {
            return "0";
        } else if (textToBeShown.equals(NEW_VARIATION_1)) {
            return "1";
        } else if (textToBeShown.equals(NEW_VARIATION_2)) {
            return "2";
        } else {
            return DEFAULT_FEED;
        }
    }

    public static final String EXPERIMENT_KEY = "urgency_text";
    public static final String OLD_VARIATION = "old_variation";
    public static final String NEW_VARIATION_1 = "new_variation_1";
    public static final String NEW_VARIATION_2 = "new_variation_2";
    public static final String DEFAULT_FEED = "-1";

}
