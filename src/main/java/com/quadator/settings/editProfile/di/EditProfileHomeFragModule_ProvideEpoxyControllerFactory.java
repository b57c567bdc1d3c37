/*
 * Builds the controller for the edit-profile home fragment. Each get takes the activity and the
 * fragment from their providers and passes both to the module's provideEpoxyController. The result
 * must be non-null, or a NullPointerException is thrown.
 */
package com.quadator.settings.editProfile.di;

import com.quadator.settings.editProfile.EditProfileActivity;
import com.quadator.settings.editProfile.epoxy.controllers.EditProfileHomeController;
import com.quadator.settings.editProfile.ui.EditProfileHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileHomeFragModule_ProvideEpoxyControllerFactory implements Factory<EditProfileHomeController> {
  private final EditProfileHomeFragModule module;

  /**
   * This provider yields the EditProfileActivity itself, which the module receives as its context
   * argument.
   */
  private final Provider<EditProfileActivity> contextProvider;

  private final Provider<EditProfileHomeFragment> fragmentProvider;

  public EditProfileHomeFragModule_ProvideEpoxyControllerFactory(EditProfileHomeFragModule module,
      Provider<EditProfileActivity> contextProvider,
      Provider<EditProfileHomeFragment> fragmentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public EditProfileHomeController get() {
    // The activity is fetched before the fragment, and both are fetched on every call, so this
    // factory holds no instance between calls.
    return provideEpoxyController(module, contextProvider.get(), fragmentProvider.get());
  }

  public static EditProfileHomeController provideEpoxyController(EditProfileHomeFragModule instance,
      EditProfileActivity context, EditProfileHomeFragment fragment) {
    // Rejects a null controller from the module with a NullPointerException, so the fragment never
    // receives null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(context, fragment));
  }

  public static EditProfileHomeFragModule_ProvideEpoxyControllerFactory create(EditProfileHomeFragModule module, Provider<EditProfileActivity> contextProvider, Provider<EditProfileHomeFragment> fragmentProvider) {
    return new EditProfileHomeFragModule_ProvideEpoxyControllerFactory(module, contextProvider, fragmentProvider);
  }
}
