/*
 * Builds the DownloadedLessonsController. get resolves a DownloadActivity through contextProvider
 * and the DownloadedLessonsFragment through fragmentProvider, then hands both to the module's
 * provideEpoxyController. The static helper rejects a null result. The constructor and create only
 * keep references, and every get call repeats both lookups and the module call.
 */
package com.quadator.download.di;

import com.quadator.download.epoxy.controller.DownloadedLessonsController;
import com.quadator.download.ui.DownloadActivity;
import com.quadator.download.ui.DownloadedLessonsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadedLessonsFragModule_ProvideEpoxyControllerFactory implements Factory<DownloadedLessonsController> {
  private final DownloadedLessonsFragModule module;

  /**
   * Supplies a DownloadActivity, which the module receives as its context argument.
   */
  private final Provider<DownloadActivity> contextProvider;

  private final Provider<DownloadedLessonsFragment> fragmentProvider;

  public DownloadedLessonsFragModule_ProvideEpoxyControllerFactory(
      DownloadedLessonsFragModule module, Provider<DownloadActivity> contextProvider,
      Provider<DownloadedLessonsFragment> fragmentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DownloadedLessonsController get() {
    // Arguments are evaluated left to right, so the activity provider runs before the fragment
    // provider.
    return provideEpoxyController(module, contextProvider.get(), fragmentProvider.get());
  }

  public static DownloadedLessonsController provideEpoxyController(
      DownloadedLessonsFragModule instance, DownloadActivity context,
      DownloadedLessonsFragment fragment) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(context, fragment));
  }

  public static DownloadedLessonsFragModule_ProvideEpoxyControllerFactory create(DownloadedLessonsFragModule module, Provider<DownloadActivity> contextProvider, Provider<DownloadedLessonsFragment> fragmentProvider) {
    return new DownloadedLessonsFragModule_ProvideEpoxyControllerFactory(module, contextProvider, fragmentProvider);
  }
}
