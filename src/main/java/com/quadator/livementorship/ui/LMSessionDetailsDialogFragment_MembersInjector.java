/*
 * Injects seven dependencies into the session details dialog fragment, one static setter per
 * field, each a direct write on the given instance. The constructor takes exactly seven providers,
 * one for each setter's type, with no android-injector, analytics or performance-trace provider.
 * The setters are independent of one another and of any injector instance, so their order does not
 * matter.
 */
package com.quadator.livementorship.ui;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.livementorship.api.LivementorshipNavigation;
import com.quadator.livementorship.epoxy_models.imageupload.ImageUploadController;
import com.quadator.livementorship.event.LMEvents;
import com.quadator.livementorship.viewmodels.LMViewModel;

import javax.inject.Provider;

public final class LMSessionDetailsDialogFragment_MembersInjector {
  private final Provider<LMViewModel> lmViewModelProvider;

  /**
   * NavigationInterface and LivementorshipNavigation are distinct types held in separate fields,
   * so the dialog receives both navigation objects.
   */
  private final Provider<NavigationInterface> navigationInterfaceProvider;

  private final Provider<LivementorshipNavigation> livementorshipNavigationProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<LMEvents> lmEventsProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  private final Provider<ImageUploadController> imageUploadControllerProvider;

  /**
   * Keeps the seven providers without resolving any of them, so building this object creates no
   * dependency and performs no null checks.
   */
  public LMSessionDetailsDialogFragment_MembersInjector(Provider<LMViewModel> lmViewModelProvider,
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<LivementorshipNavigation> livementorshipNavigationProvider,
      Provider<Moshi> moshiProvider, Provider<LMEvents> lmEventsProvider,
      Provider<ColorUtils> colorUtilsProvider,
      Provider<ImageUploadController> imageUploadControllerProvider) {
    this.lmViewModelProvider = lmViewModelProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.livementorshipNavigationProvider = livementorshipNavigationProvider;
    this.moshiProvider = moshiProvider;
    this.lmEventsProvider = lmEventsProvider;
    this.colorUtilsProvider = colorUtilsProvider;
    this.imageUploadControllerProvider = imageUploadControllerProvider;
  }

  public static void injectLmViewModel(LMSessionDetailsDialogFragment instance,
      LMViewModel lmViewModel) {
    // Overwrites lmViewModel with the given reference; null is stored as is.
    instance.lmViewModel = lmViewModel;
  }

  public static void injectNavigationInterface(LMSessionDetailsDialogFragment instance,
      NavigationInterface navigationInterface) {
    // Sets the shared navigation field only; livementorshipNavigation needs its own call below.
    instance.navigationInterface = navigationInterface;
  }

  public static void injectLivementorshipNavigation(LMSessionDetailsDialogFragment instance,
      LivementorshipNavigation livementorshipNavigation) {
    instance.livementorshipNavigation = livementorshipNavigation;
  }

  /**
   * Hands the fragment the caller's Moshi object itself, so JSON adapters registered on it are
   * shared.
   */
  public static void injectMoshi(LMSessionDetailsDialogFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectLmEvents(LMSessionDetailsDialogFragment instance, LMEvents lmEvents) {
    instance.lmEvents = lmEvents;
  }

  public static void injectColorUtils(LMSessionDetailsDialogFragment instance,
      ColorUtils colorUtils) {
    instance.colorUtils = colorUtils;
  }

  public static void injectImageUploadController(LMSessionDetailsDialogFragment instance,
      ImageUploadController imageUploadController) {
    // Requires the imageUploadController field to be visible from this package; making it private
    // breaks this line.
    instance.imageUploadController = imageUploadController;
  }
}
