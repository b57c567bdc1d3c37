/*
 * Builds the DownloadedCoursesController. get resolves a DownloadActivity through the provider
 * named contextProvider and the DownloadedCoursesFragment through fragmentProvider, then passes
 * both to the module's provideEpoxyController. The static helper rejects a null result. Creating
 * the factory resolves nothing; each get repeats the lookups and the module call.
 */
package com.quadator.download.di;

import com.quadator.download.epoxy.controller.DownloadedCoursesController;
import com.quadator.download.ui.DownloadActivity;
import com.quadator.download.ui.DownloadedCoursesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadedCoursesFragModule_ProvideEpoxyControllerFactory implements Factory<DownloadedCoursesController> {
  private final DownloadedCoursesFragModule module;

  /**
   * Typed as DownloadActivity, so the module receives the activity itself as its context argument.
   */
  private final Provider<DownloadActivity> contextProvider;

  private final Provider<DownloadedCoursesFragment> fragmentProvider;

  public DownloadedCoursesFragModule_ProvideEpoxyControllerFactory(
      DownloadedCoursesFragModule module, Provider<DownloadActivity> contextProvider,
      Provider<DownloadedCoursesFragment> fragmentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DownloadedCoursesController get() {
    // The activity is resolved before the fragment because arguments are evaluated left to right.
    return provideEpoxyController(module, contextProvider.get(), fragmentProvider.get());
  }

  public static DownloadedCoursesController provideEpoxyController(
      DownloadedCoursesFragModule instance, DownloadActivity context,
      DownloadedCoursesFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(context, fragment));
  }

  public static DownloadedCoursesFragModule_ProvideEpoxyControllerFactory create(DownloadedCoursesFragModule module, Provider<DownloadActivity> contextProvider, Provider<DownloadedCoursesFragment> fragmentProvider) {
    return new DownloadedCoursesFragModule_ProvideEpoxyControllerFactory(module, contextProvider, fragmentProvider);
  }
}
