/*
 * Holds which variant of the onboarding_add_educators experiment applies and answers whether the
 * old or the new onboarding flow is in effect; it starts as "Control".
 */
package com.quadator.consumption.unacademyapp.models;

public class OptimizelyOnboradingEducatorExperiment {

    public String experimentKey = EXPERIMENT_KEY;
    private String cardToBeShown = OLD_ONBOARDING;

    /**
     * Any value other than "Control" or "Test" makes both checks return false, and null makes them
     * throw NullPointerException.
     */
    public void setOnboardingToBeShown(String cardToBeShown) {
        this.cardToBeShown = cardToBeShown;
    }

    public boolean isOldOnboarding() {
        return cardToBeShown.equals(OLD_ONBOARDING);
    }

    public boolean isNewOnboarding() {
        return cardToBeShown.equals(NEW_ONBOARDING);
    }

    public static final String EXPERIMENT_KEY = "onboarding_add_educators";
    public static final String OLD_ONBOARDING = "Control";
    public static final String NEW_ONBOARDING = "Test";
    public static final String DEFAULT_ONBOARDING = OLD_ONBOARDING;
}
