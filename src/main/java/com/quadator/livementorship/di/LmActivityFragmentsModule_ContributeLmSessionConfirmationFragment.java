package com.quadator.livementorship.di;

import com.quadator.livementorship.ui.LMSessionConfirmationFragment;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells a component which are its subcomponents.
 */
@dagger.Module(subcomponents = LmActivityFragmentsModule_ContributeLmSessionConfirmationFragment.LMSessionConfirmationFragmentSubcomponent.class)
public abstract class LmActivityFragmentsModule_ContributeLmSessionConfirmationFragment {

  /**
   * Dagger reads only the annotations here. The private constructor prevents creating or
   * subclassing this holder.
   */
  private LmActivityFragmentsModule_ContributeLmSessionConfirmationFragment() {}

  /**
   * This is the factory that is used to inject the dependencies in the LMSessionConfirmationFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(LMSessionConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LMSessionConfirmationFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects LMSessionConfirmationFragment.
   */
  @FragmentScope
  @Subcomponent(modules = LmSessionConfirmationFragModule.class)
  public interface LMSessionConfirmationFragmentSubcomponent extends AndroidInjector<LMSessionConfirmationFragment> {
    /**
     * A second binding with the LMSessionConfirmationFragment key in the same map is a duplicate
     * key, and Dagger fails the build. Each create call makes a new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LMSessionConfirmationFragment> {
    }
  }
}
