/*
 * Supplies a HomeEducatorsController by passing the BrowseActivity from its provider to
 * HomeEducatorsModule.provideHomeEducatorsController. Only the activity and the module are needed,
 * and the result is checked for null.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.epoxy.controller.HomeEducatorsController;
import com.quadator.browse.ui.BrowseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeEducatorsModule_ProvideHomeEducatorsControllerFactory implements Factory<HomeEducatorsController> {
  private final HomeEducatorsModule module;

  /**
   * The BrowseActivity from this provider is passed to the module as its context argument.
   */
  private final Provider<BrowseActivity> contextProvider;

  public HomeEducatorsModule_ProvideHomeEducatorsControllerFactory(HomeEducatorsModule module,
      Provider<BrowseActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeEducatorsController get() {
    // The activity is fetched on every call, and the module builds the controller again each time.
    return provideHomeEducatorsController(module, contextProvider.get());
  }

  public static HomeEducatorsModule_ProvideHomeEducatorsControllerFactory create(HomeEducatorsModule module,
      Provider<BrowseActivity> contextProvider) {
    return new HomeEducatorsModule_ProvideHomeEducatorsControllerFactory(module, contextProvider);
  }

  public static HomeEducatorsController provideHomeEducatorsController(HomeEducatorsModule module,
      BrowseActivity context) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideHomeEducatorsController(context));
  }
}
