/*
 * Keeps Dagger providers for an Android injector and an OpenhouseEvents object, and offers a
 * static method that writes an events object directly into a fragment's field.
 */
package com.quadator.openhouse.fragment;

import com.quadator.openhouse.analytics.OpenhouseEvents;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OpenHouseOnboard1Fragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OpenhouseEvents> eventsProvider;

  public OpenHouseOnboard1Fragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OpenhouseEvents> eventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.eventsProvider = eventsProvider;
  }

  /**
   * The method assigns the field directly, with no setter or null check, so the fragment's events
   * field must be visible within this package.
   */
  public static void injectEvents(OpenHouseOnboard1Fragment instance, OpenhouseEvents events) {
    instance.events = events;
  }
}
