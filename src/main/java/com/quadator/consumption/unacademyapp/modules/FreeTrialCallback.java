/*
 * Two free-trial actions, each holding an action string equal to its constant name; getEnumItem
 * matches a string to one case-insensitively and returns null for null, empty or unmatched input.
 */
package com.quadator.consumption.unacademyapp.modules;

import android.text.TextUtils;

enum FreeTrialCallback {
  BookSession("BookSession"),
  StartTrial("StartTrial");

  private final String action;

  public String getAction() {
    return action;
  }

  FreeTrialCallback(String action) {
    this.action = action;
  }

  public static FreeTrialCallback getEnumItem(String action) {
    if (!TextUtils.isEmpty(action)) {
      for (FreeTrialCallback value : FreeTrialCallback.values()) {
        if (value.getAction().equalsIgnoreCase(action)) {
          return value;
        }
      }
    }
    return null;
  }
}
