/*
 * Declares the subcomponent that injects SubscriptionExitNudgeBs and puts its factory in the
 * injector map under that class. The subcomponent carries SubscriptionExitNudgeBsFragmentModule
 * and has no scope annotation. So an injection builds a fresh subcomponent, and any binding
 * without a scope is recreated for each request.
 */
package com.quadator.subscriptions.di;

import com.quadator.subscriptions.di.fragmentModules.SubscriptionExitNudgeBsFragmentModule;
import com.quadator.subscriptions.ui.bottomSheets.SubscriptionExitNudgeBs;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SubscriptionsMainBuilderModule_ContributesSubscriptionExitNudgeBs.SubscriptionExitNudgeBsSubcomponent.class
)
public abstract class SubscriptionsMainBuilderModule_ContributesSubscriptionExitNudgeBs {
  /**
   * Private, since Dagger reads this class only as a module.
   */
  private SubscriptionsMainBuilderModule_ContributesSubscriptionExitNudgeBs() {
  }

  /**
   * Keyed by the bottom sheet's class; injection of that class resolves to this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SubscriptionExitNudgeBs.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionExitNudgeBsSubcomponent.Factory builder);

  /**
   * No scope annotation here, matching the unscoped contributing method.
   */
  @Subcomponent(
      modules = SubscriptionExitNudgeBsFragmentModule.class
  )
  public interface SubscriptionExitNudgeBsSubcomponent extends AndroidInjector<SubscriptionExitNudgeBs> {
    /**
     * Inherited create takes the bottom sheet instance to inject.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SubscriptionExitNudgeBs> {
    }
  }
}
