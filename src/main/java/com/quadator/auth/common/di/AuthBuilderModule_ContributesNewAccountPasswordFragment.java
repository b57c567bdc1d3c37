/*
 * Hooks NewAccountPasswordFragment into dagger.android. The factory of its subcomponent, which
 * installs NewAccountPasswordFragmentModule, is bound into the injector map under the fragment's
 * class, so injecting the fragment finds and runs it.
 */
package com.quadator.auth.common.di;

import com.quadator.auth.global.ui.fragments.NewAccountPasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AuthBuilderModule_ContributesNewAccountPasswordFragment.NewAccountPasswordFragmentSubcomponent.class
)
public abstract class AuthBuilderModule_ContributesNewAccountPasswordFragment {
  private AuthBuilderModule_ContributesNewAccountPasswordFragment() {
  }

  /**
   * Binds the concrete subcomponent factory as the map's wildcard factory type; no code of its own
   * runs here.
   */
  @Binds
  @IntoMap
  @ClassKey(NewAccountPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewAccountPasswordFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = NewAccountPasswordFragmentModule.class
  )
  public interface NewAccountPasswordFragmentSubcomponent extends AndroidInjector<NewAccountPasswordFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewAccountPasswordFragment> {
    }
  }
}
