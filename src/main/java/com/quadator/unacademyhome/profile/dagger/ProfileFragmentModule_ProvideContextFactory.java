/*
 * Supplies the Activity that profile objects receive by asking the module to take it from a
 * ProfileFragment. Each get() resolves the fragment from its provider, and the static
 * provideContext passes it to the module and throws if the result is null.
 */
package com.quadator.unacademyhome.profile.dagger;

import android.app.Activity;

import com.quadator.unacademyhome.profile.fragment.ProfileFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileFragmentModule_ProvideContextFactory implements Factory<Activity> {
  private final ProfileFragmentModule module;

  private final Provider<ProfileFragment> fragmentProvider;

  public ProfileFragmentModule_ProvideContextFactory(ProfileFragmentModule module,
      Provider<ProfileFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Activity get() {
    // The fragment is resolved again on every call, so the returned Activity follows the fragment
    // that the provider currently returns.
    return provideContext(module, fragmentProvider.get());
  }

  public static ProfileFragmentModule_ProvideContextFactory create(ProfileFragmentModule module,
      Provider<ProfileFragment> fragmentProvider) {
    return new ProfileFragmentModule_ProvideContextFactory(module, fragmentProvider);
  }

  public static Activity provideContext(ProfileFragmentModule instance, ProfileFragment fragment) {
    // If the module returns null, for example when it yields no Activity for the fragment,
    // checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideContext(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
