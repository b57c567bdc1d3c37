/*
 * Maps incoming web URI strings to the two goal screens through a fixed list of deep link entries.
 * parseUri walks REGISTRY in order and returns the first entry whose pattern matches the string,
 * or null when none does. GLOActivity receives goal preference links carrying goalSlug and goalUid
 * placeholders, and GoalSelectionActivity receives goal selection links without placeholders.
 */
package com.quadator.consumption.setup.glo.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.DeepLinkEntry.Type;
import com.airbnb.deeplinkdispatch.Parser;
import com.quadator.consumption.setup.glo.GLOActivity;
import com.quadator.consumption.setup.glo.GoalSelectionActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class GLODeeplinkModuleLoader implements Parser {

  /**
   * Sixteen entries: each of the two paths is listed under four host variants and in both slash
   * forms, with and without a trailing slash. The list is unmodifiable, so new routes must be
   * added here in source.
   */
  public static final List<DeepLinkEntry> REGISTRY =
      Collections.unmodifiableList(Arrays.asList(new DeepLinkEntry[]{
          new DeepLinkEntry("https://dev-site.example/goal/{goalSlug}/{goalUid}/preferences/", Type.CLASS, GLOActivity.class, null),
          new DeepLinkEntry("https://site.example/goal/{goalSlug}/{goalUid}/preferences/", Type.CLASS, GLOActivity.class, null),
          new DeepLinkEntry("https://www.dev-site.example/goal/{goalSlug}/{goalUid}/preferences/", Type.CLASS, GLOActivity.class, null),
          new DeepLinkEntry("https://www.site.example/goal/{goalSlug}/{goalUid}/preferences/", Type.CLASS, GLOActivity.class, null),
          new DeepLinkEntry("https://dev-site.example/goal/{goalSlug}/{goalUid}/preferences", Type.CLASS, GLOActivity.class, null),
          new DeepLinkEntry("https://site.example/goal/{goalSlug}/{goalUid}/preferences", Type.CLASS, GLOActivity.class, null),
          new DeepLinkEntry("https://www.dev-site.example/goal/{goalSlug}/{goalUid}/preferences", Type.CLASS, GLOActivity.class, null),
          new DeepLinkEntry("https://www.site.example/goal/{goalSlug}/{goalUid}/preferences", Type.CLASS, GLOActivity.class, null),
          new DeepLinkEntry("https://dev-site.example/goal-selection/", Type.CLASS, GoalSelectionActivity.class, null),
          new DeepLinkEntry("https://site.example/goal-selection/", Type.CLASS, GoalSelectionActivity.class, null),
          new DeepLinkEntry("https://www.dev-site.example/goal-selection/", Type.CLASS, GoalSelectionActivity.class, null),
          new DeepLinkEntry("https://www.site.example/goal-selection/", Type.CLASS, GoalSelectionActivity.class, null),
          new DeepLinkEntry("https://dev-site.example/goal-selection", Type.CLASS, GoalSelectionActivity.class, null),
          new DeepLinkEntry("https://site.example/goal-selection", Type.CLASS, GoalSelectionActivity.class, null),
          new DeepLinkEntry("https://www.dev-site.example/goal-selection", Type.CLASS, GoalSelectionActivity.class, null),
          new DeepLinkEntry("https://www.site.example/goal-selection", Type.CLASS, GoalSelectionActivity.class, null)}));

  @Override
  public DeepLinkEntry parseUri(String uriString) {
    // Linear scan; where patterns overlap the earlier entry wins, so the order within REGISTRY
    // matters.
    for (DeepLinkEntry entry : REGISTRY) {
      if (entry.matches(uriString)) {
        return entry;
      }
    }
    // Null signals an unrecognised URI; callers must check for it.
    return null;
  }
}
