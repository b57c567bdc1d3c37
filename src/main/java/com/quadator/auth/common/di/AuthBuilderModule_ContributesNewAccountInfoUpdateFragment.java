/*
 * Registers NewAccountInfoUpdateFragment for dagger.android injection: its class keys the map
 * entry bound below, and the subcomponent behind that entry installs
 * NewAccountInfoUpdateFragmentModule.
 */
package com.quadator.auth.common.di;

import com.quadator.auth.global.ui.fragments.NewAccountInfoUpdateFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AuthBuilderModule_ContributesNewAccountInfoUpdateFragment.NewAccountInfoUpdateFragmentSubcomponent.class
)
public abstract class AuthBuilderModule_ContributesNewAccountInfoUpdateFragment {
  private AuthBuilderModule_ContributesNewAccountInfoUpdateFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(NewAccountInfoUpdateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewAccountInfoUpdateFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = NewAccountInfoUpdateFragmentModule.class
  )
  public interface NewAccountInfoUpdateFragmentSubcomponent extends AndroidInjector<NewAccountInfoUpdateFragment> {
    /**
     * create is the single entry point: it binds the fragment instance and returns the injector
     * that fills the fragment's fields.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewAccountInfoUpdateFragment> {
    }
  }
}
