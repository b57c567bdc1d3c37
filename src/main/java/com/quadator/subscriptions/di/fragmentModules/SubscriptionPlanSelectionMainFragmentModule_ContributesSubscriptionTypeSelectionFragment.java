/*
 * Makes SubscriptionTypeSelectionFragment injectable by Dagger-Android. A factory in the
 * class-keyed map creates this subcomponent for the fragment instance, and the subcomponent then
 * fills the fragment's injected members from SubscriptionTypeSelectionFragmentModule and the
 * parent graph.
 */
package com.quadator.subscriptions.di.fragmentModules;

import com.quadator.subscriptions.ui.fragments.SubscriptionTypeSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SubscriptionPlanSelectionMainFragmentModule_ContributesSubscriptionTypeSelectionFragment.SubscriptionTypeSelectionFragmentSubcomponent.class
)
public abstract class SubscriptionPlanSelectionMainFragmentModule_ContributesSubscriptionTypeSelectionFragment {
  private SubscriptionPlanSelectionMainFragmentModule_ContributesSubscriptionTypeSelectionFragment() {
  }

  /**
   * Binds the subcomponent's Factory as the map value for this class; the map holds providers, so
   * no subcomponent exists until an injection asks for one.
   */
  @Binds
  @IntoMap
  @ClassKey(SubscriptionTypeSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionTypeSelectionFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {SubscriptionTypeSelectionFragmentModule.class}
  )
  public interface SubscriptionTypeSelectionFragmentSubcomponent extends AndroidInjector<SubscriptionTypeSelectionFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SubscriptionTypeSelectionFragment> {
    }
  }
}
