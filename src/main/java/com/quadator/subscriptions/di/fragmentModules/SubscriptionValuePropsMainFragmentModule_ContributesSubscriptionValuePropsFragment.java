/*
 * Backs the injector for SubscriptionValuePropsFragment: a subcomponent with
 * SubscriptionValuePropsFragmentModule, whose factory is bound into the parent's injector map
 * under the fragment class.
 */
package com.quadator.subscriptions.di.fragmentModules;

import com.quadator.subscriptions.ui.fragments.SubscriptionValuePropsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SubscriptionValuePropsMainFragmentModule_ContributesSubscriptionValuePropsFragment.SubscriptionValuePropsFragmentSubcomponent.class
)
public abstract class SubscriptionValuePropsMainFragmentModule_ContributesSubscriptionValuePropsFragment {
  private SubscriptionValuePropsMainFragmentModule_ContributesSubscriptionValuePropsFragment() {
  }

  /**
   * Without this entry in the including component, Dagger-Android finds no injector for the
   * fragment and throws IllegalArgumentException; with it, lookup succeeds by exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(SubscriptionValuePropsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionValuePropsFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {SubscriptionValuePropsFragmentModule.class}
  )
  public interface SubscriptionValuePropsFragmentSubcomponent extends AndroidInjector<SubscriptionValuePropsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SubscriptionValuePropsFragment> {
    }
  }
}
