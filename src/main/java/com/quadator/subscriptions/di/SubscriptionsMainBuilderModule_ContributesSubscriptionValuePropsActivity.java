/*
 * Builds the SubscriptionValueProps activity's injector path: an unscoped subcomponent with
 * SubscriptionValuePropsMainFragmentModule, whose factory enters the injector map keyed by the
 * activity's class. The dispatching injector uses the activity's runtime class to find this
 * factory. From it, it creates the subcomponent that sets the activity's fields.
 */
package com.quadator.subscriptions.di;

import com.quadator.subscriptions.di.fragmentModules.SubscriptionValuePropsMainFragmentModule;
import com.quadator.subscriptions.ui.activity.SubscriptionValueProps;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SubscriptionsMainBuilderModule_ContributesSubscriptionValuePropsActivity.SubscriptionValuePropsSubcomponent.class
)
public abstract class SubscriptionsMainBuilderModule_ContributesSubscriptionValuePropsActivity {
  /**
   * Private; Dagger needs only the annotations and the abstract binding.
   */
  private SubscriptionsMainBuilderModule_ContributesSubscriptionValuePropsActivity() {
  }

  /**
   * A duplicate binding for this key elsewhere in the same graph would fail Dagger's build.
   */
  @Binds
  @IntoMap
  @ClassKey(SubscriptionValueProps.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionValuePropsSubcomponent.Factory builder);

  /**
   * Performs member injection on a SubscriptionValueProps instance passed to inject().
   */
  @Subcomponent(
      modules = SubscriptionValuePropsMainFragmentModule.class
  )
  public interface SubscriptionValuePropsSubcomponent extends AndroidInjector<SubscriptionValueProps> {
    /**
     * The inherited create is given the activity instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SubscriptionValueProps> {
    }
  }
}
