package com.quadator.notes.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class NotesDeeplinkModuleLoader implements Parser {
  // This module registers no deep links.
  public static final List<DeepLinkEntry> REGISTRY =
          Collections.unmodifiableList(Arrays.asList(new DeepLinkEntry[0]));

  @Override
  public DeepLinkEntry parseUri(String uri) {
    for (DeepLinkEntry entry : REGISTRY) {
      if (entry.matches(uri)) {
        return entry;
      }
    }
    // With REGISTRY empty the loop never runs, so every URI ends here with null.
    return null;
  }
}
