/*
 * Builds a SelectedPlanController for Dagger by taking the module plus four providers (the
 * Activity, the ImageLoader, the SelectedPlanDetailsFragment and the CheckoutViewModel) and
 * handing their current values to the module's providesSelectedPlanController method. The static
 * create method is the entry point that wires the providers in, and get runs the provision. The
 * static providesSelectedPlanController can also be called directly with concrete instances, which
 * skips the providers. A null result from the module is turned into an exception rather than being
 * returned.
 */
package com.quadator.unacademyhome.checkout.dagger;

import android.app.Activity;

import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.unacademyhome.checkout.SelectedPlanDetailsFragment;
import com.quadator.unacademyhome.checkout.epoxyControllers.SelectedPlanController;
import com.quadator.unacademyhome.checkout.viewModel.CheckoutViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectedPlanDetailsFragmentModule_ProvidesSelectedPlanControllerFactory implements Factory<SelectedPlanController> {
  private final SelectedPlanDetailsFragmentModule module;

  private final Provider<Activity> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SelectedPlanDetailsFragment> selectedPlanDetailsFragmentProvider;

  private final Provider<CheckoutViewModel> viewModelProvider;

  public SelectedPlanDetailsFragmentModule_ProvidesSelectedPlanControllerFactory(
      SelectedPlanDetailsFragmentModule module, Provider<Activity> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SelectedPlanDetailsFragment> selectedPlanDetailsFragmentProvider,
      Provider<CheckoutViewModel> viewModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.selectedPlanDetailsFragmentProvider = selectedPlanDetailsFragmentProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public SelectedPlanController get() {
    // On each call this resolves all four providers again and passes their values through the
    // static helper, so it returns whatever the module builds from those instances right now.
    return providesSelectedPlanController(module, contextProvider.get(), imageLoaderProvider.get(), selectedPlanDetailsFragmentProvider.get(), viewModelProvider.get());
  }

  public static SelectedPlanDetailsFragmentModule_ProvidesSelectedPlanControllerFactory create(
      SelectedPlanDetailsFragmentModule module, Provider<Activity> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SelectedPlanDetailsFragment> selectedPlanDetailsFragmentProvider,
      Provider<CheckoutViewModel> viewModelProvider) {
    // This only stores the module and the providers. Nothing is resolved until get is called.
    return new SelectedPlanDetailsFragmentModule_ProvidesSelectedPlanControllerFactory(module, contextProvider, imageLoaderProvider, selectedPlanDetailsFragmentProvider, viewModelProvider);
  }

  public static SelectedPlanController providesSelectedPlanController(
      SelectedPlanDetailsFragmentModule instance, Activity context, ImageLoader imageLoader,
      SelectedPlanDetailsFragment selectedPlanDetailsFragment,
      CheckoutViewModel checkoutViewModel) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so callers never receive a null controller.
    return Preconditions.checkNotNull(instance.providesSelectedPlanController(context, imageLoader, selectedPlanDetailsFragment, checkoutViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
