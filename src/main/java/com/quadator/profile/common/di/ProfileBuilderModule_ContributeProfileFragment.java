/*
 * Backs contributeProfileFragment: ProfileFragment gets its own subcomponent, with
 * ProfileFragmentBuilderModule installed, reached through the injector map under
 * ProfileFragment.class.
 */
package com.quadator.profile.common.di;

import com.quadator.profile.ProfileFragment;
import com.quadator.profile.di.ProfileFragmentBuilderModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ProfileBuilderModule_ContributeProfileFragment.ProfileFragmentSubcomponent.class
)
public abstract class ProfileBuilderModule_ContributeProfileFragment {
  private ProfileBuilderModule_ContributeProfileFragment() {
  }

  /**
   * Without this map entry, a request to inject a ProfileFragment finds no factory, and the
   * dispatching injector throws instead of injecting.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ProfileFragmentBuilderModule.class
  )
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProfileFragment> {
    }
  }
}
