/*
 * Holds which variant of the new_my_library_screen experiment applies and answers whether it is
 * the old or the new screen; the variant starts as "Control", the same value as
 * DEFAULT_MY_LIBRARY.
 */
package com.quadator.consumption.unacademyapp.models;

public class OptimizelyMyLibraryCourseCardExperiment {

    public String experimentKey = EXPERIMENT_KEY;
    private String cardToBeShown = OLD_MY_LIBRARY;

    /**
     * A value other than "Control" or "Test" makes both checks false, and null makes them throw
     * NullPointerException.
     */
    public void setMyLibraryToBeShown(String cardToBeShown) {
        this.cardToBeShown = cardToBeShown;
    }

    public boolean isOldMyLibraryScreen() {
        return cardToBeShown.equals(OLD_MY_LIBRARY);
    }

    public boolean isNewMyLibraryScreen() {
        return cardToBeShown.equals(NEW_MY_LIBRARY);
    }

    public static final String EXPERIMENT_KEY = "new_my_library_screen";
    public static final String OLD_MY_LIBRARY = "Control";
    public static final String NEW_MY_LIBRARY = "Test";
    public static final String DEFAULT_MY_LIBRARY = OLD_MY_LIBRARY;
}
