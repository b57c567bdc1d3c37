/*
 * Deep link registry that passes a single match-index string to BaseRegistry and supplies an empty
 * array for the second constructor argument.
 */
package com.quadator.notes.notepdp.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class NoteDetailDeepLinkModuleRegistry extends BaseRegistry {

  public static String matchIndex0() {
    return "";
  }


  public NoteDetailDeepLinkModuleRegistry() {
    super(Utils.readMatchIndexFromStrings(new String[] {
          matchIndex0()
    }), new String[0]);
  }
}
