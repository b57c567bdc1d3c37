/*
 * Lets a component that includes this module inject SubscriptionComboSelectionFragment: the
 * subcomponent below gets SubscriptionComboSelectionFragmentModule's bindings, and its factory is
 * placed in the class-keyed injector map.
 */
package com.quadator.subscriptions.di.fragmentModules;

import com.quadator.subscriptions.ui.fragments.SubscriptionComboSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SubscriptionPlanSelectionMainFragmentModule_ContributesSubscriptionComboSelectionFragment.SubscriptionComboSelectionFragmentSubcomponent.class
)
public abstract class SubscriptionPlanSelectionMainFragmentModule_ContributesSubscriptionComboSelectionFragment {
  private SubscriptionPlanSelectionMainFragmentModule_ContributesSubscriptionComboSelectionFragment() {
  }

  /**
   * The key is the exact class, so a subclass of the fragment finds no entry, and a second binding
   * under the same key makes Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(SubscriptionComboSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionComboSelectionFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {SubscriptionComboSelectionFragmentModule.class}
  )
  public interface SubscriptionComboSelectionFragmentSubcomponent extends AndroidInjector<SubscriptionComboSelectionFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SubscriptionComboSelectionFragment> {
    }
  }
}
