/*
 * Dagger factory for the EditProfileHomeController used by the home fragment. get() pulls the
 * activity, the ImageLoader and the fragment from their providers, in that order. It passes them
 * through the static provideEpoxyController helper to EditProfileHomeFragModule, and that helper
 * rejects a null controller. Nothing is cached, so each get() returns whatever the module method
 * produces on that call.
 */
package com.quadator.unacademyhome.editProfile.di;

import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.unacademyhome.editProfile.EditProfileActivity;
import com.quadator.unacademyhome.editProfile.epoxy.controllers.EditProfileHomeController;
import com.quadator.unacademyhome.editProfile.ui.EditProfileHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileHomeFragModule_ProvideEpoxyControllerFactory implements Factory<EditProfileHomeController> {
  private final EditProfileHomeFragModule module;

  /**
   * Named contextProvider but typed to EditProfileActivity, so only that activity type can satisfy
   * it.
   */
  private final Provider<EditProfileActivity> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<EditProfileHomeFragment> fragmentProvider;

  public EditProfileHomeFragModule_ProvideEpoxyControllerFactory(EditProfileHomeFragModule module,
      Provider<EditProfileActivity> contextProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<EditProfileHomeFragment> fragmentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public EditProfileHomeController get() {
    // Each call resolves all three providers afresh before delegating.
    return provideEpoxyController(module, contextProvider.get(), imageLoaderProvider.get(), fragmentProvider.get());
  }

  public static EditProfileHomeFragModule_ProvideEpoxyControllerFactory create(
      EditProfileHomeFragModule module, Provider<EditProfileActivity> contextProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<EditProfileHomeFragment> fragmentProvider) {
    return new EditProfileHomeFragModule_ProvideEpoxyControllerFactory(module, contextProvider, imageLoaderProvider, fragmentProvider);
  }

  public static EditProfileHomeController provideEpoxyController(EditProfileHomeFragModule instance,
      EditProfileActivity context, ImageLoader imageLoader, EditProfileHomeFragment fragment) {
    EditProfileHomeController controller = instance.provideEpoxyController(context, imageLoader, fragment);
    // A null return from the module method throws a NullPointerException here instead of reaching
    // the fragment.
    Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
    return controller;
  }
}
