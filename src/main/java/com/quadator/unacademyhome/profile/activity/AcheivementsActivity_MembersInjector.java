/*
 * Fills the injected members of AcheivementsActivity: its Android injector, ProfileViewModel,
 * ImageLoader and AchievementsController. injectMembers first sets the Android injector through
 * the DaggerAppCompatActivity injector, then assigns the three activity fields in order, reading
 * each provider once per call. The static inject methods write the fields directly, so those
 * fields must be visible from this package and cannot be private. Each static method can also be
 * called alone to set a single field.
 */
package com.quadator.unacademyhome.profile.activity;

import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.unacademyhome.profile.epoxy.controller.AchievementsController;
import com.quadator.unacademyhome.profile.viewmodel.ProfileViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AcheivementsActivity_MembersInjector implements MembersInjector<AcheivementsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProfileViewModel> viewModelProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AchievementsController> controllerProvider;

  public AcheivementsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileViewModel> viewModelProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AchievementsController> controllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<AcheivementsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileViewModel> viewModelProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AchievementsController> controllerProvider) {
    return new AcheivementsActivity_MembersInjector(androidInjectorProvider, viewModelProvider, imageLoaderProvider, controllerProvider);
  }

  @Override
  public void injectMembers(AcheivementsActivity instance) {
    // The base-class injector is set before the subclass fields, so the superclass part of
    // injection finishes ahead of the activity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    // Each call to injectMembers reads fresh values from the providers. Injecting the same
    // activity twice may therefore replace its view model, image loader and controller with
    // different objects unless the providers are scoped.
    injectController(instance, controllerProvider.get());
  }

  public static void injectViewModel(AcheivementsActivity instance, ProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectImageLoader(AcheivementsActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectController(AcheivementsActivity instance,
      AchievementsController controller) {
    instance.controller = controller;
  }
}
