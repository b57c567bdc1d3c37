/*
 * Holds the chosen variant of the profile_page experiment, starting at new_screen, and reports
 * whether the old or the new screen applies.
 */
package com.quadator.consumption.unacademyapp.models;

public class OptimizelyProfileScreenExperiment {

    public String experimentKey = EXPERIMENT_KEY;
    private String screenToBeShown = NEW_SCREEN;

    /**
     * The argument named cardToBeShown sets screenToBeShown; a value matching neither constant
     * makes both checks return false.
     */
    public void setScreenToBeShown(String cardToBeShown) {
        this.screenToBeShown = cardToBeShown;
    }

    public boolean isOldScreen() {
        return screenToBeShown.equals(OLD_SCREEN);
    }

    public boolean isNewScreen() {
        return screenToBeShown.equals(NEW_SCREEN);
    }

    public static final String EXPERIMENT_KEY = "profile_page";
    public static final String OLD_SCREEN = "old_screen";
    public static final String NEW_SCREEN = "new_screen";

}
