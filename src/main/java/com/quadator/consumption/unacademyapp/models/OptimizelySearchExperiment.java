/*
 * Holds the chosen variant of the new_search_api_main experiment, starting at old_search; the key
 * exists only as a constant, with no experimentKey field.
 */
package com.quadator.consumption.unacademyapp.models;

public class OptimizelySearchExperiment {

    public static final String EXPERIMENT_KEY = "new_search_api_main";
    public static final String OLD_SEARCH = "old_search";
    public static final String NEW_SEARCH = "new_search";

    private String searchToBeShown = OLD_SEARCH;

    /**
     * Unrecognised values make both isOldSearch and isNewSearch return false.
     */
    public void setSearchToShow(String searchToBeShown) {
        this.searchToBeShown = searchToBeShown;
    }

    public boolean isOldSearch() {
        return searchToBeShown.equals(OLD_SEARCH);
    }

    public boolean isNewSearch() {
        return searchToBeShown.equals(NEW_SEARCH);
    }
}
