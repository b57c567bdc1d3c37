/*
 * Provides a DownloadedCoursesController by passing a DownloadActivity and a
 * DownloadedCoursesFragment, each taken from its own Provider, to the module's
 * provideEpoxyController. Nothing happens beyond storing the module and providers until get or the
 * static provideEpoxyController is called.
 */
package com.quadator.consumption.unacademyapp.download.di;

import com.quadator.consumption.unacademyapp.download.epoxy.controller.DownloadedCoursesController;
import com.quadator.consumption.unacademyapp.download.ui.DownloadActivity;
import com.quadator.consumption.unacademyapp.download.ui.DownloadedCoursesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadedCoursesFragModule_ProvideEpoxyControllerFactory implements Factory<DownloadedCoursesController> {
  private final DownloadedCoursesFragModule module;

  /**
   * Although named contextProvider, this yields the DownloadActivity itself, which the module
   * receives as its context argument.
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
    // The activity and then the fragment are fetched anew on each call and passed straight
    // through.
    return provideEpoxyController(module, contextProvider.get(), fragmentProvider.get());
  }

  public static DownloadedCoursesFragModule_ProvideEpoxyControllerFactory create(
      DownloadedCoursesFragModule module, Provider<DownloadActivity> contextProvider,
      Provider<DownloadedCoursesFragment> fragmentProvider) {
    return new DownloadedCoursesFragModule_ProvideEpoxyControllerFactory(module, contextProvider, fragmentProvider);
  }

  public static DownloadedCoursesController provideEpoxyController(DownloadedCoursesFragModule instance,
      DownloadActivity context, DownloadedCoursesFragment fragment) {
    // A null controller from the module is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideEpoxyController(context,fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
