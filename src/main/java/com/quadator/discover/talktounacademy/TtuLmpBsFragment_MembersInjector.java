/*
 * Sets the commonEvents field of a TtuLmpBsFragment by direct assignment through the static
 * injectCommonEvents, so the field has to be reachable from this package and must be set before
 * the fragment uses it.
 */
package com.quadator.discover.talktounacademy;

import com.quadator.presubscription.api.interfaces.CommonEventsInterface;

import javax.inject.Provider;

public final class TtuLmpBsFragment_MembersInjector {
  private final Provider<CommonEventsInterface> commonEventsProvider;

  public TtuLmpBsFragment_MembersInjector(
      Provider<CommonEventsInterface> commonEventsProvider) {
    this.commonEventsProvider = commonEventsProvider;
  }

  public static void injectCommonEvents(TtuLmpBsFragment instance,
      CommonEventsInterface commonEvents) {
    instance.commonEvents = commonEvents;
  }
}
