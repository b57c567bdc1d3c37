/*
 * Holds a provider of AppViewModelFactory for an IconsBaseBottomSheetDialogFragment and exposes a
 * static helper that sets that fragment's factory field from a value the caller supplies,
 * replacing whatever it held before.
 */
package com.quadator.icons.base;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import javax.inject.Provider;

public final class IconsBaseBottomSheetDialogFragment_MembersInjector {
  private final Provider<AppViewModelFactory> factoryProvider;

  public IconsBaseBottomSheetDialogFragment_MembersInjector(
      Provider<AppViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * Enable injection of additional properties.
   *
   * <p>Injected fields cannot be private.
   */
  public static void injectFactory(IconsBaseBottomSheetDialogFragment instance,
      AppViewModelFactory factory) {
    instance.factory = factory;
  }
}
