/*
 * Base for experiment models. It stores an experiment key and the chosen variation name, which
 * stays at the control variation until setVariationToShow replaces it.
 */
package com.quadator.consumption.unacademyapp.models;

public class BaseOptimizelyExperiment {
    /**
     * OLD_VARIATION and DEFAULT_VARIATION are both "Control", so a fresh instance reports isOld()
     * as true.
     */
    public static final String OLD_VARIATION = "Control";
    public static final String DEFAULT_VARIATION = "Control";
    public String experimentKey = "";
    public String variationToShow = BaseOptimizelyExperiment.DEFAULT_VARIATION;

    public static final String NEW_VARIATION_1 = "Test1";
    public static final String NEW_VARIATION_2 = "Test2";
    public static final String NEW_VARIATION_3 = "Test3";
    public static final String NEW_VARIATION_4 = "Test4";
    public static final String NEW_VARIATION_5 = "Test5";


    public void setExperimentKey(String experimentKey) {
        this.experimentKey = experimentKey;
    }

    public void setVariationToShow(String variationToShow) {
        this.variationToShow = variationToShow;
    }

    public boolean isOld() {
        // The comparison is exact and case-sensitive; a null variation set earlier makes this
        // throw NullPointerException.
        return variationToShow.equals(OLD_VARIATION);
    }

    public String getVariation() {
        return variationToShow;
    }
}
