/*
 * Maps GoogleLoginFragment.class to the factory of a subcomponent built on
 * GoogleLoginFragmentModule. Injecting the fragment through dagger.android creates that
 * subcomponent around the instance and injects its fields.
 */
package com.quadator.auth.common.di;

import com.quadator.auth.global.ui.fragments.GoogleLoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AuthBuilderModule_ContributesGoogleLoginFragment.GoogleLoginFragmentSubcomponent.class
)
public abstract class AuthBuilderModule_ContributesGoogleLoginFragment {
  private AuthBuilderModule_ContributesGoogleLoginFragment() {
  }

  /**
   * Adds one entry to the multibound map; a second entry with this key in the same graph makes
   * Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(GoogleLoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GoogleLoginFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = GoogleLoginFragmentModule.class
  )
  public interface GoogleLoginFragmentSubcomponent extends AndroidInjector<GoogleLoginFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GoogleLoginFragment> {
    }
  }
}
