package com.quadator.livementorship.di;

import com.quadator.livementorship.ui.LMHomeFragment;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells a component which are its subcomponents.
 */
@dagger.Module(subcomponents = LmActivityFragmentsModule_ContributeLmHomeFragment.LMHomeFragmentSubcomponent.class)
public abstract class LmActivityFragmentsModule_ContributeLmHomeFragment {

  /**
   * Nothing ever creates this class. Dagger only reads its annotations, and the private
   * constructor keeps other code from creating or extending it.
   */
  private LmActivityFragmentsModule_ContributeLmHomeFragment() {}

  /**
   * This is the factory that is used to inject the dependencies in the LMHomeFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(LMHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LMHomeFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects LMHomeFragment.
   */
  @FragmentScope
  @Subcomponent
  public interface LMHomeFragmentSubcomponent extends AndroidInjector<LMHomeFragment> {
    /**
     * Dagger implements this factory. Each create call builds a new subcomponent, so FragmentScope
     * bindings are shared only within one LMHomeFragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LMHomeFragment> {
    }
  }
}
