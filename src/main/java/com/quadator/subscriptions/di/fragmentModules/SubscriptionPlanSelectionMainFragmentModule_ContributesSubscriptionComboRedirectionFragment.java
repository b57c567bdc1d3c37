/*
 * Holds the Dagger subcomponent that injects SubscriptionComboRedirectionFragment and binds its
 * factory into the parent's injector map under that fragment's class. When the fragment is
 * injected, Dagger-Android finds the factory by class, creates a new subcomponent with the
 * fragment instance bound, and calls inject on it.
 */
package com.quadator.subscriptions.di.fragmentModules;

import com.quadator.subscriptions.ui.fragments.SubscriptionComboRedirectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SubscriptionPlanSelectionMainFragmentModule_ContributesSubscriptionComboRedirectionFragment.SubscriptionComboRedirectionFragmentSubcomponent.class
)
public abstract class SubscriptionPlanSelectionMainFragmentModule_ContributesSubscriptionComboRedirectionFragment {
  /**
   * Private because Dagger only reads the abstract binding and never needs an instance of the
   * module.
   */
  private SubscriptionPlanSelectionMainFragmentModule_ContributesSubscriptionComboRedirectionFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SubscriptionComboRedirectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionComboRedirectionFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {SubscriptionComboRedirectionFragmentModule.class}
  )
  public interface SubscriptionComboRedirectionFragmentSubcomponent extends AndroidInjector<SubscriptionComboRedirectionFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SubscriptionComboRedirectionFragment> {
    }
  }
}
