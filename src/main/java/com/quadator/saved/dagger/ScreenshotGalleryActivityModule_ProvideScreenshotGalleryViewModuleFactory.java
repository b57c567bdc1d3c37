/*
 * Supplies a ScreenshotGalleryViewModel from an activity rather than a fragment, by passing a
 * ScreenshotGalleryActivity and an AppViewModelFactory to ScreenshotGalleryActivityModule. get()
 * resolves both providers and hands them to the static helper. The helper calls
 * provideScreenshotGalleryViewModule and throws NullPointerException if that returns null.
 */
package com.quadator.saved.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.saved.notebook.ui.ScreenshotGalleryActivity;
import com.quadator.saved.notebook.viewmodel.ScreenshotGalleryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenshotGalleryActivityModule_ProvideScreenshotGalleryViewModuleFactory implements Factory<ScreenshotGalleryViewModel> {
  private final ScreenshotGalleryActivityModule module;

  /**
   * Resolved on each get(), so the activity used is the one the graph supplies when get() runs,
   * not when this factory was created.
   */
  private final Provider<ScreenshotGalleryActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public ScreenshotGalleryActivityModule_ProvideScreenshotGalleryViewModuleFactory(
      ScreenshotGalleryActivityModule module,
      Provider<ScreenshotGalleryActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ScreenshotGalleryViewModel get() {
    // The activity is fetched before the factory, and the module is called again on every
    // invocation.
    return provideScreenshotGalleryViewModule(module, activityProvider.get(), factoryProvider.get());
  }

  public static ScreenshotGalleryViewModel provideScreenshotGalleryViewModule(
      ScreenshotGalleryActivityModule instance, ScreenshotGalleryActivity activity,
      AppViewModelFactory factory) {
    // Returns the module's result unchanged once it passes the null check.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenshotGalleryViewModule(activity, factory));
  }

  public static ScreenshotGalleryActivityModule_ProvideScreenshotGalleryViewModuleFactory create(ScreenshotGalleryActivityModule module, Provider<ScreenshotGalleryActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new ScreenshotGalleryActivityModule_ProvideScreenshotGalleryViewModuleFactory(module, activityProvider, factoryProvider);
  }
}
