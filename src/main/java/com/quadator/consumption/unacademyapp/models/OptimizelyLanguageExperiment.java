/*
 * Records which language screen to show, starting at the old screen; any string other than the two
 * constants makes both checks return false.
 */
package com.quadator.consumption.unacademyapp.models;

public class OptimizelyLanguageExperiment {

  public static final String EXPERIMENT_KEY = "language_page";
  public static final String OLD_SCREEN = "old_screen";
  public static final String NEW_SCREEN = "new_screen";

  public String experimentKey = EXPERIMENT_KEY;
  private String screenToBeShown = OLD_SCREEN;

  public void setScreenToBeShown(String feedToBeShown) {
    this.screenToBeShown = feedToBeShown;
  }

  public boolean isOldScreen() {
    return screenToBeShown.equals(OLD_SCREEN);
  }

  public boolean isNewScreen() {
    return screenToBeShown.equals(NEW_SCREEN);
  }
}
