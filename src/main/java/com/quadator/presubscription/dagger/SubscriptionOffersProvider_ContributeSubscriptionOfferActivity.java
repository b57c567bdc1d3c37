/*
 * Declares the injector for SubscriptionOffersActivity and binds its factory into the
 * dagger.android map under SubscriptionOffersActivity.class. The subcomponent installs three
 * modules together, so a binding in any of them is visible to the others. It is a child of
 * whichever component includes this module.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.ui.SubscriptionOffersActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SubscriptionOffersProvider_ContributeSubscriptionOfferActivity.SubscriptionOffersActivitySubcomponent.class
)
public abstract class SubscriptionOffersProvider_ContributeSubscriptionOfferActivity {
  private SubscriptionOffersProvider_ContributeSubscriptionOfferActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(SubscriptionOffersActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionOffersActivitySubcomponent.Factory builder);

  /**
   * Injects the members of a SubscriptionOffersActivity instance through AndroidInjector.
   */
  @Subcomponent(
      modules = {SubscriptionOffersModule.class, FaqFragModule.class, OffersFragModule.class}
  )
  public interface SubscriptionOffersActivitySubcomponent extends AndroidInjector<SubscriptionOffersActivity> {
    // The inherited create(instance) makes the activity itself available as a binding to the three
    // modules.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SubscriptionOffersActivity> {
    }
  }
}
