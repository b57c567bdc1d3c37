/*
 * Registers an injector for SubscriptionDurationSelectionFragment. Its factory goes into the
 * parent component's map under the fragment class, and the subcomponent it creates draws on
 * SubscriptionDurationSelectionFragmentModule plus whatever the parent exposes.
 */
package com.quadator.subscriptions.di.fragmentModules;

import com.quadator.subscriptions.ui.fragments.SubscriptionDurationSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what lets the parent hand out its Factory for the binding
 * below.
 */
@dagger.Module(
    subcomponents = SubscriptionPlanSelectionMainFragmentModule_ContributesSubscriptionDurationSelectionFragment.SubscriptionDurationSelectionFragmentSubcomponent.class
)
public abstract class SubscriptionPlanSelectionMainFragmentModule_ContributesSubscriptionDurationSelectionFragment {
  private SubscriptionPlanSelectionMainFragmentModule_ContributesSubscriptionDurationSelectionFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SubscriptionDurationSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionDurationSelectionFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {SubscriptionDurationSelectionFragmentModule.class}
  )
  public interface SubscriptionDurationSelectionFragmentSubcomponent extends AndroidInjector<SubscriptionDurationSelectionFragment> {
    // Dagger implements this factory, and it adds no methods beyond create.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SubscriptionDurationSelectionFragment> {
    }
  }
}
