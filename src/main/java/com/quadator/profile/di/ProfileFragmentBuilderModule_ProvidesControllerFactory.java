/*
 * Supplies a ProfileController by passing the profile fragment, a Moshi instance and ColorUtils to
 * the module's providesController. get() resolves the three providers in that order on each call
 * and delegates to the static method, which rejects a null result from the module.
 */
package com.quadator.profile.di;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.profile.ProfileController;
import com.quadator.profile.ProfileFragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileFragmentBuilderModule_ProvidesControllerFactory implements Provider {
  private final ProfileFragmentBuilderModule module;

  private final Provider<ProfileFragment> fragmentProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  public ProfileFragmentBuilderModule_ProvidesControllerFactory(
      ProfileFragmentBuilderModule module, Provider<ProfileFragment> fragmentProvider,
      Provider<Moshi> moshiProvider, Provider<ColorUtils> colorUtilsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.moshiProvider = moshiProvider;
    this.colorUtilsProvider = colorUtilsProvider;
  }

  @Override
  public ProfileController get() {
    // Nothing is cached here; each get() asks every provider again and builds through the module.
    return providesController(module, fragmentProvider.get(), moshiProvider.get(), colorUtilsProvider.get());
  }

  public static ProfileController providesController(ProfileFragmentBuilderModule instance,
      ProfileFragment fragment, Moshi moshi, ColorUtils colorUtils) {
    // A null from the module method becomes an exception here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesController(fragment, moshi, colorUtils));
  }
}
