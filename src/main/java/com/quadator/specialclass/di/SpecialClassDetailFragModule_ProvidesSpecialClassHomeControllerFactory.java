/*
 * Supplies a SpecialClassDetailController built by the module from an Activity. The Activity comes
 * from the provider passed in on each get. A null controller from the module is turned into a
 * NullPointerException.
 */
package com.quadator.specialclass.di;

import android.app.Activity;

import com.quadator.specialclass.epoxy.controller.SpecialClassDetailController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialClassDetailFragModule_ProvidesSpecialClassHomeControllerFactory implements Factory<SpecialClassDetailController> {
  private final SpecialClassDetailFragModule module;

  /**
   * Any Provider of Activity works here; this class does not fix where the Activity comes from.
   */
  private final Provider<Activity> contextProvider;

  public SpecialClassDetailFragModule_ProvidesSpecialClassHomeControllerFactory(
      SpecialClassDetailFragModule module, Provider<Activity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Fetches the Activity and calls the module on every call, with no caching.
   */
  @Override
  public SpecialClassDetailController get() {
    return providesSpecialClassHomeController(module, contextProvider.get());
  }

  public static SpecialClassDetailController providesSpecialClassHomeController(
      SpecialClassDetailFragModule instance, Activity context) {
    // Throws when the module returns null, so a missing controller shows up at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providesSpecialClassHomeController(context));
  }

  /**
   * Stores the module and provider only; the Activity is not requested until get.
   */
  public static SpecialClassDetailFragModule_ProvidesSpecialClassHomeControllerFactory create(SpecialClassDetailFragModule module, Provider<Activity> contextProvider) {
    return new SpecialClassDetailFragModule_ProvidesSpecialClassHomeControllerFactory(module, contextProvider);
  }
}
