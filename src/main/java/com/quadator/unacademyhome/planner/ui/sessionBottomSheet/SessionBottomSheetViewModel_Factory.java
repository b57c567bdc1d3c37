/*
 * Builds a SessionBottomSheetViewModel from four dependencies. The factory keeps one provider per
 * constructor argument. On every get(), it asks each provider for a value and hands the four
 * values to newInstance, which calls the constructor. Whether the view model's dependencies are
 * shared depends only on what the providers return.
 */
package com.quadator.unacademyhome.planner.ui.sessionBottomSheet;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.oldNetworkingModule.VideoDownloadInterface;
import com.quadator.unacademyhome.planner.ui.PlannerItemClickRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionBottomSheetViewModel_Factory implements Factory<SessionBottomSheetViewModel> {
  private final Provider<PlannerItemClickRepository> repositoryProvider;

  private final Provider<NavigationInterface> navigationHelperProvider;

  private final Provider<VideoDownloadInterface> videoDownloadInterfaceProvider;

  private final Provider<Moshi> moshiProvider;

  public SessionBottomSheetViewModel_Factory(
      Provider<PlannerItemClickRepository> repositoryProvider,
      Provider<NavigationInterface> navigationHelperProvider,
      Provider<VideoDownloadInterface> videoDownloadInterfaceProvider,
      Provider<Moshi> moshiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.videoDownloadInterfaceProvider = videoDownloadInterfaceProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SessionBottomSheetViewModel get() {
    // Java evaluates arguments left to right, so the repository provider is called first and the
    // Moshi provider last. If one of them throws, the later providers are not called and no view
    // model is built.
    return newInstance(repositoryProvider.get(), navigationHelperProvider.get(), videoDownloadInterfaceProvider.get(), moshiProvider.get());
  }

  public static SessionBottomSheetViewModel_Factory create(
      Provider<PlannerItemClickRepository> repositoryProvider,
      Provider<NavigationInterface> navigationHelperProvider,
      Provider<VideoDownloadInterface> videoDownloadInterfaceProvider,
      Provider<Moshi> moshiProvider) {
    return new SessionBottomSheetViewModel_Factory(repositoryProvider, navigationHelperProvider, videoDownloadInterfaceProvider, moshiProvider);
  }

  /**
   * Skips the providers, so a caller that already holds the four values can construct the view
   * model directly. Each call creates a new object.
   */
  public static SessionBottomSheetViewModel newInstance(PlannerItemClickRepository repository,
      NavigationInterface navigationHelper, VideoDownloadInterface videoDownloadInterface,
      Moshi moshi) {
    return new SessionBottomSheetViewModel(repository, navigationHelper, videoDownloadInterface, moshi);
  }
}
