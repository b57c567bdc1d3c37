package com.quadator.livementorship.di;

import com.quadator.livementorship.ui.LMSessionDetailsDialogFragment;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells a component which are its subcomponents.
 */
@dagger.Module(subcomponents = LmModule_ContributeLmSessionDetailsDialogFragment.LMSessionDetailsDialogFragmentSubcomponent.class)
public abstract class LmModule_ContributeLmSessionDetailsDialogFragment {

  /**
   * This class is never created because only its annotations matter. The private constructor keeps
   * it from being created or extended.
   */
  private LmModule_ContributeLmSessionDetailsDialogFragment() {}

  /**
   * This is the factory that is used to inject the dependencies in the LMSessionDetailsDialogFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(LMSessionDetailsDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LMSessionDetailsDialogFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects LMSessionDetailsDialogFragment, using LmSessionDetailsDialogFragmentModule.
   */
  @FragmentScope
  @Subcomponent(modules = LmSessionDetailsDialogFragmentModule.class)
  public interface LMSessionDetailsDialogFragmentSubcomponent extends AndroidInjector<LMSessionDetailsDialogFragment> {
    /**
     * Bindings from LmSessionDetailsDialogFragmentModule exist only inside this subcomponent. A
     * new one is built per dialog instance, so FragmentScope objects are never shared between
     * dialogs.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LMSessionDetailsDialogFragment> {
    }
  }
}
