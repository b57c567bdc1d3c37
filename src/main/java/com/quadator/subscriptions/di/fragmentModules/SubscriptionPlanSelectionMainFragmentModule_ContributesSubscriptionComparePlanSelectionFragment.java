/*
 * Wires injection of SubscriptionComparePlanSelectionFragment into Dagger-Android through a
 * per-fragment subcomponent built from SubscriptionComparePlanFragmentModule. The subcomponent's
 * factory is reached from the parent's injector map by the fragment's class.
 */
package com.quadator.subscriptions.di.fragmentModules;

import com.quadator.subscriptions.ui.fragments.SubscriptionComparePlanSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SubscriptionPlanSelectionMainFragmentModule_ContributesSubscriptionComparePlanSelectionFragment.SubscriptionComparePlanSelectionFragmentSubcomponent.class
)
public abstract class SubscriptionPlanSelectionMainFragmentModule_ContributesSubscriptionComparePlanSelectionFragment {
  private SubscriptionPlanSelectionMainFragmentModule_ContributesSubscriptionComparePlanSelectionFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SubscriptionComparePlanSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionComparePlanSelectionFragmentSubcomponent.Factory builder);

  /**
   * The fragment instance passed to the factory is bound inside this subcomponent, so the module's
   * providers can take it as a parameter.
   */
  @Subcomponent(
      modules = {SubscriptionComparePlanFragmentModule.class}
  )
  public interface SubscriptionComparePlanSelectionFragmentSubcomponent extends AndroidInjector<SubscriptionComparePlanSelectionFragment> {
    // create takes the fragment and returns this subcomponent, ready to inject it.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SubscriptionComparePlanSelectionFragment> {
    }
  }
}
